/*
 * Renders 360-degree video into a GLSurfaceView by drawing a full-screen quad per eye; the
 * fragment shader turns each pixel's view direction into a sample of an equirectangular external
 * texture. onSurfaceCreated compiles the shaders, finds the uniforms, uploads the quad buffers
 * and, if surfaceCallback is set, hands the video surface to the player view. onSurfaceChanged
 * records the size. onDrawFrame then notifies frame listeners, builds an inverse view-projection
 * from the player's orientation and calls drawEye once, or twice in stereo. The listener set and
 * source are read each frame, so changes to them apply at the next draw.
 */
package app.vr;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gl.ExternalTexture;
import app.gl.Program;
import app.gl.Shader;
import app.gl.Uniform;
import app.source.SourceConfig;
import app.view.PlayerView;
import geometry.EulerAngles;
import player.config.Player;
import player.vr.ContentType;
import player.vr.VrRenderer;

public final class VrGlRenderer implements GLSurfaceView.Renderer, VrRenderer {
    public static short[] QUAD_INDICES;
    /**
     * Four x,y corners of the normalised device square, so the quad fills the whole viewport.
     */
    public static float[] QUAD_VERTICES;
    public Uniform contentTypeUniform;
    /**
     * Twelve zero coefficients make the shader's DistortionFactor return exactly 1, so the
     * vertices are not distorted.
     */
    public float[] distortionCoefficients;
    public Uniform distortionCoefficientsUniform;
    public Uniform distortionFovOffsetUniform;
    public Uniform distortionFovScaleUniform;
    public Uniform distortionMaxFovSquaredUniform;
    public Uniform eyeUniform;
    /**
     * With scale 1 and offset 1 the shader's Distort is the identity: for x = 0.5, tan = 0.5 - 1 =
     * -0.5, and (-0.5 + 1) / 1 = 0.5 again.
     */
    public float[] fovScale;
    public int indexBuffer;
    public ShortBuffer indexData;
    public int positionAttribute;
    public Uniform projInverseUniform;
    public Program shaderProgram;
    public Uniform samplerUniform;
    public Player player;
    public ExternalTexture surfaceTexture;
    /**
     * One offset pair per eye, indexed by the eye number passed to drawEye.
     */
    public float[][] fovOffsets = {new float[]{1.0f, 1.0f}, new float[]{1.0f, 1.0f}};
    public int height = 0;
    /**
     * Zero means no frame has been drawn yet, which makes the first frame's delta 0.
     */
    public long lastFrameTimeMillis = 0;
    public long frameDeltaMillis = 0;
    @Nullable
    public SourceConfig source = null;
    public HashSet frameListeners = null;
    public int vertexBuffer = 0;
    public FloatBuffer vertexData = null;
    public int width = 0;
    /**
     * Must be set before onSurfaceCreated for the video surface to reach the player view; it is
     * cast to VrSurfaceView there.
     */
    public RendererSurface surfaceCallback = null;
    public static final EulerAngles DEFAULT_ORIENTATION = new EulerAngles(0.0d, 0.0d, 0.0d);

    static {
        float[] vertices = {-1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f};
        QUAD_VERTICES = vertices;
        // Two triangles, (0,1,2) and (0,2,3), that together cover the quad.
        QUAD_INDICES = new short[]{0, 1, 2, 0, 2, 3};
    }

    public VrGlRenderer(Player player) {
        this.player = player;
        this.frameListeners = new HashSet();
        float[] coefficients = new float[12];
        this.distortionCoefficients = coefficients;
        Arrays.fill(coefficients, 0.0f);
        float[] scale = new float[2];
        this.fovScale = scale;
        Arrays.fill(scale, 1.0f);
        // Four bytes per float in native order, as GL expects for direct buffers: 8 floats give 32
        // bytes.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexData = asFloatBuffer;
        // Rewinds to 0 so the upload reads from the first vertex.
        asFloatBuffer.put(QUAD_VERTICES).position(0);
        ShortBuffer asShortBuffer = ByteBuffer.allocateDirect(QUAD_INDICES.length * 4).order(ByteOrder.nativeOrder()).asShortBuffer();
        this.indexData = asShortBuffer;
        asShortBuffer.put(QUAD_INDICES).position(0);
    }

    /**
     * eye must be 0 or 1 because it indexes fovOffsets. Needs onSurfaceCreated to have run first,
     * since the program, uniforms, buffers and texture come from there.
     */
    public final void drawEye(int eye, float[] projInverse) {
        ContentType contentType;
        GLES20.glUseProgram(this.shaderProgram.id);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.surfaceTexture.textureId);
        this.vertexData.position(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
        // Two floats per vertex, tightly packed (stride 0), read from offset 0 of the bound vertex
        // buffer.
        GLES20.glVertexAttribPointer(this.positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(this.positionAttribute);
        this.eyeUniform.setFloat(eye);
        // The sampler reads texture unit 0, the unit activated above.
        this.samplerUniform.setFloat(0.0f);
        SourceConfig sourceConfig = this.source;
        if (sourceConfig != null) {
            contentType = sourceConfig.vrConfig.contentType;
        } else {
            contentType = null;
        }
        // With no source or no content type, the frame is treated as one mono panorama.
        if (contentType == null) {
            contentType = ContentType.Single;
        }
        // The fragment shader reads the layout as 0 = single, 1 = side by side, 2 = top and bottom
        switch (contentType) {
            case Single:
                this.contentTypeUniform.setFloat(0.0f);
                break;
            case Sbs:
                this.contentTypeUniform.setFloat(1.0f);
                break;
            case Tab:
                this.contentTypeUniform.setFloat(2.0f);
                break;
            default:
                break;
        }
        this.projInverseUniform.setFloatArray(projInverse);
        this.distortionCoefficientsUniform.setFloatArray(this.distortionCoefficients);
        // A value of 1 clamps r squared to 1 inside DistortionFactor; with zero coefficients the
        // result is 1 either way.
        this.distortionMaxFovSquaredUniform.setFloat(1.0f);
        this.distortionFovOffsetUniform.setFloatArray(this.fovOffsets[eye]);
        this.distortionFovScaleUniform.setFloatArray(this.fovScale);
        // In stereo mode each eye gets one half of the surface
        GLES20.glViewport((this.width / 2) * eye, 0, this.width / (this.player.getVr().isStereo() ? 2 : 1), this.height);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.indexBuffer);
        // 4 is GL_TRIANGLES; the 6 indices are read from offset 0 of the bound element buffer.
        GLES20.glDrawElements(4, 6, GLES20.GL_UNSIGNED_SHORT, 0);
    }

    @Override // player.vr.VrRenderer
    public final void addFrameListener(VrRenderer.FrameListener frameListener) {
        // Held in a HashSet, so adding the same listener twice registers it only once.
        this.frameListeners.add(frameListener);
    }

    @Override // player.vr.VrRenderer
    public final void removeFrameListener(VrRenderer.FrameListener frameListener) {
        this.frameListeners.remove(frameListener);
    }

    @Override // player.vr.VrRenderer
    public final void setSource(@Nullable SourceConfig sourceConfig) {
        // Null is allowed; drawEye then falls back to single layout.
        this.source = sourceConfig;
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
        EulerAngles orientation;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.lastFrameTimeMillis == 0) {
            this.lastFrameTimeMillis = currentTimeMillis;
        }
        // Example: frames at 1000 ms and 1016 ms give a delta of 16, so listeners receive 0.016
        // seconds.
        this.frameDeltaMillis = currentTimeMillis - this.lastFrameTimeMillis;
        this.lastFrameTimeMillis = currentTimeMillis;
        Iterator it = this.frameListeners.iterator();
        while (it.hasNext()) {
            ((VrRenderer.FrameListener) it.next()).onFrame(this.frameDeltaMillis / 1000.0d);
        }
        float[] projection = new float[16];
        Matrix.setIdentityM(projection, 0);
        // 90 degree vertical field of view with aspect width over height, e.g. 1920 by 1080 gives
        // about 1.78; near 0.1, far 10.
        Matrix.perspectiveM(projection, 0, 90.0f, (this.width / 1.0f) / this.height, 0.1f, 10.0f);
        float[] pitchMatrix = new float[16];
        Matrix.setIdentityM(pitchMatrix, 0);
        float[] rollMatrix = new float[16];
        Matrix.setIdentityM(rollMatrix, 0);
        float[] yawMatrix = new float[16];
        Matrix.setIdentityM(yawMatrix, 0);
        Player player = this.player;
        // With no player or no orientation, all angles are 0 and the rotation stays the identity.
        if (player != null && player.getVr().getOrientation() != null) {
            orientation = this.player.getVr().getOrientation();
        } else {
            orientation = DEFAULT_ORIENTATION;
        }
        // Angles are in degrees. Yaw turns about Y (vertical), pitch about X and roll about Z (the
        // viewing axis).
        Matrix.rotateM(rollMatrix, 0, (float) orientation.roll, 0.0f, 0.0f, 1.0f);
        Matrix.rotateM(pitchMatrix, 0, (float) orientation.pitch, 1.0f, 0.0f, 0.0f);
        Matrix.rotateM(yawMatrix, 0, (float) orientation.yaw, 0.0f, 1.0f, 0.0f);
        float[] rotation = new float[16];
        Matrix.setIdentityM(rotation, 0);
        float[] partialRotation = new float[16];
        Matrix.setIdentityM(partialRotation, 0);
        // rotation = yaw * pitch * roll. On a column vector, roll applies first and yaw last, so
        // reordering changes the view for combined angles.
        Matrix.multiplyMM(partialRotation, 0, yawMatrix, 0, pitchMatrix, 0);
        Matrix.multiplyMM(rotation, 0, partialRotation, 0, rollMatrix, 0);
        float[] projectionInverse = new float[16];
        // The inverse projection maps clip space back into view space.
        Matrix.invertM(projectionInverse, 0, projection, 0);
        // Maps clip space positions back to view directions for the shader
        float[] viewProjInverse = new float[16];
        Matrix.multiplyMM(viewProjInverse, 0, rotation, 0, projectionInverse, 0);
        // 16384 is GL_COLOR_BUFFER_BIT; this fills the surface with the clear colour set in
        // onSurfaceCreated.
        GLES20.glClear(16384);
        ExternalTexture externalTexture = this.surfaceTexture;
        // A new video frame is latched only when one has arrived; the flag is reset so the same
        // frame is not latched twice. updateTexImage needs the GL context current, which holds
        // inside this callback.
        if (externalTexture.frameAvailable) {
            externalTexture.frameAvailable = false;
            externalTexture.surfaceTexture.updateTexImage();
            externalTexture.surfaceTexture.getTransformMatrix(externalTexture.transformMatrix);
        }
        // Eye 0 is always drawn; the second eye follows only in stereo.
        drawEye(0, viewProjInverse);
        if (this.player.getVr().isStereo()) {
            drawEye(1, viewProjInverse);
        }
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int width, int height) {
        // Stored for the viewport and aspect ratio of the next frames.
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // Opaque green shows through wherever the quad does not cover the surface.
        GLES20.glClearColor(0.0f, 1.0f, 0.0f, 1.0f);
        GLES20.glClearDepthf(1.0f);
        // A single flat quad needs no depth test.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // The vertex shader runs each corner through Distort, which evaluates 1 + c0·r² + c1·r⁴ …
        // + c11·r²⁴ by Horner's rule, then multiplies by uProjInverse so the fragment shader
        // receives an interpolated view direction.
        Shader shader = new Shader(GLES20.GL_VERTEX_SHADER, "precision mediump float;\n\nattribute vec2 aVertexPosition;\nuniform mat4 uProjInverse;\nvarying vec3 vDirection;\n\nuniform float uDistortionCoefficients[12];\nuniform float uDistortionMaxFovSquared;\nuniform vec2 uDistortionFovOffset;\nuniform vec2 uDistortionFovScale;\n\nfloat DistortionFactor(float rSquared) {\n    float ret = 0.0;\n    rSquared = min(uDistortionMaxFovSquared, rSquared);\n    ret = rSquared * (ret + uDistortionCoefficients[11]);\n    ret = rSquared * (ret + uDistortionCoefficients[10]);\n    ret = rSquared * (ret + uDistortionCoefficients[9]);\n    ret = rSquared * (ret + uDistortionCoefficients[8]);\n    ret = rSquared * (ret + uDistortionCoefficients[7]);\n    ret = rSquared * (ret + uDistortionCoefficients[6]);\n    ret = rSquared * (ret + uDistortionCoefficients[5]);\n    ret = rSquared * (ret + uDistortionCoefficients[4]);\n    ret = rSquared * (ret + uDistortionCoefficients[3]);\n    ret = rSquared * (ret + uDistortionCoefficients[2]);\n    ret = rSquared * (ret + uDistortionCoefficients[1]);\n    ret = rSquared * (ret + uDistortionCoefficients[0]);\n    return ret + 1.0;\n}\n\nvec4 Distort(vec4 point) {\n    vec3 pointNdc = point.xyz / point.w;\n    vec2 pointUnitSquare = (pointNdc.xy + vec2(1.0)) / 2.0;\n    vec2 pointTanAngle = pointUnitSquare * uDistortionFovScale - uDistortionFovOffset;\n    float radiusSquared = dot(pointTanAngle, pointTanAngle);\n    float distortionFactor = DistortionFactor(radiusSquared);\n    vec2 distortedPointTanAngle = pointTanAngle * distortionFactor;\n    vec2 distortedPointUnitSquare = (distortedPointTanAngle + uDistortionFovOffset)\n        / uDistortionFovScale;\n    vec3 distortedPointNdc = vec3(distortedPointUnitSquare * 2.0 - vec2(1.0), pointNdc.z);\n    return vec4(distortedPointNdc, 1.0) * point.w;\n}\n\nvoid main(void) {\n  gl_Position = Distort(vec4(aVertexPosition, 1.0, 1.0));\n  vec4 projective_direction = uProjInverse * gl_Position;\n  vDirection = projective_direction.xyz / projective_direction.w;\n }");
        // The fragment shader computes theta = atan(x, -z) and phi = atan(-y, |xz|), then samples
        // u = theta/2π mod 1 and v = phi/π + 0.5; straight ahead (0,0,-1) gives (0, 0.5).
        // Top-and-bottom maps v into the upper half for eye 0 and the lower half for eye 1.
        // Side-by-side shifts u by half for eye 1. The near-zero guards fix theta and phi when the
        // direction lies almost on an axis.
        Shader shader2 = new Shader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n\n#define PI 3.1415926535897932384626433832795\n#define TwoPI 6.283185307179586476925286766559\n#define FourPI 12.566370614359172953850573533118\n\nvarying vec3 vDirection;\nuniform float uEye;\nuniform float uContentType;\nuniform samplerExternalOES uSampler;\n\nvec4 directionToColor(vec3 direction, float uEye, float uContentType) {\n  float theta = atan(direction.x, direction.z * -1.0);\n  float phi = atan(direction.y * -1.0, length(direction.xz));\n  if (abs(direction.x) < 1e-4 * abs(direction.z)) {\n    theta = 0.5*PI * (1.0 - sign(direction.z * -1.0));\n  }\n  if (abs(direction.y) < 1e-4 * length(direction.xz)) {\n    phi = 0.0;\n  }\n  if (uContentType == 1.) {\n    return texture2D(uSampler, vec2((mod((theta / FourPI) + TwoPI, 1.0) - 0.0333333333333) + (uEye / 2.), phi / PI + 0.5));\n  } else if (uContentType == 2.) {\n    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), ((phi / PI + 0.5) + (1. - uEye))/ 2.));\n  } else {\n    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), phi / PI + 0.5));\n  }\n}\nvoid main(void) {\n  gl_FragColor = directionToColor(vDirection, uEye, uContentType);\n}");
        Program program = new Program(shader, shader2);
        this.shaderProgram = program;
        this.positionAttribute = GLES20.glGetAttribLocation(program.id, "aVertexPosition");
        // Uniform locations must be looked up after the program is linked, so these come after its
        // creation.
        this.eyeUniform = new Uniform("uEye", 2, this.shaderProgram.id);
        this.samplerUniform = new Uniform("uSampler", 1, this.shaderProgram.id);
        this.projInverseUniform = new Uniform("uProjInverse", 5, this.shaderProgram.id);
        this.contentTypeUniform = new Uniform("uContentType", 2, this.shaderProgram.id);
        this.distortionCoefficientsUniform = new Uniform("uDistortionCoefficients", 4, this.shaderProgram.id);
        this.distortionMaxFovSquaredUniform = new Uniform("uDistortionMaxFovSquared", 2, this.shaderProgram.id);
        this.distortionFovOffsetUniform = new Uniform("uDistortionFovOffset", 3, this.shaderProgram.id);
        this.distortionFovScaleUniform = new Uniform("uDistortionFovScale", 3, this.shaderProgram.id);
        int[] buffers = new int[2];
        // Two buffer names: the first for vertices, the second for indices.
        GLES20.glGenBuffers(2, buffers, 0);
        this.vertexBuffer = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, QUAD_VERTICES.length * 4, this.vertexData, GLES20.GL_STATIC_DRAW);
        // The index data is uploaded here and bound as element array buffer when drawing
        this.indexBuffer = buffers[1];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffers[1]);
        // 12 bytes hold the 6 short indices.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, 12, this.indexData, GLES20.GL_STATIC_DRAW);
        // onSurfaceCreated runs again whenever the GL context is recreated, so a new texture and
        // surface are made each time.
        this.surfaceTexture = new ExternalTexture();
        RendererSurface rendererSurface = this.surfaceCallback;
        if (rendererSurface != null) {
            // Hands the video surface backed by the external texture to the player view
            SurfaceTexture texture = this.surfaceTexture.surfaceTexture;
            // Assumes the callback is a VrSurfaceView; any other RendererSurface throws a
            // ClassCastException here.
            VrSurfaceView surfaceView = (VrSurfaceView) rendererSurface;
            surfaceView.surfaceTexture = texture;
            Surface surface = new Surface(surfaceView.surfaceTexture);
            VrSurfaceView.SurfaceListener listener = surfaceView.surfaceListener;
            if (listener != null) {
                PlayerView.applySurface(((PlayerView.SurfaceBinderCallback) listener).playerView, surface);
            }
        }
    }
}
