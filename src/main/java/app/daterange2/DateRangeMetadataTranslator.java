/*
 * Gives the date-range translator type the Disposable contract without adding methods.
 */
package app.daterange2;

import app.lifecycle.Disposable;

public interface DateRangeMetadataTranslator extends Disposable {
}
