// Stand-in for an outside message sink under an invented name (no registry serves it): idGroups
// maps a group id to the ids registered in it. Plain state.
package app.messaging;

import java.util.HashMap;
import java.util.HashSet;

public class MessageSink {
    public static final HashMap<Integer, HashSet<Integer>> idGroups = new HashMap<>();
}
