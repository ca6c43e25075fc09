/*
 * Holds the two settings objects a cast setup needs, one for the media source and one for remote
 * control, and rejects null for either one.
 */
package casting;

import kotlin.jvm.internal.Intrinsics;
import app.cast.RemoteControlConfig;
import app.source.SourceConfig;

public final class CastConfig {
    public final RemoteControlConfig remoteControlConfig;

    public final SourceConfig sourceConfig;

    public CastConfig(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(remoteControlConfig, "remoteControlConfig");
        this.sourceConfig = sourceConfig;
        this.remoteControlConfig = remoteControlConfig;
    }
}
