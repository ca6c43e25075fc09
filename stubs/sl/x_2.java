// Stand-in for an outside library's keeper of message sinks (outside code no registry serves under
// this name): c is the shared instance, and a hands a sink to it, which keeps it. Hands on to
// nothing.
package sl;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public static final x_2 c = new x_2();

    public final List<w_2> sinks = new ArrayList<>();

    public synchronized void a(w_2 sink) {
        sinks.add(sink);
    }
}
