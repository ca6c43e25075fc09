/*
 * Maps numeric error and warning codes to Android string resources and builds the final message
 * text. Two static tables, filled once in the class initializer, hold code-to-resource entries,
 * one for error codes and one for warning codes, because the same number means different text in
 * each. formatMessage picks the table by the code's runtime type, looks up its value, loads the
 * string through the given context and fills numbered placeholders from the replacements.
 */
package app.errors;

import android.content.Context;

import app.error.ErrorCodeType;
import app.error.ErrorType;
import app.error.HasValue;

import com.barringtontv.android.wach.R;

import java.util.Map;

import aq.b0_2;
import kotlin.jvm.internal.Intrinsics;
import tq.o_2;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ErrorMessages {
    /**
     * Single shared instance through which the emitters call formatMessage; it holds no
     * per-instance state.
     */
    public static final ErrorMessages INSTANCE = new ErrorMessages();
    /**
     * Key is the code value, value a string resource id; some codes share text, for example 2301
     * and 3301 both give drm_general.
     */
    public static final Map<Integer, Integer> errorMessages;
    /**
     * Read only for ErrorType codes; 2004 and 2005 both give subtitle_parsing_failed.
     */
    public static final Map<Integer, Integer> warningMessages;

    static {
        zp.g_2[] pairs = new zp.g_2[17];
        pairs[0] = new zp.g_2(Integer.valueOf(1001), Integer.valueOf(R.string.player_general_error));
        pairs[1] = new zp.g_2(Integer.valueOf(1002), Integer.valueOf(R.string.license_key_not_found));
        pairs[2] = new zp.g_2(Integer.valueOf(1003), Integer.valueOf(R.string.license_authentication_failed));
        pairs[3] = new zp.g_2(Integer.valueOf(2001), Integer.valueOf(R.string.source_general_error));
        pairs[4] = new zp.g_2(Integer.valueOf(2301), Integer.valueOf(R.string.drm_general));
        pairs[5] = new zp.g_2(Integer.valueOf(2304), Integer.valueOf(R.string.drm_unsupported));
        pairs[6] = new zp.g_2(Integer.valueOf(2305), Integer.valueOf(R.string.drm_request_failed));
        pairs[7] = new zp.g_2(Integer.valueOf(2308), Integer.valueOf(R.string.drm_key_expired));
        pairs[8] = new zp.g_2(Integer.valueOf(3001), Integer.valueOf(R.string.offline_general_error));
        pairs[9] = new zp.g_2(Integer.valueOf(3002), Integer.valueOf(R.string.offline_download_failed));
        pairs[10] = new zp.g_2(Integer.valueOf(3003), Integer.valueOf(R.string.offline_insufficient_storage));
        pairs[11] = new zp.g_2(Integer.valueOf(3005), Integer.valueOf(R.string.file_access_denied));
        pairs[12] = new zp.g_2(Integer.valueOf(3006), Integer.valueOf(R.string.folder_locked));
        pairs[13] = new zp.g_2(Integer.valueOf(3007), Integer.valueOf(R.string.dead_lock));
        pairs[14] = new zp.g_2(Integer.valueOf(3008), Integer.valueOf(R.string.no_options_available));
        pairs[15] = new zp.g_2(Integer.valueOf(3301), Integer.valueOf(R.string.drm_general));
        pairs[16] = new zp.g_2(Integer.valueOf(3304), Integer.valueOf(R.string.drm_unsupported));
        errorMessages = b0_2.Y(pairs);
        zp.g_2[] pairs2 = new zp.g_2[9];
        pairs2[0] = new zp.g_2(Integer.valueOf(1001), Integer.valueOf(R.string.player_general_warning));
        pairs2[1] = new zp.g_2(Integer.valueOf(2001), Integer.valueOf(R.string.unsupported_codec_or_format));
        pairs2[2] = new zp.g_2(Integer.valueOf(2002), Integer.valueOf(R.string.thumbnail_loading_failed));
        pairs2[3] = new zp.g_2(Integer.valueOf(2003), Integer.valueOf(R.string.thumbnail_parsing_failed));
        pairs2[4] = new zp.g_2(Integer.valueOf(2004), Integer.valueOf(R.string.subtitle_parsing_failed));
        pairs2[5] = new zp.g_2(Integer.valueOf(2005), Integer.valueOf(R.string.subtitle_parsing_failed));
        pairs2[6] = new zp.g_2(Integer.valueOf(2007), Integer.valueOf(R.string.metadata_parsing_failed));
        pairs2[7] = new zp.g_2(Integer.valueOf(2301), Integer.valueOf(R.string.drm_security_level_enforcement_failed));
        pairs2[8] = new zp.g_2(Integer.valueOf(3001), Integer.valueOf(R.string.offline_general_warning));
        warningMessages = b0_2.Y(pairs2);
    }

    /**
     * Returns an empty string rather than null when no entry is found, so callers always get a
     * non-null message.
     */
    public final String formatMessage(Context context, HasValue deficiencyCode, String... replacements) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deficiencyCode, "deficiencyCode");
        Intrinsics.checkNotNullParameter(replacements, "replacements");
        Map map;
        // ErrorCodeType is tested first, so a code of both types uses the error table; any other
        // HasValue gets no table and ends with an empty message.
        if (deficiencyCode instanceof ErrorCodeType) {
            map = errorMessages;
        } else {
            map = deficiencyCode instanceof ErrorType ? warningMessages : null;
        }
        // An ErrorCodeType with value 2301 resolves to drm_general, while an ErrorType with the
        // same value resolves to drm_security_level_enforcement_failed.
        Integer resId = map != null ? (Integer)map.get(Integer.valueOf(deficiencyCode.getValue())) : null;
        if (resId != null) {
            int resourceId = resId.intValue();
            Iterable replacementList = ArraysKt.asList(replacements);
            int index = 0;
            String message = context.getString(resourceId);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(resourceId)");
            // Each "{{i}}" placeholder is replaced by the i-th replacement
            for (Object item : replacementList) {
                int nextIndex = index + 1;
                // index turns negative only after wrapping past Integer.MAX_VALUE, which raises an
                // overflow error; the throw after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String replacement = (String) item;
                // With replacements ("a", "b") the tokens are "{{0}}" then "{{1}}", in array
                // order; with none, the text is returned as loaded.
                message = o_2.F(message, "{{" + index + "}}", replacement);
                index = nextIndex;
            }
            return message;
        }
        return "";
    }
}
