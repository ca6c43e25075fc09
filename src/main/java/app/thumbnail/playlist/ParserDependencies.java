/*
 * Holds the four collaborators used by thumbnail playlist parsing, each checked non-null in the
 * constructor. The parsing coroutine reads hlsManifestParser to turn the attribute list of an
 * EXT-X-TILES tag into a name-to-value map.
 */
package app.thumbnail.playlist;

import app.config.RemoteConfigSource;

import app.errors.ReportListener;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.AttributeParser2;

import thumbnail.ThumbnailLoader;

public final class ParserDependencies {

    public final RemoteConfigSource scopeProvider;

    public final ThumbnailLoader loader;

    public final ReportListener deficiencyService;

    /**
     * The map it returns is looked up by the keys RESOLUTION, LAYOUT and DURATION.
     */
    public final AttributeParser2 hlsManifestParser;

    public ParserDependencies(RemoteConfigSource scopeProvider, ThumbnailLoader loader, ReportListener deficiencyService, AttributeParser2 hlsManifestParser) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(hlsManifestParser, "hlsManifestParser");
        this.scopeProvider = scopeProvider;
        this.loader = loader;
        this.deficiencyService = deficiencyService;
        this.hlsManifestParser = hlsManifestParser;
    }
}
