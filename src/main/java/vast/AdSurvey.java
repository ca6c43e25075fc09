/*
 * An immutable holder whose two fields are set once in the constructor, without checks.
 */
package vast;

/** The VAST survey of an ad: its URI and, if given, its type. */
public final class AdSurvey {
    public final String uri;
    public final String type;

    public AdSurvey(String uri, String type) {
        this.uri = uri;
        this.type = type;
    }
}
