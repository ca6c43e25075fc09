// Stand-in for a Play services service proxy (an outside internal no registry serves under this
// name): the client's view of one bound service. Hands on to binder.BinderProxy.
package client;

import android.os.IBinder;

import binder.BinderProxy;

public class ServiceProxy extends BinderProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
