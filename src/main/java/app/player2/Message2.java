package app.player2;

public abstract class Message2 {
    public final String text;

    public static final class DefaultMessage extends Message2 {
        // bit 1 of the mask means the text was left out
        public DefaultMessage(String str, int i) {
            // Other bits do not matter, so mask 3 also gives null text even when str is non-null.
            super((i & 1) != 0 ? null : str);
        }
    }

    public Message2(String str) {
        this.text = str;
    }

    public static final class ExplicitMessage extends Message2 {
        public ExplicitMessage(String text) {
            super(text);
        }
    }
}
