/*
 * Exercises PlayerStore dispatching actions into a PlayerState, and the StateStore registry on its
 * own. Kotlin classes are passed as class references through Reflection.getOrCreateKotlinClass for
 * the store's keyed lookups.
 */
package player.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.playback2.Volume;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import player.exception.StateAlreadyExistsException;
import player.exception.StateNotFoundException;

public class StateStoreTest {

    @Test
    public void playerActionsReachThePlayerStateThroughTheStore() {
        PlayerStore store = new PlayerStore(new StateStore(), new PlayerState());
        // A volume of 150 is clamped and read back as 100.
        store.dispatch(new PlayerAction.SetLocalVolumeAction(150));
        assertEquals(100, ((Volume) store.state().localVolume.getValue()).value);
        // A reset comes before the next volume, so the 30 is checked against a fresh state, which
        // is also unmuted.
        store.dispatch(new PlayerAction.ResetAction());
        store.dispatch(new PlayerAction.SetLocalVolumeAction(30));
        Volume volume = (Volume) store.state().localVolume.getValue();
        assertEquals(30, volume.value);
        assertFalse(volume.muted);
        store.dispatch(new PlayerAction.StopAction());
        // A stop action marks the state as destroyed.
        assertTrue((Boolean) store.state().isDestroyed().getValue());
    }

    @Test
    public void theForwardTargetPullsTheThresholdsDownAndIgnoresNonPositiveLevels() {
        PlayerStore store = new PlayerStore(new StateStore(), new PlayerState());
        // A forward target of 2.0 pulls both the startup and restart thresholds down to 1.5.
        store.dispatch(new PlayerAction.SetForwardTargetBufferLevelAction(2.0));
        assertEquals(1.5, (Double) store.state().getStartupThreshold().getValue(), 0.0);
        assertEquals(1.5, (Double) store.state().getRestartThreshold().getValue(), 0.0);
        // A negative level is ignored, so the target stays at 2.0.
        store.dispatch(new PlayerAction.SetForwardTargetBufferLevelAction(-1.0));
        assertEquals(2.0, (Double) store.state().getForwardTargetBufferLevel().getValue(), 0.0);
        // A startup threshold of 9.0 is not taken, and the threshold stays at 1.5.
        store.dispatch(new PlayerAction.SetStartupThresholdAction(9.0));
        assertEquals(1.5, (Double) store.state().getStartupThreshold().getValue(), 0.0);
    }

    @Test
    public void statesAreKeyedByClassAndId() {
        StateStore store = new StateStore();
        store.setState(new PlayerState());
        // A second state of the same class and id is rejected.
        assertThrows(StateAlreadyExistsException.class, () -> store.setState(new PlayerState()));
        // getStore returns null for a missing key, whereas findStore throws StateNotFoundException
        // for one.
        assertNull(store.getStore(Reflection.getOrCreateKotlinClass(PlayerState.class), "source-1"));
        assertThrows(StateNotFoundException.class,
                () -> store.findStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), "source-1"));
        // Removing under a null id clears the state registered above, so the lookup that follows
        // returns null.
        store.removeStore(Reflection.getOrCreateKotlinClass(PlayerState.class), null);
        assertNull(store.getStore(Reflection.getOrCreateKotlinClass(PlayerState.class), null));
    }
}
