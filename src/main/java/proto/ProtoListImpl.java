/*
 * Adapts a List for IndexedListIterator. The size passed up is read once, so later changes to the
 * list don't update it.
 */
package proto;

import java.util.List;

/**
 * The list iterator IndexedListIterator reads its items from: walks items by index from a start
 * position.
 */
public final class ProtoListImpl extends IndexedListIterator {
    public final List items;

    public ProtoListImpl(List items, int index) {
        super(items.size(), index);
        this.items = items;
    }
}
