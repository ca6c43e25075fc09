// Stand-in for Fresco's ImageFormat (com.facebook.imageformat.ImageFormat; that Fresco module is
// not served): a format known by its name, compared by identity.
package com.facebook.imageformat;

public class ImageFormat {
    public final String name;

    /**
     * Takes only a name, whereas Fresco's ImageFormat also takes a file extension.
     */
    public ImageFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
