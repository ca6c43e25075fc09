/*
 * Checks LocalEventBus dispatch on the main-looper handler: subscribers get only their exact event
 * class, filters hold back regular subscriptions but not once subscriptions, and a dispatch runs
 * over a snapshot. Typed handlers are Kotlin functions keyed by KClass, and listeners are keyed by
 * Java class; got records each call as "name SimpleName".
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import ads.event.Event;
import ads.event.EventListener;
import ads.event.PlaybackEvent;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The player graph makes its bus as new LocalEventBus(handler) (app/di/providers/HandlerProvider2).
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /**
     * Built with a main-looper handler, as the player graph builds it, so errors posted to that
     * handler surface when the looper idles.
     */
    private final LocalEventBus bus = new LocalEventBus(new Handler(Looper.getMainLooper()));
    private final List<Object> got = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <E> KClass<E> kc(Class<E> javaClass) {
        return (KClass<E>) Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Returns a handler that records its name and the event's simple class name, so the order of
     * calls shows in got.
     */
    private Function1<Event, Unit> recorder(String name) {
        return event -> {
            got.add(name + " " + event.getClass().getSimpleName());
            return Unit.INSTANCE;
        };
    }

    @Test
    public void subscribersGetTheirExactEventClassUntilTheyUnsubscribe() {
        Function1<Event, Unit> handler = recorder("handler");
        List<Event> heard = new ArrayList<>();
        EventListener<PlaybackEvent.Stopped> listener = heard::add;
        bus.on(kc(PlaybackEvent.Ready.class), handler);
        bus.on(kc(PlaybackEvent.Buffering.class), handler);
        // The same handler registered twice for Buffering runs twice per Buffering event.
        bus.on(kc(PlaybackEvent.Buffering.class), handler);
        bus.on(kc(PlaybackEvent.class), recorder("superclass"));
        bus.subscribeTo(PlaybackEvent.Stopped.class, listener);

        PlaybackEvent.Stopped stopped = new PlaybackEvent.Stopped();
        bus.emit(new PlaybackEvent.Ready());
        bus.emit(new PlaybackEvent.Buffering());
        bus.emit(new PlaybackEvent.Seeking());
        bus.emit(stopped);
        // Each event class reaches only its own registrations, in the order they were made.
        assertEquals(Arrays.asList("handler Ready", "handler Buffering", "handler Buffering"), got);
        assertEquals(Arrays.asList(stopped), heard);

        got.clear();
        // Removes only the Ready registration; both Buffering registrations stay.
        bus.unsubscribeTypedHandler(kc(PlaybackEvent.Ready.class), handler);
        bus.emit(new PlaybackEvent.Ready());
        bus.emit(new PlaybackEvent.Buffering());
        assertEquals(Arrays.asList("handler Buffering", "handler Buffering"), got);

        got.clear();
        // off removes the handler from every event class at once.
        bus.off(handler);
        bus.removeListener(listener);
        bus.emit(new PlaybackEvent.Buffering());
        bus.emit(new PlaybackEvent.Stopped());
        assertEquals(Arrays.asList(), got);
        // heard still holds only the first Stopped, so the removed listener got nothing more.
        assertEquals(1, heard.size());
    }

    @Test
    public void filtersHoldBackRegularSubscriptionsButNotOnceSubscriptions() {
        List<KClass<?>> asked = new ArrayList<>();
        Function1<KClass<? extends Event>, Boolean> noReady = eventClass -> {
            asked.add(eventClass);
            return !eventClass.equals(kc(PlaybackEvent.Ready.class));
        };
        Function1<Event, Unit> once = recorder("once");
        bus.subscribeOnce(kc(PlaybackEvent.Ready.class), once);
        bus.on(kc(PlaybackEvent.Ready.class), recorder("regular"));
        bus.on(kc(PlaybackEvent.Seeking.class), recorder("regular"));
        // This filter always passes, so it is noReady alone that decides.
        bus.addFilter(eventClass -> true);
        bus.addFilter(noReady);

        bus.emit(new PlaybackEvent.Ready());
        bus.emit(new PlaybackEvent.Seeking());
        // The once list is never pruned (every ListenerSubscription has removeAfterExecution false,
        // and PlayerEventEmitter uses subscribeOnce for its lasting typed handlers).
        bus.emit(new PlaybackEvent.Ready());
        // Ready reaches the once handler despite noReady, while Seeking passes and reaches its
        // regular handler.
        assertEquals(Arrays.asList("once Ready", "regular Seeking", "once Ready"), got);
        assertEquals(Arrays.asList(kc(PlaybackEvent.Ready.class), kc(PlaybackEvent.Seeking.class),
                kc(PlaybackEvent.Ready.class)), asked);

        got.clear();
        // With noReady gone, Ready reaches the regular handler too, and it runs before the once
        // handler.
        bus.removeFilter(noReady);
        bus.emit(new PlaybackEvent.Ready());
        // off also removes a subscription made with subscribeOnce.
        bus.off(once);
        bus.emit(new PlaybackEvent.Ready());
        assertEquals(Arrays.asList("regular Ready", "once Ready", "regular Ready"), got);
    }

    @Test
    public void aDispatchRunsItsSnapshotAndAFailingSubscriberDoesNotStopTheOthers() {
        Function1<Event, Unit> second = recorder("second");
        bus.on(kc(PlaybackEvent.Ready.class), event -> {
            got.add("first");
            bus.off(second);
            throw new IllegalStateException("boom");
        });
        bus.on(kc(PlaybackEvent.Ready.class), second);

        bus.emit(new PlaybackEvent.Ready());
        assertEquals(Arrays.asList("first", "second Ready"), got);
        try {
            // Idling runs the failure that the bus posted to the handler, which rethrows it.
            shadowOf(Looper.getMainLooper()).idle();
            fail("the subscriber's failure was not posted to the handler");
        } catch (IllegalStateException expected) {
            assertEquals("boom", expected.getMessage());
        }
        bus.emit(new PlaybackEvent.Ready());
        // The next emit reaches only the first handler, because the removal holds from then on.
        assertEquals(Arrays.asList("first", "second Ready", "first"), got);
    }
}
