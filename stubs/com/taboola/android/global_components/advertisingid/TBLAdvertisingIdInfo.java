// Stand-in for the Taboola SDK's advertising id holder (not served by a registry); its callers
// only pass it along, so it holds nothing.
package com.taboola.android.global_components.advertisingid;

public class TBLAdvertisingIdInfo {
}
