/*
 * Pairs a cast context with the sender of ad playback events; both are fixed at construction and
 * read directly through public fields.
 */
package casting;

/**
 * Messaging with the cast receiver. CastMessagingFactory builds a new one from the cast context and
 * the event sender on each call.
 */
public final class CastMessaging {

    public final mg.b_2 castContext;

    public final AdPlaybackEventSender eventSender;

    public CastMessaging(mg.b_2 castContext, AdPlaybackEventSender eventSender) {
        this.castContext = castContext;
        this.eventSender = eventSender;
    }
}
