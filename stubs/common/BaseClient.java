// Stand-in for the Play services base service client (an outside internal no registry serves
// under this name): holds the service interface once the client is connected. Hands on to nothing.
package common;

import android.os.IInterface;

public abstract class BaseClient {
    protected IInterface service;

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
