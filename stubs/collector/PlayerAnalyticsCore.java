// Stand-in for the analytics collector's player core (a library no registry here serves): the
// collector core made for one player configuration. Hands on to core.AnalyticsCore.
package collector;

import android.content.Context;

import config.PlayerConfig;

import core.AnalyticsCore;

public final class PlayerAnalyticsCore extends AnalyticsCore {
    public PlayerAnalyticsCore(PlayerConfig config, Context context) {
        super(config, context);
    }
}
