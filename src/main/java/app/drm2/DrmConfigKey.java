/*
 * Value type that identifies a DRM configuration by scheme UUID, license URL and keep-alive flag.
 * equals, hashCode and toString cover all three fields, so it can serve as a map key.
 */
package app.drm2;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderFactory;

public final class DrmConfigKey {
	public final boolean keepSessionsAlive;
	public final String licenseUrl;
	public final UUID uuid;

	/**
	 * uuid must be non-null. licenseUrl may be null, and a null URL equals only another null URL.
	 */
	public DrmConfigKey(UUID uuid, String licenseUrl, boolean keepSessionsAlive) {
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		this.uuid = uuid;
		this.licenseUrl = licenseUrl;
		this.keepSessionsAlive = keepSessionsAlive;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DrmConfigKey)) {
			return false;
		}
		DrmConfigKey other = (DrmConfigKey) obj;
		if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.licenseUrl, other.licenseUrl)) {
			return false;
		}
		// Two keys that differ only in the keep-alive flag are distinct.
		if (this.keepSessionsAlive != other.keepSessionsAlive) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Uses the usual 31-multiplier combination, where a null URL adds 0 and a true flag adds
		// 1. For example, a uuid hash of 2, a null URL and true give (2*31+0)*31+1 = 1923.
		int hashCode = ((this.uuid.hashCode() * 31) + (this.licenseUrl == null ? 0 : this.licenseUrl.hashCode())) * 31;
		boolean keepAlive = this.keepSessionsAlive;
		if (keepAlive) {
			keepAlive = true;
		}
		return hashCode + (keepAlive ? 1 : 0);
	}

	@Override
	public final String toString() {
		StringBuilder builder = StringBuilderFactory.newBuilder("DrmConfigKey(uuid=");
		builder.append(this.uuid);
		builder.append(", licenseUrl=");
		builder.append(this.licenseUrl);
		builder.append(", shouldKeepDrmSessionsAlive=");
		return androidx.core.view.accessibility.a_2.a(builder, this.keepSessionsAlive, ')');
	}
}
