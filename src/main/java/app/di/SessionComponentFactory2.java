/*
 * Creates a fresh SessionComponent per build call, tied to one player graph and one playlist
 * graph, so session-scoped objects are never shared between calls.
 */
package app.di;

import app.event.ExtendedMediaSourceFactory;

import java.util.Objects;

public final class SessionComponentFactory2 implements SessionSubcomponent.Builder {
    public final PlayerComponent component;
    public final Subcomponent playerComponent;

    public SessionComponentFactory2(PlayerComponent component, Subcomponent playerComponent) {
        this.component = component;
        this.playerComponent = playerComponent;
    }

    @Override
    public final SessionSubcomponent build(String str, ExtendedMediaSourceFactory mediaSourceFactory) {
        // Null arguments fail here, before any provider is wired.
        Objects.requireNonNull(str);
        Objects.requireNonNull(mediaSourceFactory);
        return new SessionComponent(component, playerComponent, str, mediaSourceFactory);
    }
}
