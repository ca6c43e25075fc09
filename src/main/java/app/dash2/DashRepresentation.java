/*
 * Thin subclass of j_2.a_2 that the manifest parser substitutes for super's result; it forwards
 * every constructor argument unchanged to its parent.
 */
package app.dash2;

import com.bitmovin.android.exoplayer2.n_2;

import java.util.List;

import dash.j_2;
import dash.k_2;

public final class DashRepresentation extends j_2.a_2 {
    public DashRepresentation(long revisionId, n_2 format, List baseUrls, k_2.a_2 multiSegmentBase, List inbandEventStreams, List essentialProperties, List supplementalProperties) {
        super(revisionId, format, baseUrls, multiSegmentBase, inbandEventStreams, essentialProperties, supplementalProperties);
    }
}
