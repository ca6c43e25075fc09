package casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cast.CastManager;
import castdevice.CastReceiver;
import com.bitmovin.player.reactnative.BitmovinCastManagerModule;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.BridgeReactContext;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import lg.e_2;

/**
 * Casting turned on through the React Native cast manager module, a session started on the Cast
 * framework's stand-in with a receiver device, and the player handing over to it and back.
 */
@RunWith(RobolectricTestRunner.class)
public class CastHandoverTest {

    @After
    public void forgetCasting() {
        CastManager.instance = null;
    }

    @Test
    public void moduleTurnsCastingOnAndMessagesGoBothWays() {
        List<Object> resolved = new ArrayList<>();
        BitmovinCastManagerModule module = new BitmovinCastManagerModule(new BridgeReactContext(RuntimeEnvironment.getApplication()));
        JavaOnlyMap options = JavaOnlyMap.of("applicationId", "A1B2C3D4", "messageNamespace", "urn:x-cast:test");
        module.initializeCastManager(options, new PromiseImpl(args -> resolved.add("resolved"), args -> resolved.add(args[0])));
        idle(10);
        assertEquals(List.of("resolved"), resolved);
        CastManager manager = CastManager.getInstance();
        assertEquals("A1B2C3D4", manager.receiverAppId);

        CastReceiver receiver = new CastReceiver("Living room");
        CastContext castContext = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        castContext.getSessionManager().addDevice(receiver);
        castContext.getSessionManager().startSession(receiver);
        assertEquals(CastState.CONNECTED, manager.state);

        List<String> heard = new ArrayList<>();
        manager.listeners.add((e_2.d_2) (device, namespace, message) -> heard.add(namespace + " " + message));
        receiver.send("urn:x-cast:test", "{\"hello\":1}");
        idle(10);
        assertEquals(List.of("urn:x-cast:test {\"hello\":1}"), heard);

        BitmovinCastManagerModule.b("{\"ping\":2}", null, new PromiseImpl(args -> resolved.add("sent"), args -> resolved.add(args[0])), null);
        assertEquals("sent", resolved.get(1));
        assertEquals("urn:x-cast:test", receiver.messages.get(0)[0]);
        assertEquals("{\"ping\":2}", receiver.messages.get(0)[1]);

        castContext.getSessionManager().endCurrentSession(true);
        assertEquals(CastState.NOT_CONNECTED, manager.state);
    }
}
