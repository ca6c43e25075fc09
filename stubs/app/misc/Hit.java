// Stand-in for an outside gesture module's view hit-testing interface (outside code no registry
// serves under this name): how a view takes touches. Hands on to nothing.
package app.misc;

import android.view.View;

public interface Hit {
    int touchTarget(View view);
}
