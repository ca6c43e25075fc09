/*
 * Chooses a subtitle decoder from the format's m string. SubRip formats get a CustomSubripDecoder,
 * TTML formats get a CustomTtmlDecoder that shares ttmlFlagProvider, and anything else is handed
 * to i_2.a.a. d() reports support for those two types, or for whatever i_2.a.d accepts.
 */
package subtitles;

import androidx.annotation.NonNull;

import com.bitmovin.android.exoplayer2.Format;

import java.util.Objects;

import r2.h_2;
import r2.i_2;

import subrip.CustomSubripDecoder;

import ttml.CustomTtmlDecoder;

public final class SubtitleDecoderFactory implements i_2 {

    @NonNull
    public final kq.a_2<Boolean> ttmlFlagProvider;

    public SubtitleDecoderFactory(@NonNull kq.a_2<Boolean> function0) {
        this.ttmlFlagProvider = function0;
    }

    @Override
    public final h_2 a(Format format) {
        String str = format.m;
        // Unlike d(), a() throws NullPointerException when m is null.
        Objects.requireNonNull(str);
        char type = 65535;
        // The switch narrows by hashCode and then confirms with equals, so a different string with
        // the same hash falls through to the delegate.
        switch (str.hashCode()) {
            case 1668750253:
                if (str.equals("application/x-subrip")) {
                    type = 0;
                    break;
                }
                break;
            case 1693976202:
                if (str.equals("application/ttml+xml")) {
                    type = 1;
                    break;
                }
                break;
        }
        if (type == 0) {
            return new CustomSubripDecoder();
        }
        return type != 1 ? i_2.a.a(format) : new CustomTtmlDecoder(this.ttmlFlagProvider);
    }

    @Override
    public final boolean d(Format format) {
        String str = format.m;
        return "application/ttml+xml".equals(str) || "application/x-subrip".equals(str) || i_2.a.d(format);
    }
}
