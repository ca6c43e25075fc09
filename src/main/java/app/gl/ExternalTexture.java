/*
 * Creates an OpenGL external texture and a SurfaceTexture that streams frames into it, and records
 * when a new frame arrives. The constructor issues GL calls, so it must run on a thread with a
 * current GL context. The frame callback only sets a flag for the rendering code to check.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.IntBuffer;

public final class ExternalTexture implements SurfaceTexture.OnFrameAvailableListener {
    public float[] transformMatrix = new float[16];
    public SurfaceTexture surfaceTexture;
    public int textureId;
    public boolean frameAvailable;

    public ExternalTexture() {
        IntBuffer intBuffer = IntBuffer.allocate(1);
        GLES20.glGenTextures(1, intBuffer);
        this.textureId = intBuffer.get(0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId);
        // External OES textures permit only clamp-to-edge wrapping and no mipmaps, hence linear
        // filtering with clamped edges.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Matrix.setIdentityM(this.transformMatrix, 0);
        SurfaceTexture surfaceTexture = new SurfaceTexture(intBuffer.get(0));
        this.surfaceTexture = surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.frameAvailable = true;
    }
}
