/*
 * Base type for store actions; each instance holds a reference to the shared EmptyCollection
 * instance.
 */
package player.state;

import collections.EmptyCollection;

public abstract class Action {

    public final EmptyCollection empty = EmptyCollection.INSTANCE;
}
