/*
 * A Provider whose kind decides between building and returning. Kind 0 treats the stored value as
 * a Context and builds a new d_2 source factory from a c_2.a_2 data source factory and a new
 * ExtractorSet. Any other kind returns the stored SourceFactory unchanged.
 */
package app.dispatch;

import android.content.Context;

import bitmovinextractor.ExtractorSet;

import javax.inject.Provider;

import googleplayer.SourceFactory;

public final class SourceFactorySupplier implements Provider {
    public final int kind;
    public final Object context;

    public SourceFactorySupplier(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                ExtractorSet extractorsFactory = new ExtractorSet();
                com.bitmovin.android.exoplayer2.upstream.c_2.a_2 dataSourceFactory = new com.bitmovin.android.exoplayer2.upstream.c_2.a_2(context);
                // Every get under kind 0 builds new objects, so separate callers never share a
                // factory or an extractor set.
                return new com.bitmovin.android.exoplayer2.source.d_2(dataSourceFactory, extractorsFactory);
            default:
                return (SourceFactory) this.context;
        }
    }
}
