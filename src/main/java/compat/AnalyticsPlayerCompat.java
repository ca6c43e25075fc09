/*
 * Looks up the analytics binder in the source's plugin registry, keyed by the binder's Kotlin
 * class object. The casts throw ClassCastException when the source is not a PluginHost or when the
 * stored entry is of another type.
 */
package compat;

import analytics.SourceAnalyticsBinder;

import app.source.Source;

import kotlin.jvm.internal.Reflection;

import plugins.PluginHost;

/**
 * Finds the analytics binder registered on a source. The source must be a PluginHost; a source
 * without a binder gives null.
 */
public final class AnalyticsPlayerCompat {

    public static SourceAnalyticsBinder of(Source source) {
        return (SourceAnalyticsBinder) ((PluginHost) source).get(Reflection.getOrCreateKotlinClass(SourceAnalyticsBinder.class));
    }
}
