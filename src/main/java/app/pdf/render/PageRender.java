/*
 * Mutable record of one rendered PDF page: its index, bitmap, bounds, annotation flag and
 * rotation. Equality and hashing look only at the page index and the four bounds edges, so two
 * renders of the same area with different bitmaps or rotations are equal.
 */
package app.pdf.render;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class PageRender {
    public int pageIndex;
    public Bitmap bitmap;
    public RectF bounds;
    public boolean annotated;
    public int rotation;

    public PageRender(int pageIndex, Bitmap bitmap, RectF bounds, boolean annotated, int rotation) {
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.annotated = annotated;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isPageRender = o instanceof PageRender;
        boolean equal = false;
        if (!isPageRender) {
            return false;
        }
        PageRender other = (PageRender) o;
        // Edges compare with ==, so 0.0f and -0.0f match.
        if (other.pageIndex == pageIndex) {
            RectF otherBounds = other.bounds;
            float left = otherBounds.left;
            RectF bounds = this.bounds;
            if (left == bounds.left && otherBounds.right == bounds.right && otherBounds.top == bounds.top && otherBounds.bottom == bounds.bottom) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // For page 2 with all edges 0, each floatHash is 0 and the result is 2·31⁴ = 1847042.
        int result = pageIndex;
        result = 31 * result + floatHash(bounds.left);
        result = 31 * result + floatHash(bounds.top);
        result = 31 * result + floatHash(bounds.right);
        result = 31 * result + floatHash(bounds.bottom);
        return result;
    }

    private static int floatHash(float f) {
        // 0.0f and -0.0f compare equal in equals, so they must hash alike.
        return f == 0.0f ? 0 : Float.floatToIntBits(f);
    }
}
