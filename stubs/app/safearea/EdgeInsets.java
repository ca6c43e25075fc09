// Stand-in for the safe-area React Native community module's insets value (outside code no
// registry serves): the four edges in pixels. Hands on to nothing.
package app.safearea;

public final class EdgeInsets {
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    public EdgeInsets(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }
}
