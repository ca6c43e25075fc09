/*
 * Lookup between sources and their index. A null from indexOf makes SeekTask emit a mapping
 * warning instead of seeking.
 */
package casting;

import app.player2.Playable;
import app.source.Source;

public interface CastSourceMapper {
    void destroy();

    Playable getSource(int index);

    Integer indexOf(Source source);

    boolean hasSources();

    void whenReady(kotlin.jvm.functions.Function0<kotlin.Unit> action);
}
