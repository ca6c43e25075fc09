// Stand-in for the media engine's Cue (one subtitle cue: its text or bitmap and where it is shown),
// under the name this package gives it. It decodes and renders nothing; it holds the values a
// subtitle decoder gives it. -Float.MAX_VALUE (DIMEN_UNSET) and Integer.MIN_VALUE (TYPE_UNSET) mark
// unset values.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

public class RawCue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final int verticalType;

    public RawCue(CharSequence text, Layout.Alignment textAlignment, Bitmap bitmap, float line, int lineType,
            int lineAnchor, float position, int positionAnchor, float size, int verticalType) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.verticalType = verticalType;
    }
}
