// Stand-in for a Firebase Remote Config value under an obfuscated name (Remote Config is not
// served here): a value and where it came from, which its callers only pass along.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
    public final String value;
    public final int source;

    public b_2(String value, int source) {
        this.value = value;
        this.source = source;
    }
}
