/*
 * Session graph contract: the builder takes a session id and a media source factory, and getScreen
 * returns the SourceBundle.
 */
package app.di;

import app.player2.SourceBundle;

import app.event.ExtendedMediaSourceFactory;

public interface SessionSubcomponent {
    SourceBundle getScreen();

    interface Builder {
        SessionSubcomponent build(String sessionId, ExtendedMediaSourceFactory mediaSourceFactory);
    }
}
