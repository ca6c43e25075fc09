// Stand-in for Firebase Remote Config's realtime HTTP client under an obfuscated name (Remote
// Config is not served here): c is the stream URL, j prepares a connection with the installation
// id and its auth token. Plain state only.
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;
import java.net.URL;

public class e_2 {
    public final URL url;
    public String installationId;

    public e_2(URL url) {
        this.url = url;
    }

    public URL c() {
        return url;
    }

    public void j(HttpURLConnection connection, String installationId, String token) {
        this.installationId = installationId;
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
    }
}
