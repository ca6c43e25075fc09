// Stand-in for a Google Mobile Ads internal receiver of a context (that SDK is not on the build).
// Hands on to nothing.
package app.misc;

import android.content.Context;

public interface ContextAcceptor {
    void attach(Context context);
}
