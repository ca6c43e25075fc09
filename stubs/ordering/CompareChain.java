// Stand-in for Guava's ComparisonChain under an invented name with renamed members: START is
// ComparisonChain.start(), and each step hands on to the real chain.
package ordering;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class CompareChain {
    public static final CompareChain START = new CompareChain(ComparisonChain.start());

    private final ComparisonChain chain;

    private CompareChain(ComparisonChain chain) {
        this.chain = chain;
    }

    /** Takes a comparison result already worked out. */
    public CompareChain withResult(int result) {
        return new CompareChain(this.chain.compare(result, 0));
    }

    public CompareChain compareInts(int left, int right) {
        return new CompareChain(this.chain.compare(left, right));
    }

    public <T> CompareChain compareWith(T left, T right, Comparator<T> comparator) {
        return new CompareChain(this.chain.compare(left, right, comparator));
    }

    public int result() {
        return this.chain.result();
    }
}
