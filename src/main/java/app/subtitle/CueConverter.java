/*
 * Converts one decoded WebVTT cue into a Thumbnail. The cue text is split into an image URL and a
 * coordinate fragment, and the fragment is turned into x, y, w and h. The cue times are converted
 * from microseconds to seconds, and a relative image URL is resolved against a base taken from the
 * track URI. Coordinates that are missing or not integers stay -1.
 */
package app.subtitle;

import android.net.Uri;

import app.schedule.SubtitleUtils;

import app.thumbnail.Thumbnail;


import auth.AdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import support.UriExtensions;

import tq.o_2;
import tq.s_2;

import webvtt.GeobFrameSurrogate;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CueConverter {

    // Parses a cue of the form "url#xywh=x,y,w,h"; blank cues give null.
    public static final Thumbnail toCue(GeobFrameSurrogate cueInfo, String trackUri) {
        String baseUri = trackUri;
        CharSequence cueText = cueInfo.cue.text;
        boolean blank = cueText == null || o_2.D(cueText);

        Thumbnail thumbnail = null;
        if (!blank) {
            String text = String.valueOf(cueInfo.cue.text);
            // Appending an empty string guarantees a second element, so text without '#' gives an
            // empty position and all coordinates -1.
            List parts = CollectionsKt.plus(s_2.b0(text, new String[]{"#"}, 2, 2), AdUtils.listOf(""));
            String url = (String) parts.get(0);
            String position = (String) parts.get(1);

            int x;
            int y;
            int w;
            int h;
            // Only a fragment containing '=' is parsed; the part before '=' supplies the
            // coordinate letters and the part after it the comma-separated values.
            if (s_2.J(position, "=", false)) {
                List keyValue = s_2.b0(position, new String[]{"="}, 2, 2);
                String keys = (String) keyValue.get(0);
                String values = (String) keyValue.get(1);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Lowercasing lets uppercase letters such as XYWH match the checks below.
                String lowerKeys = keys.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerKeys, "this as java.lang.String).toLowerCase(locale)");
                char[] chars = lowerKeys.toCharArray();
                Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
                Iterable valueList = s_2.b0(values, new String[]{","}, 0, 6);

                // Pairs each coordinate letter with its value, up to the shorter of both lists.
                int length = chars.length;
                int min = Math.min(CollectionsKt.collectionSizeOrDefault(valueList, 10), length);
                ArrayList<zp.g_2> pairs = new ArrayList<>(min);
                int index = 0;
                for (Object value : valueList) {
                    if (index >= length) {
                        break;
                    }
                    Character letter = chars[index];
                    pairs.add(new zp.g_2(letter, value));
                    index++;
                }

                x = -1;
                y = -1;
                w = -1;
                h = -1;
                // Example: "a.jpg#xywh=0,10,160,90" gives x 0, y 10, w 160 and h 90.
                // "a.jpg#xw=5,z" gives x 5 and leaves w at -1 because "z" is not an integer.
                // Letters other than x, y, w and h are ignored.
                for (zp.g_2 pair : pairs) {
                    char ch = (Character) pair.a;
                    Number number = StringsKt.toIntOrNull((String) pair.c);
                    if (number != null) {
                        int intValue = number.intValue();
                        if (ch == 'x') {
                            x = intValue;
                            continue;
                        }
                        if (ch == 'y') {
                            y = intValue;
                            continue;
                        }
                        if (ch == 'w') {
                            w = intValue;
                            continue;
                        }
                        if (ch == 'h') {
                            h = intValue;
                        }
                    }
                }
            } else {
                x = -1;
                y = -1;
                w = -1;
                h = -1;
            }

            double startSeconds = SubtitleUtils.microsToSeconds(cueInfo.startTimeUs);
            double endSeconds = SubtitleUtils.microsToSeconds(cueInfo.endTimeUs);
            Uri uri = UriExtensions.toUri(url);
            Intrinsics.checkNotNullExpressionValue(uri, "url.toUri()");
            Intrinsics.checkNotNullParameter(trackUri, "<this>");
            // The base is trackUri up to the slash index that s_2.S returns, or all of trackUri
            // when it returns -1.
            int slash = s_2.S(trackUri, "/", 6);
            if (slash != -1) {
                baseUri = trackUri.substring(0, slash);
                Intrinsics.checkNotNullExpressionValue(baseUri, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            Uri parentUri = Uri.parse(baseUri);
            Intrinsics.checkNotNullExpressionValue(parentUri, "trackUri.substringBeforeLast(\"/\").toUri()");

            // Absolute image URLs are kept as they are; a relative one is appended to the base URI
            // as a path segment.
            if (!uri.isAbsolute()) {
                uri = parentUri.buildUpon().appendPath(uri.toString()).build();
                Intrinsics.checkNotNullExpressionValue(uri, "baseUri.buildUpon().appe\u2026(this.toString()).build()");
            }

            // The Thumbnail keeps the whole cue text, fragment included, alongside the parsed
            // values.
            thumbnail = new Thumbnail(startSeconds, endSeconds, x, y, w, h, uri, text);
        }

        return thumbnail;
    }


}
