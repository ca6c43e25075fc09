// Stand-in for Kotlin's progression iterator (kotlin.ranges.IntProgressionIterator) under its
// obfuscated name. The real class is final and keeps hasNext private, while the callers read it as
// the field d; this steps the real iterator and keeps d equal to its hasNext().
package qq;

import kotlin.collections.IntIterator;

public final class g_2 extends aq.x_2 {
    private final IntIterator source;
    public boolean d;

    public g_2(IntIterator source) {
        this.source = source;
        this.d = source.hasNext();
    }

    @Override
    public boolean hasNext() {
        return d;
    }

    @Override
    public int nextInt() {
        int value = source.nextInt();
        d = source.hasNext();
        return value;
    }
}
