package casting;

import castmedia.LoadedItem;

import java.io.Closeable;

import kotlin.coroutines.Continuation;

public interface ItemLoader extends Closeable {
    /**
     * Suspending load of the item at index i.
     */
    Object loadItem(int i, Continuation<? super LoadedItem> continuation);
}
