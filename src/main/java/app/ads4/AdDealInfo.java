/*
 * Extends AdContent with a getter for a deal identifier string.
 */
package app.ads4;

import adcontent.AdContent;

public interface AdDealInfo extends AdContent {
    String getDealId();
}
