// Stand-in for the next-match function of Kotlin's Regex.findAll (kotlin.text.MatchResult.next)
// under an invented name: invoke gives the match after the given one, or null; hands on to
// MatchResult.next.
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class NextMatchFunction extends kotlin.jvm.internal.Lambda<MatchResult> implements Function1<MatchResult, MatchResult> {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    private NextMatchFunction() {
        super(1);
    }

    @Override
    public MatchResult invoke(MatchResult match) {
        return match.next();
    }
}
