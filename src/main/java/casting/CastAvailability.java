/*
 * A CastSessionListener that also reports, through isAvailable, whether casting is available.
 */
package casting;

import app.cast.CastSessionListener;

public interface CastAvailability extends CastSessionListener {
    boolean isAvailable();
}
