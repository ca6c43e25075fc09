// Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks.OnFailureListener)
// under an obfuscated name; extends the real interface.
package ji;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
}
