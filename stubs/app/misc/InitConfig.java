// Stand-in for a Google Mobile Ads internal initialization setting (that SDK is not on the build);
// its callers only pass it along, so it holds nothing.
package app.misc;

public class InitConfig {
}
