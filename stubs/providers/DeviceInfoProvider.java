// Stand-in for the analytics collector's device information provider (a library no registry here
// serves): holds the configuration, the core's key-value store and the device information. Plain
// state; hands on to nothing.
package providers;

import config.PlayerConfig;

import java.util.Map;

import support.DeviceInformationProvider;

public final class DeviceInfoProvider {
    public final PlayerConfig config;
    public final Map<String, Object> store;
    public final DeviceInformationProvider deviceInformation;

    public DeviceInfoProvider(PlayerConfig config, Map<String, Object> store, DeviceInformationProvider deviceInformation) {
        this.config = config;
        this.store = store;
        this.deviceInformation = deviceInformation;
    }
}
