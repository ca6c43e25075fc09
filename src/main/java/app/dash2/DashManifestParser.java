/*
 * Extends the l2.d_2 manifest parser to carry availabilityTimeOffset down through nested XML
 * elements and to swap in this package's representation and segment-base classes. a() installs a
 * fresh TimeOffsetStack for each manifest. Each element override pushes a level, records the
 * element's own attribute or inherits the enclosing value, delegates to super and pops, so an
 * offset holds only inside the element that declares it. f() reads the current level when it
 * builds a FixedTimeline, n() parses content protection, and y() adds the forced-subtitle roles.
 */
package app.dash2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Nullable;

import app.error.MediaError2;
import app.errors.WarningCallback;

import f3.m0_2;
import f3.n0_2;
import f3.q_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import dash.j_2;
import dash.k_2;
import dash.n_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.bitmovin.android.exoplayer2.C;

public final class DashManifestParser extends l2.d_2 {
    public static ls.b_2 logger = ls.c_2.d(DashManifestParser.class);
    public static int[] uuidGroupSizes = {8, 4, 4, 4, 12};
    public final WarningCallback eventLogger;
    /**
     * Every override shares this mutable per-parse state, so two parses running at once on one
     * instance would mix their offsets.
     */
    public TimeOffsetStack timeOffsetStack = new TimeOffsetStack();

    public DashManifestParser(WarningCallback callback) {
        this.eventLogger = callback;
    }

    /**
     * Converts seconds to microseconds. "INF" gives Long.MAX_VALUE, and an absent attribute or a
     * result equal to C.TIME_UNSET gives defaultValue. Any other value is scaled by 1e6 and
     * truncated, so "1.5" gives 1500000, and non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    public static long parseAvailabilityTimeOffset(XmlPullParser xmlPullParser, long defaultValue) {
        String attributeValue = xmlPullParser.getAttributeValue(null, "availabilityTimeOffset");
        if ("INF".equals(attributeValue)) {
            return Long.MAX_VALUE;
        }
        long offset = attributeValue == null ? C.TIME_UNSET : (long) (Double.parseDouble(attributeValue) * 1000000.0d);
        if (offset == C.TIME_UNSET) {
            return defaultValue;
        }
        return offset;
    }

    @Override
    public final k_2.e_2 A(XmlPullParser xmlPullParser, k_2.e_2 singleSegmentBase) throws IOException, XmlPullParserException {
        // The push comes first so this element's offset lands on its own level and is discarded at
        // the pop; without it, the value would overwrite the enclosing element's offset for later
        // siblings.
        this.timeOffsetStack.push();
        this.timeOffsetStack.setOffset(parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetStack.getOffset()));
        k_2.e_2 singleSegmentBaseParseSingleSegmentBase = super.A(xmlPullParser, singleSegmentBase);
        this.timeOffsetStack.pop();
        return singleSegmentBaseParseSingleSegmentBase;
    }

    @Override
    public final k_2.b_2 B(XmlPullParser xmlPullParser, k_2.b_2 segmentList, long j, long j2, long j3, long j4, long j5) throws IOException, XmlPullParserException {
        this.timeOffsetStack.push();
        this.timeOffsetStack.setOffset(parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetStack.getOffset()));
        k_2.b_2 segmentListParseSegmentList = super.B(xmlPullParser, segmentList, j, j2, j3, j4, j5);
        this.timeOffsetStack.pop();
        return segmentListParseSegmentList;
    }

    @Override
    public final k_2.c_2 C(XmlPullParser xmlPullParser, k_2.c_2 segmentTemplate, List<l2.e_2> list, long j, long j2, long j3, long j4, long j5) throws IOException, XmlPullParserException {
        this.timeOffsetStack.push();
        this.timeOffsetStack.setOffset(parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetStack.getOffset()));
        k_2.c_2 segmentTemplateParseSegmentTemplate = super.C(xmlPullParser, segmentTemplate, list, j, j2, j3, j4, j5);
        this.timeOffsetStack.pop();
        return segmentTemplateParseSegmentTemplate;
    }

    /**
     * Hyphenates a hex key ID into UUID form using uuidGroupSizes. Null returns null, and a string
     * that already contains '-' is returned unchanged.
     */
    public final String formatUuid(String str) {
        if (str == null) {
            return null;
        }
        if (str.contains("-")) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        // The insertion points are 8, 13, 18 and 23, each moving on by the next group size plus
        // the hyphen just added, so 0123456789abcdef0123456789abcdef becomes
        // 01234567-89ab-cdef-0123-456789abcdef. An input under 20 characters makes insert throw
        // StringIndexOutOfBoundsException.
        int i = uuidGroupSizes[0];
        for (int i2 = 1; i2 < uuidGroupSizes.length; i2++) {
            sb.insert(i, '-');
            i += uuidGroupSizes[i2] + 1;
        }
        return sb.toString();
    }

    @Override
    public final j_2 c(l2.d_2.a_2 adaptationSetInfo, String label, String drmSchemeType, ArrayList<com.bitmovin.android.exoplayer2.drm.b_2.b_3> al, ArrayList<l2.e_2> al2) {
        // Rebuilds super's result as an AdaptationSetPeriod or a DashRepresentation according to
        // its subtype, casting the adaptation-set info's segment base to the type each one needs;
        // a mismatch throws ClassCastException. Any other subtype is returned as built, after a
        // warning to both the callback and the logger.
        j_2 representationBuildRepresentation = super.c(adaptationSetInfo, label, drmSchemeType, al, al2);
        k_2 segmentBase = adaptationSetInfo.c;
        long timeShiftUs = segmentBase instanceof TimeShiftProvider ? ((TimeShiftProvider) segmentBase).getTimeShiftUs() : C.TIME_UNSET;
        if (timeShiftUs == C.TIME_UNSET) {
            this.timeOffsetStack.getOffset();
        }
        if (representationBuildRepresentation instanceof j_2.b_2) {
            representationBuildRepresentation = new AdaptationSetPeriod(representationBuildRepresentation.a, representationBuildRepresentation.c, representationBuildRepresentation.d, (k_2.e_2) adaptationSetInfo.c, representationBuildRepresentation.f, representationBuildRepresentation.g, representationBuildRepresentation.h, representationBuildRepresentation.k(), ((j_2.b_2) representationBuildRepresentation).j);
        } else if (representationBuildRepresentation instanceof j_2.a_2) {
            representationBuildRepresentation = new DashRepresentation(representationBuildRepresentation.a, representationBuildRepresentation.c, representationBuildRepresentation.d, (k_2.a_2) adaptationSetInfo.c, representationBuildRepresentation.f, representationBuildRepresentation.g, representationBuildRepresentation.h);
        } else {
            this.eventLogger.onWarning(MediaError2.General, "Unknown Representation type. Some features may not work properly.");
            logger.warn("Unknown Representation type. Some features may not work properly.");
        }
        return representationBuildRepresentation;
    }

    @Override
    public final k_2.b_2 d(l2.i_2 representationInfo, long j, long j2, long j3, long j4, List<k_2.d_2> list, long j5, @Nullable List<l2.i_2> list2, long j6, long j7) {
        // j5 fills SegmentListRepresentation's timeShiftUs slot, which is later read back through
        // TimeShiftProvider. As in e(), the last two values pass through m0_2.S.
        return new SegmentListRepresentation(representationInfo, j, j2, j3, j4, list, j5, list2, m0_2.S(j6), m0_2.S(j7));
    }

    @Override
    public final k_2.c_2 e(l2.i_2 representationInfo, long j, long j2, long j3, long j4, long j5, List<k_2.d_2> list, long j6, @Nullable n_2 urlTemplate, @Nullable n_2 urlTemplate2, long j7, long j8) {
        return new DynamicTimeline(representationInfo, j, j2, j3, j4, j5, list, j6, urlTemplate, urlTemplate2, m0_2.S(j7), m0_2.S(j8));
    }

    @Override
    public final k_2.e_2 f(l2.i_2 representationInfo, long j, long j2, long j3, long j4) {
        // Takes the innermost level's offset at build time, so a FixedTimeline inherits the offset
        // of the element being parsed, or of its nearest enclosing element that set one.
        return new FixedTimeline(representationInfo, j, j2, j3, j4, this.timeOffsetStack.getOffset());
    }

    @Override
    public final l2.c_2 a(Uri uri, InputStream inputStream) {
        // Starting every manifest with a fresh root whose offset is unset means levels left by an
        // earlier parse never carry over, including one that an exception aborted before its pop.
        this.timeOffsetStack = new TimeOffsetStack();
        this.timeOffsetStack.setOffset(C.TIME_UNSET);
        return super.a(uri, inputStream);
    }

    @Override
    public final l2.a_2 j(XmlPullParser xmlPullParser, List<l2.b_2> list, k_2 segmentBase, long j, long j2, long j3, long j4, long j5, boolean z) throws IOException, XmlPullParserException {
        // Pushes without reading the attribute, so any offset set while super parses this element
        // is dropped at the pop.
        this.timeOffsetStack.push();
        l2.a_2 adaptationSetParseAdaptationSet = super.j(xmlPullParser, list, segmentBase, j, j2, j3, j4, j5, z);
        this.timeOffsetStack.pop();
        return adaptationSetParseAdaptationSet;
    }

    @Override
    public final List<l2.b_2> m(XmlPullParser xmlPullParser, List<l2.b_2> list, boolean z) throws IOException, XmlPullParserException {
        // Sets the offset on the current level without pushing, so the value stays in effect until
        // the enclosing level pops rather than ending with this call.
        this.timeOffsetStack.setOffset(parseAvailabilityTimeOffset(xmlPullParser, this.timeOffsetStack.getOffset()));
        return super.m(xmlPullParser, list, z);
    }

    @Override
    public final Pair<String, com.bitmovin.android.exoplayer2.drm.b_2.b_3> n(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Parses one content-protection element. The scheme URI may choose a UUID, and children up
        // to the ContentProtection end tag may add a license URL or init data. The value attribute
        // is read only for the mp4protection scheme, and it is returned even when a null uuid
        // makes the scheme data null.
        String attributeValue = xmlPullParser.getAttributeValue(null, "schemeIdUri");
        String value = null;
        UUID uuid = null;
        String licenseUrl = null;
        byte[] bArrBuildData = null;
        if (attributeValue != null) {
            String strToLowerInvariant = ab.f_2.h(attributeValue);
            Objects.requireNonNull(strToLowerInvariant);
            switch (strToLowerInvariant) {
                case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
                    uuid = c1.c_2.d;
                    break;
                case "urn:mpeg:dash:mp4protection:2011":
                    value = xmlPullParser.getAttributeValue(null, "value");
                    // The default key ID may list several whitespace-separated IDs. A single ID is
                    // hyphenated before the check, and every listed ID is hyphenated and parsed
                    // with UUID.fromString, which throws on malformed input, before r1.i_2.a
                    // builds the init data.
                    String defaultKeyId = n0_2.b(xmlPullParser);
                    if (!TextUtils.isEmpty(defaultKeyId)) {
                        String[] strArrSplit = defaultKeyId.split("\\s+");
                        if (strArrSplit.length == 1) {
                            defaultKeyId = formatUuid(defaultKeyId);
                        }
                        if (defaultKeyId != null && !"00000000-0000-0000-0000-000000000000".equals(defaultKeyId)) {
                            UUID[] uuidArr = new UUID[strArrSplit.length];
                            for (int i = 0; i < strArrSplit.length; i++) {
                                uuidArr[i] = UUID.fromString(formatUuid(strArrSplit[i]));
                            }
                            uuid = c1.c_2.b;
                            bArrBuildData = r1.i_2.a(uuid, uuidArr, null);
                        }
                    }
                    break;
                case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
                    uuid = c1.c_2.e;
                    break;
                default:
                    break;
            }
        }
        // Advances one event per pass until the ContentProtection end tag; children that match no
        // branch go to l2.d_2.h.
        do {
            xmlPullParser.next();
            if (n0_2.e(xmlPullParser, "ms:laurl")) {
                licenseUrl = xmlPullParser.getAttributeValue(null, "licenseUrl");
            } else if (bArrBuildData == null && n0_2.f(xmlPullParser) && xmlPullParser.next() == 4) {
                bArrBuildData = Base64.decode(xmlPullParser.getText(), 0);
                uuid = r1.i_2.d(bArrBuildData);
                // A null UUID clears the data and also the UUID chosen from the scheme URI, so the
                // element yields no scheme data unless a later child sets both again.
                if (uuid == null) {
                    this.eventLogger.onWarning(MediaError2.General, "");
                    q_2.h("BitmovinDashManifestParser", "Skipping malformed cenc:pssh data");
                    bArrBuildData = null;
                }
            } else if (bArrBuildData == null && c1.c_2.e.equals(uuid) && n0_2.e(xmlPullParser, "mspr:pro") && xmlPullParser.next() == 4) {
                bArrBuildData = r1.i_2.a(c1.c_2.e, null, Base64.decode(xmlPullParser.getText(), 0));
            } else {
                l2.d_2.h(xmlPullParser);
            }
        } while (!n0_2.c(xmlPullParser, "ContentProtection"));
        return Pair.create(value, uuid != null ? new com.bitmovin.android.exoplayer2.drm.b_2.b_3(uuid, licenseUrl, "video/mp4", bArrBuildData) : null);
    }

    @Override
    public final Pair<l2.g_2, Long> v(XmlPullParser xmlPullParser, List<l2.b_2> list, long j, long j2, long j3, long j4, boolean z) throws IOException, XmlPullParserException {
        this.timeOffsetStack.push();
        Pair<l2.g_2, Long> segmentBase = super.v(xmlPullParser, list, j, j2, j3, j4, z);
        this.timeOffsetStack.pop();
        return segmentBase;
    }

    @Override
    public final l2.d_2.a_2 x(XmlPullParser xmlPullParser, List<l2.b_2> list, @Nullable String str, @Nullable String str2, int i, int i2, float f, int i3, int i4, @Nullable String str3, List<l2.e_2> list2, List<l2.e_2> list3, List<l2.e_2> list4, List<l2.e_2> list5, @Nullable k_2 segmentBase, long j, long j2, long j3, long j4, long j5, boolean z) throws IOException, XmlPullParserException {
        // Uses the same scoping as v(), but rebuilds the result as a CopiedRepresentation before
        // the pop.
        this.timeOffsetStack.push();
        l2.d_2.a_2 adaptationSetInfoBuildAdaptationSet = super.x(xmlPullParser, list, str, str2, i, i2, f, i3, i4, str3, list2, list3, list4, list5, segmentBase, j, j2, j3, j4, j5, z);
        this.timeOffsetStack.getOffset();
        CopiedRepresentation copiedRepresentation = new CopiedRepresentation(adaptationSetInfoBuildAdaptationSet);
        this.timeOffsetStack.pop();
        return copiedRepresentation;
    }

    @Override
    public final int y(@Nullable String str) {
        // Both forced_subtitle and forced-subtitle map to 1048576; every other value, null
        // included, goes to super.
        if (str != null) {
            if (!str.equals("forced_subtitle") && !str.equals("forced-subtitle")) {
                return super.y(str);
            }
            return 1048576;
        }
        return super.y(str);
    }

    public abstract static class TimeOffsetHolder {
        public long timeOffsetUs = C.TIME_UNSET;
    }

    /**
     * Keeps the stack as a chain: parent links to the next deeper level, and every operation walks
     * to the deepest node, so the root always stands for the top. For example, with a root at 5,
     * push adds a node holding 5, setOffset(7) makes it 7, getOffset gives 7, and after pop
     * getOffset gives 5 again.
     */
    public static final class TimeOffsetStack extends TimeOffsetHolder {
        public TimeOffsetStack parent = null;

        public final long getOffset() {
            TimeOffsetStack timeOffsetStack = this.parent;
            return timeOffsetStack != null ? timeOffsetStack.getOffset() : this.timeOffsetUs;
        }

        public final void setOffset(long offsetUs) {
            TimeOffsetStack timeOffsetStack = this.parent;
            if (timeOffsetStack != null) {
                timeOffsetStack.setOffset(offsetUs);
            } else {
                this.timeOffsetUs = offsetUs;
            }
        }

        public final void push() {
            TimeOffsetStack timeOffsetStack = this.parent;
            if (timeOffsetStack != null) {
                timeOffsetStack.push();
                return;
            }
            TimeOffsetStack timeOffsetStack2 = new TimeOffsetStack();
            this.parent = timeOffsetStack2;
            timeOffsetStack2.timeOffsetUs = this.timeOffsetUs;
        }

        /**
         * Returns false only on a node with no deeper level. The node whose child reports false
         * unlinks that child, so each call removes exactly one level, and a bare root returns
         * false and stays unchanged.
         */
        public final boolean pop() {
            TimeOffsetStack timeOffsetStack = this.parent;
            if (timeOffsetStack == null) {
                return false;
            }
            if (!timeOffsetStack.pop()) {
                this.parent = null;
            }
            return true;
        }
    }

    /**
     * Rebuilds an a_2 from another instance's fields, passing them to super in the order a to f,
     * then h, i, g.
     */
    public static final class CopiedRepresentation extends l2.d_2.a_2 {
        public CopiedRepresentation(l2.d_2.a_2 aS) {
            super(aS.a, aS.b, aS.c, aS.d, aS.e, aS.f, aS.h, aS.i, aS.g);
        }
    }
}
