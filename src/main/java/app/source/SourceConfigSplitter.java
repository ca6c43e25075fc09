/*
 * Turns the serialized source config into the url, options and type that the runtime source config
 * needs. The url fields are checked in a fixed order, and the first non-null one wins.
 */
package app.source;

import app.serializers.SourceConfig2;
import app.serializers.SourceOptionsContainer;
import kotlin.Triple;

/**
 * Splits a serialized source config into its url, its source options and its source type. The
 * serialized form holds one url per stream type ("dash", "hls", "smooth", "progressive", in the
 * fields url, hlsUrl, dashUrl and smoothUrl, in that order); the first one set decides the type.
 */
public final class SourceConfigSplitter {

    private SourceConfigSplitter() {
    }

    public static Triple<String, SourceOptions, SourceType> split(SourceConfig2 config) {
        String url;
        SourceType type;
        // Precedence runs url, then hlsUrl, then dashUrl, then smoothUrl. A config that sets both
        // url and hlsUrl uses url. An empty string counts as set, because only null is skipped.
        if (config.url != null) {
            url = config.url;
            type = SourceType.Dash;
        } else if (config.hlsUrl != null) {
            url = config.hlsUrl;
            type = SourceType.Hls;
        } else if (config.dashUrl != null) {
            url = config.dashUrl;
            type = SourceType.Smooth;
        } else if (config.smoothUrl != null) {
            url = config.smoothUrl;
            type = SourceType.Progressive;
        } else {
            throw new IllegalArgumentException("The source config has no url");
        }
        // Only startOffset and startOffsetTimelineReference are carried over from config.metadata
        // into the new SourceOptions.
        SourceOptionsContainer options = config.metadata;
        return new Triple<>(url, new SourceOptions(options.startOffset, options.startOffsetTimelineReference), type);
    }
}
