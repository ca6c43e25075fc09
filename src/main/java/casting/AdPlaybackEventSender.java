package casting;

/**
 * Sends ad playback events to the cast receiver; CastMessagingFactory hands one to each
 * CastMessaging it builds.
 */
public interface AdPlaybackEventSender {
}
