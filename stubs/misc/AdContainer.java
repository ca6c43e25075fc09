// Stand-in for a Play services ads internal holder (outside code no registry serves under this
// name) that a merged class reads: it holds one content value. Hands on to nothing.
package misc;

import com.google.android.gms.internal.ads.zzaeg;

public class AdContainer {
    public zzaeg content;
}
