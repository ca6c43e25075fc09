/*
 * Immutable width and height pair with value equality, used for the screen size.
 */
package app.schedule;

public final class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "Resolution(width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public int hashCode() {
        // The hash matches equals, so equal sizes hash alike: 1920 by 1080 gives 1920*31+1080 =
        // 60600.
        return this.width * 31 + this.height;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Resolution)) {
            return false;
        } else {
            Resolution that = (Resolution)other;
            if(this.width != that.width) {
                return false;
            } else {
                return this.height == that.height;
            }
        }
    }
}
