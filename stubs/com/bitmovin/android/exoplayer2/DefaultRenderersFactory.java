// Stand-in for the media engine's DefaultRenderersFactory (makes the renderers of a player from a
// context). It decodes and renders nothing; the download helper takes it only to learn which track
// types can be played, which the stand-in helper maps itself (video, audio, text).
package com.bitmovin.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
