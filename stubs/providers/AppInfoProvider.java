// Stand-in for the analytics collector's app information provider (a library no registry here
// serves): holds the context it reads the app's details from. Plain state; hands on to nothing.
package providers;

import android.content.Context;

public final class AppInfoProvider {
    public final Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }
}
