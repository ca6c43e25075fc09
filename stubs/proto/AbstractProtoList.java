// Stand-in for the shaded collections library's unmodifiable iterator under an invented name: an
// iterator whose remove always throws. The int the subclasses pass only picks this constructor in
// the merged build; nothing reads it. Hands on to nothing.
package proto;

import java.util.Iterator;

public abstract class AbstractProtoList implements Iterator {
    protected AbstractProtoList(int unused) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
