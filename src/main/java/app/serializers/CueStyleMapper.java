/*
 * Converts a Cue's numeric and enum-like layout fields into a VttProperties value. Fractions
 * become percentages, the -Float.MAX_VALUE sentinel becomes an auto or default value, and anchor
 * and vertical codes are looked up in the EnumOrdinalMaps tables. Each property is picked on its
 * own branch, and the constructor at the end assembles the results.
 */
package app.serializers;

import android.text.Layout;

import app.identity.Cue;
import app.subtitle.vtt.VttAlign;
import app.subtitle.vtt.VttLine;
import app.subtitle.vtt.VttLineAlign;
import app.subtitle.vtt.VttPosition;
import app.subtitle.vtt.VttPositionAlign;
import app.subtitle.vtt.VttProperties;
import app.subtitle.vtt.VttVertical;
import hashing.IntHash;

public final class CueStyleMapper {
    public static final VttProperties toCueStyle(Cue cue) {
        VttLine instance;
        VttLineAlign vttLineAlign;
        VttPosition vttPositionNumber;
        VttVertical vttVertical;
        VttAlign vttAlign;
        VttPositionAlign vttPositionAlign;
        float line = cue.line;
        // -3.4028235E38f (-Float.MAX_VALUE) marks a value that is not set
        if (line == -3.4028235E38f) {
            instance = VttLine.VttLineAuto.instance;
        } else if (cue.lineType == 3) {
            instance = new VttLine.VttLineNumber(line);
        } else {
            instance = new VttLine.VttLineNumber(line * 100);
        }
        // The line anchor only counts when lineType is 2. Every other line type falls back to
        // Start.
        if (cue.lineType == 2) {
            int lineAnchor = cue.lineAnchor;
            // An anchor of 0 skips the table and gives -1, which selects Start. A table value of 1
            // gives Center and 2 gives End.
            int lineAnchorIndex = lineAnchor != 0 ? EnumOrdinalMaps.anchorOrdinals[IntHash.ordinal(lineAnchor)] : -1;
            if (lineAnchorIndex == 1) {
                vttLineAlign = VttLineAlign.Center;
            } else if (lineAnchorIndex == 2) {
                vttLineAlign = VttLineAlign.End;
            } else {
                vttLineAlign = VttLineAlign.Start;
            }
        } else {
            vttLineAlign = VttLineAlign.Start;
        }
        float position = cue.position;
        // A set position is a fraction turned into a percent, so 0.25 becomes 25. The sentinel
        // gives VttPositionAuto.
        if (!(position == -3.4028235E38f)) {
            vttPositionNumber = new VttPosition.VttPositionNumber(position * 100);
        } else {
            vttPositionNumber = VttPosition.VttPositionAuto.instance;
        }
        int verticalType = cue.verticalType;
        // A table value of 1 gives LeftToRight and 2 gives RightToLeft. A code of 0, or any other
        // value, gives Unset.
        int verticalIndex = verticalType != 0 ? EnumOrdinalMaps.directionOrdinals[IntHash.ordinal(verticalType)] : -1;
        if (verticalIndex != 1) {
            if (verticalIndex != 2) {
                vttVertical = VttVertical.Unset;
            } else {
                vttVertical = VttVertical.RightToLeft;
            }
        } else {
            vttVertical = VttVertical.LeftToRight;
        }
        float size = cue.size;
        // A set size is scaled to a percent, so 0.8 becomes 80. An unset size defaults to 100.
        if (!(size == -3.4028235E38f)) {
            size = size * 100;
        } else {
            size = 100.0f;
        }
        Layout.Alignment alignment = cue.textAlignment;
        // ALIGN_CENTER and a null alignment both fall through to Center.
        if (alignment == Layout.Alignment.ALIGN_NORMAL) {
            vttAlign = VttAlign.Start;
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            vttAlign = VttAlign.End;
        } else {
            vttAlign = VttAlign.Center;
        }
        int positionAnchor = cue.positionAnchor;
        // Position anchors use the same table as line anchors but map to more cases: 1 to Center,
        // 2 to LineRight, 3 to LineLeft, and 0 or -1 to Auto.
        int positionAnchorIndex = positionAnchor != 0 ? EnumOrdinalMaps.anchorOrdinals[IntHash.ordinal(positionAnchor)] : -1;
        if (positionAnchorIndex != 1) {
            if (positionAnchorIndex != 2) {
                if (positionAnchorIndex != 3) {
                    vttPositionAlign = VttPositionAlign.Auto;
                } else {
                    vttPositionAlign = VttPositionAlign.LineLeft;
                }
            } else {
                vttPositionAlign = VttPositionAlign.LineRight;
            }
        } else {
            vttPositionAlign = VttPositionAlign.Center;
        }
        // The boolean argument is true only when lineType is 3, the same case that keeps the line
        // number unscaled.
        return new VttProperties(vttVertical, instance, vttLineAlign, cue.lineType == 3, size, vttAlign, vttPositionNumber, vttPositionAlign);
    }

    /**
     * Lookup tables indexed by IntHash.ordinal. Entries left unassigned stay 0 and select each
     * mapping's default branch.
     */
    public static final class EnumOrdinalMaps {
        /**
         * This table is indexed by IntHash.ordinal of a line or position anchor. Ordinal 2 gives
         * 1, ordinal 3 gives 2 and ordinal 1 gives 3.
         */
        public static final int[] anchorOrdinals;
        /**
         * This table is indexed by IntHash.ordinal of a vertical type. Ordinal 1 gives 1 and
         * ordinal 2 gives 2.
         */
        public static final int[] directionOrdinals;

        static {
            // The table length follows IntHash.values(4).length, so it must stay longer than the
            // largest index assigned below.
            int[] anchors = new int[IntHash.values(4).length];
            try {
                anchors[2] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                anchors[3] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                anchors[1] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            anchorOrdinals = anchors;
            int[] directions = new int[IntHash.values(3).length];
            try {
                directions[1] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                directions[2] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            directionOrdinals = directions;
        }
    }
}
