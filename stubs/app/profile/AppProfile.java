// Stand-in for the Taboola SDK's app information holder (not served by a registry); its callers
// only pass it along, so it holds nothing.
package app.profile;

public class AppProfile {
}
