// Stand-in for React Native's native library loader (com.facebook.soloader.SoLoader); its caller
// names loadLibrary by its obfuscated name k. Hands on to System.loadLibrary.
package com.facebook.soloader;

public final class SoLoader {
    private SoLoader() {
    }

    /** Loads the native library shortName; true once loaded. */
    public static boolean k(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
