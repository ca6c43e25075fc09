/*
 * Callback for an ad error on a controller, with a code, a message and a Skippable.
 */
package app.ads;

import advertising.Skippable;

public interface AdErrorListener {
   void onError(AdBreakController adItem, int code, String message, Skippable error);
}
