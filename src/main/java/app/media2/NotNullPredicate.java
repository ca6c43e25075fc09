/*
 * Condition whose kind selects the test: kind 0 accepts map entries with a non-null key, and every
 * other kind accepts any non-null value after a String cast.
 */
package app.media2;

import java.util.Map;

import functions.Condition;

public final class NotNullPredicate implements Condition {
    public static final NotNullPredicate ENTRY_KEY_FILTER = new NotNullPredicate(0);
    public static final NotNullPredicate STRING_FILTER = new NotNullPredicate(1);

    public final int kind;

    public NotNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean result = false;
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getKey() != null ? true : result;
            default:
                return (String) obj != null ? true : result;
        }
    }

}
