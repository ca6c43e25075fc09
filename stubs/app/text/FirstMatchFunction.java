// Stand-in for the first-match function of Kotlin's Regex.findAll (kotlin.text.Regex) under an
// invented name: invoke finds the first match at or after startIndex, or null; hands on to
// Regex.find.
package app.text;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class FirstMatchFunction extends kotlin.jvm.internal.Lambda<MatchResult> implements Function0<MatchResult> {
    private final Regex regex;
    private final CharSequence input;
    private final int startIndex;

    public FirstMatchFunction(Regex regex, CharSequence input, int startIndex) {
        super(0);
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public MatchResult invoke() {
        return regex.find(input, startIndex);
    }
}
