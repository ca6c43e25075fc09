// Stand-in for the media engine's XML pull parser utilities (start and end tag checks, attribute lookup). It
// decodes and renders nothing; it reads the parser's current event.
package f3;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class n0_2 {
    private n0_2() {}

    /** Value of the default key id attribute of the current tag, whatever its prefix; or null. */
    public static String b(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if (name.substring(name.indexOf(':') + 1).equals("default_KID")) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /** Whether the current event ends a tag of that name. */
    public static boolean c(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
    }

    /** Whether the current event starts a tag of that name. */
    public static boolean e(XmlPullParser parser, String name) throws XmlPullParserException {
        return f(parser) && name.equals(parser.getName());
    }

    /** Whether the current event starts a tag. */
    public static boolean f(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }
}
