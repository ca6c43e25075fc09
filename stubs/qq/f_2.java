// Stand-in for Kotlin's int range (kotlin.ranges.IntRange) under its obfuscated name. The real
// class is final, so this extends its open base, IntProgression, with step 1; its iterator is the
// iterator stand-in (qq.g_2) the callers read.
package qq;

public class f_2 extends kotlin.ranges.IntProgression {
    public f_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public g_2 iterator() {
        return new g_2(super.iterator());
    }
}
