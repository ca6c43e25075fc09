/*
 * Data holder for one subtitle cue; every field but end is final, and end is the one field meant
 * to change once the cue's end is known. Getters exist only for timing, text, html and image, so
 * placement is read from the public fields.
 */
package app.identity;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One subtitle cue as reported to the app: its text (plain and as escaped HTML) or image, and
 * where it is placed. Placement values that are unset hold -Float.MAX_VALUE.
 */
public final class Cue {
    /** Playback position, in seconds, at which the cue appeared. */
    public final double start;
    /** The end is not known when the cue appears, so it starts out equal to start. */
    public double end;
    public final String text;
    public final String html;
    public final Bitmap image;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final int verticalType;

    public Cue(double start, String text, String html, Bitmap image, Layout.Alignment textAlignment, float line,
            int lineType, int lineAnchor, float position, int positionAnchor, float size, int verticalType) {
        this.start = start;
        // A cue whose end is never set therefore reads as zero length, e.g. start 12.5 gives end
        // 12.5.
        this.end = start;
        this.text = text;
        this.html = html;
        this.image = image;
        this.textAlignment = textAlignment;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.verticalType = verticalType;
    }

    public double getStart() {
        return this.start;
    }

    /**
     * Reads the field at call time, so it follows later updates to end.
     */
    public double getEnd() {
        return this.end;
    }

    public String getText() {
        return this.text;
    }

    public String getHtml() {
        return this.html;
    }

    public Bitmap getImage() {
        return this.image;
    }
}
