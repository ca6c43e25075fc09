/*
 * Defines a binder interface, extending IInterface, for a measurement service that logs events,
 * manages sessions, sets default event parameters and reads or writes user properties. Most calls
 * take a Callback, while logEventAt, getEventBytes and the appId-keyed property queries name the
 * target app directly.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.Nullable;

import java.util.List;

public interface MeasurementService extends IInterface {

	List getConditionalUserProperties(@Nullable String prefix, @Nullable String name, Callback callback);

	/**
	 * May return null, so callers must check before using the bytes.
	 */
	@Nullable
	byte[] getEventBytes(RemoteSelectedAudioTrackProcessor event, String appId);

	void beginSession(Callback callback);

	void setDefaultEventParameters(Bundle parameters, Callback callback);

	@Nullable
	String getAppInstanceId(Callback callback);

	void registerEventListener(AppModule module, Callback callback);

	void resetData(Callback callback);

	void logEvent(RemoteSelectedAudioTrackProcessor event, Callback callback);

	List getFilteredUserProperties(@Nullable String prefix, @Nullable String name, boolean includeInternal, Callback callback);

	void setUserProperty(UserAttribute attribute, Callback callback);

	void logEventAt(long timestamp, @Nullable String name, @Nullable String value, String appId);

	List listUserProperties(String appId, @Nullable String prefix, @Nullable String name, boolean includeInternal);

	void endSession(Callback callback);

	List getUserProperties(String appId, @Nullable String prefix, @Nullable String name);

	void initialize(Callback callback);
}
