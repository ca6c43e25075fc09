// Stand-in for the push messaging library's registration client (its token requests go out as
// bundles through the cloud messaging Rpc) under the name the project's files use. It hands on
// to the real com.google.android.gms.cloudmessaging.Rpc, which it extends.
package cloudmessaging;

import android.content.Context;

import com.google.android.gms.cloudmessaging.Rpc;

public class RegistrationClient extends Rpc {
    public RegistrationClient(Context context) {
        super(context);
    }
}
