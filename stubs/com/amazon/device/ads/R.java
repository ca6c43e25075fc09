// Stand-in for the resource ids the build merged under com.amazon.device.ads.R. The library's
// resources are not part of this build, so the one id its caller asks for (a Play services
// string) names no resource and the caller's lookup takes its not-found path.
package com.amazon.device.ads;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int common_google_play_services_unknown_issue = 0;
    }
}
