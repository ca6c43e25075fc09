// Stand-in for an outside library's message sink (outside code no registry serves under this name)
// that a merged class hands on: j is its shared map, a_2 the outcome of a call, carrying the error
// of a failed one. Hands on to nothing.
package sl;

import java.util.HashMap;

public class w_2 {
    public static final HashMap j = new HashMap();

    /** The outcome of a call: its error, null when it succeeded. */
    public static class a_2 {
        private final Exception error;

        public a_2(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
