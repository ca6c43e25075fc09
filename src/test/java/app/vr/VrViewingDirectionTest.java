/*
 * Drives a player loaded with a VR HLS source through VrControl, the web UI bridge,
 * rotation-vector sensor events and a touch drag. After each change it advances the main looper
 * and calls the renderer's onDrawFrame by hand, so the change lands on a frame. Each test then
 * reads back Euler angles, and the last one also reads the matrix handed to the shader.
 */
package app.vr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import static player.TestPlayers.idle;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowSensor;

import app.di.PlayerComponent;
import app.playerview.WebUiBridge;
import app.poster.PlayerView;
import app.source.SourceConfig;
import geometry.EulerAngles;
import geometry.Point3D;
import kotlinx.serialization.MissingFieldException;
import player.PlayerImpl;
import player.TestPlayers;
import player.vr.ContentType;
import player.vr.DefaultVrRenderer;
import player.vr.ViewingWindow;
import player.vr.VrControl;

/**
 * The viewing direction of a VR source (GL can't run here, so the player-wide renderer stays in
 * place and its frames are driven as the GL thread would drive them): the source's start position,
 * change interval and threshold apply; an orientation set is read back as set; an angular velocity
 * moves it, y turning yaw, x roll and z pitch; the source's viewing window bounds yaw and pitch;
 * the web UI's bridge moves and reads it as JSON; a turn of the device about the vertical and a
 * horizontal drag move yaw, and the GL renderer turns the picture about the vertical by yaw.
 */
@RunWith(RobolectricTestRunner.class)
public class VrViewingDirectionTest {

    /**
     * Writes a two-segment, ended HLS playlist to a temporary directory. It loads the playlist as
     * a single-view VR source with start position 90, event interval 0.5 and threshold 2.0, then
     * idles a second so the source is loaded before any frame is driven.
     */
    static PlayerImpl playerWithVrSource(ViewingWindow window) throws Exception {
        File playlist = new File(Files.createTempDirectory("hls").toFile(), "media.m3u8");
        Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        SourceConfig config = SourceConfig.COMPANION.fromUrl(Uri.fromFile(playlist).toString());
        config.vrConfig.contentType = ContentType.Single;
        config.vrConfig.startPosition = 90;
        config.vrConfig.viewingDirectionChangeEventInterval = 0.5;
        config.vrConfig.viewingDirectionChangeThreshold = 2.0;
        config.vrConfig.viewingWindow = window;
        player.loadSource(config);
        idle(1000);
        return player;
    }

    /** One frame after the given time, as the GL thread reports it. */
    static void frameAfter(PlayerImpl player, long millis) {
        // The renderer moves the direction by velocity times the time between frames, so the idle
        // before the draw sets that time. The null argument is where the GL thread would pass its
        // GL10.
        idle(millis);
        ((DefaultVrRenderer) ((PlayerComponent) player.playerComponent).vrRenderer.get()).onDrawFrame(null);
    }

    static void assertDirection(double pitch, double yaw, double roll, EulerAngles direction) {
        assertEquals(pitch, direction.pitch, 1e-9);
        assertEquals(yaw, direction.yaw, 1e-9);
        assertEquals(roll, direction.roll, 1e-9);
    }

    @Test
    public void viewingDirectionSetOrMovedIsReadBack() throws Exception {
        PlayerImpl player = playerWithVrSource(new ViewingWindow());
        VrControl vr = player.getVr();
        frameAfter(player, 16);
        assertDirection(0, 90, 0, vr.getOrientation());
        // getPitch and getYaw return the event interval 0.5 and the threshold 2.0 set on the
        // source.
        assertEquals(0.5, vr.getPitch(), 0.0);
        assertEquals(2.0, vr.getYaw(), 0.0);

        vr.setOrientation(new EulerAngles(10, 20, 30));
        frameAfter(player, 16);
        assertDirection(10, 20, 30, vr.getOrientation());

        vr.setDirection(new Point3D(0, 40, 0));
        // A y velocity of 40 turns yaw: each 50 ms frame adds 40 × 0.05 = 2 degrees, so two frames
        // take yaw from 20 to 24 while pitch and roll stay at 10 and 30.
        frameAfter(player, 50);
        frameAfter(player, 50);
        assertDirection(10, 24, 30, vr.getOrientation());
        player.destroy();
    }

    @Test
    public void angularVelocityAxesAndViewingWindow() throws Exception {
        // The read-back below shows this window capping pitch at 30 and yaw at 120, while yaw 100
        // lies inside it.
        PlayerImpl player = playerWithVrSource(new ViewingWindow(30, 120, -30, 60));
        VrControl vr = player.getVr();
        vr.setOrientation(new EulerAngles(0, 100, 0));
        frameAfter(player, 16);
        // For one 50 ms frame, x 20 moves roll by 1 and z 40 moves pitch by 2, while yaw stays at
        // 100.
        vr.setDirection(new Point3D(20, 0, 40));
        frameAfter(player, 50);
        assertDirection(2, 100, 1, vr.getOrientation());

        // Outside the window yaw and pitch stop at its edges; roll has no bounds.
        vr.setOrientation(new EulerAngles(50, 200, 250));
        frameAfter(player, 16);
        assertDirection(30, 120, 250, vr.getOrientation());
        player.destroy();
    }

    @Test
    public void bridgeMovesAndReadsTheDirectionAsJson() throws Exception {
        PlayerImpl player = playerWithVrSource(new ViewingWindow());
        // Building PlayerView gives it a UI controller whose bridge talks to the player; idle(100)
        // lets that setup run before the bridge is used.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerView view = new PlayerView(activity, player);
        idle(100);
        WebUiBridge bridge = view.uiController.bridge;

        bridge.setViewingDirection("{\"pitch\":10,\"yaw\":20,\"roll\":30}");
        frameAfter(player, 16);
        // The JSON comes back with keys in alphabetical order and numbers written as doubles, and
        // the comparison is on the exact text.
        assertEquals("{\"pitch\":10.0,\"roll\":30.0,\"yaw\":20.0}", bridge.getViewingDirection());

        bridge.moveViewingDirection("{\"x\":0,\"y\":40,\"z\":0}");
        frameAfter(player, 50);
        frameAfter(player, 50);
        assertDirection(10, 24, 30, player.getVr().getOrientation());

        // A velocity without z is refused with MissingFieldException, so all three axes must be
        // given.
        assertThrows(MissingFieldException.class, () -> bridge.moveViewingDirection("{\"x\":0,\"y\":40}"));
        player.destroy();
    }

    @Test
    public void deviceTurnedAboutTheVerticalMovesYaw() throws Exception {
        // Adds a rotation-vector sensor to the shadow SensorManager; sensorEvent later finds it
        // through getDefaultSensor.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        PlayerImpl player = playerWithVrSource(new ViewingWindow());
        player.getVr().setTrackingEnabled(true);
        // The device upright (turned 90 degrees about east), then also turned 30 degrees about up.
        double h = Math.sqrt(0.5), s = Math.sin(Math.toRadians(15)), c = Math.cos(Math.toRadians(15));
        sensorEvent(h, 0, 0, h);
        // The 30° turn about up, composed with the upright quaternion (h, 0, 0, h), gives (h·c,
        // h·s, h·s, h·c) in x, y, z, w order.
        sensorEvent(h * c, h * s, h * s, h * c);
        frameAfter(player, 16);
        EulerAngles direction = player.getVr().getOrientation();
        assertEquals(0, direction.pitch, 1e-3);
        // Yaw 120 is the start position 90 plus the 30° turn, so the device turn is added to the
        // start rather than replacing it. The tolerance allows for the float sensor values.
        assertEquals(120, direction.yaw, 1e-3);
        assertEquals(0, direction.roll, 1e-3);
        player.destroy();
    }

    /**
     * Sends x, y, z, w to the listeners of the rotation-vector sensor. The values are cast to
     * float because SensorEvent carries floats.
     */
    static void sensorEvent(double x, double y, double z, double w) {
        SensorManager sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[]{(float) x, (float) y, (float) z, (float) w}).build());
    }

    /** Keeps the view-projection inverse that the GL renderer hands its shader. */
    @Implements(GLES20.class)
    public static class RecordingGLES20 extends ShadowGLES20 {
        /**
         * Static so the test can read it after onDrawFrame; it holds only the values of the latest
         * call.
         */
        static float[] projInverse;

        @Implementation
        protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset) {
            // Cloned so that later writes into the same array do not change what the test reads.
            projInverse = value.clone();
        }
    }

    @Test
    @Config(shadows = RecordingGLES20.class)
    public void horizontalDragTurnsThePictureAboutTheVertical() throws Exception {
        PlayerImpl player = playerWithVrSource(new ViewingWindow());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerView view = new PlayerView(activity, player);
        idle(100);
        // As the GL thread would: the renderer's surface installs the drag handler.
        VrGlRenderer renderer = view.surfaceView.glView.renderer;
        // Called by hand in the order the GL thread would use; the surface is 200 wide and 100
        // high.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 200, 100);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 120, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 130, 120, 0));
        idle(16);
        renderer.onDrawFrame(null);
        // The drag of 30 px right and 20 px down turns yaw from 90 to 120 and sets pitch to 20.
        assertDirection(20, 120, 0, player.getVr().getOrientation());

        // The centre of the picture, as the shader reads it: longitude -yaw and latitude -pitch.
        float[] centre = new float[4];
        // Clip-space point (0, 0, 1, 1) is the middle of the far plane, so the product is the ray
        // through the screen's centre.
        Matrix.multiplyMV(centre, 0, RecordingGLES20.projInverse, 0, new float[]{0, 0, 1, 1}, 0);
        // atan2(x, -z) is the ray's longitude measured from -z, and it equals -yaw.
        assertEquals(-120, Math.toDegrees(Math.atan2(centre[0], -centre[2])), 1e-3);
        // Latitude is -y over the ray's horizontal length, and it equals -pitch.
        assertEquals(-20, Math.toDegrees(Math.atan2(-centre[1], Math.hypot(centre[0], centre[2]))), 1e-3);
        // No roll: the right edge's middle is as high as the centre.
        float[] right = new float[4];
        Matrix.multiplyMV(right, 0, RecordingGLES20.projInverse, 0, new float[]{1, 0, 1, 1}, 0);
        // Dividing by w gives normalised heights. Equal heights at the centre and at the right
        // edge (x = 1) mean the horizon is level.
        assertEquals(centre[1] / centre[3], right[1] / right[3], 1e-4);
        player.destroy();
    }
}
