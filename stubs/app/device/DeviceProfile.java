// Stand-in for the Taboola SDK's device information holder (not served by a registry); its callers
// only pass it along, so it holds nothing.
package app.device;

public class DeviceProfile {
}
