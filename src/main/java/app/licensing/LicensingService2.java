/*
 * A Disposable licensing service contract that adds an explicit release operation.
 */
package app.licensing;

import app.lifecycle.Disposable;

public interface LicensingService2 extends Disposable {

    void release();
}
