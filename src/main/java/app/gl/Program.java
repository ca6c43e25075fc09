/*
 * Links compiled shaders into a GL program and throws if creation or linking fails.
 */
package app.gl;

import android.opengl.GLES20;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Program {
    public static final Logger LOG = LoggerFactory.getLogger(Program.class);
    /**
     * Runs during field initialization, before the constructor body. A value of 0 means GL could
     * not create a program.
     */
    public int id = GLES20.glCreateProgram();

    public Program(Shader... shaders) {
        if (this.id != 0) {
            for (Shader shader : shaders) {
                GLES20.glAttachShader(this.id, shader.id);
            }
            GLES20.glLinkProgram(this.id);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(this.id, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != 1) {
                // The info log is read before the program is deleted, because it is unavailable
                // afterwards.
                LOG.error("Could not link program: " + GLES20.glGetProgramInfoLog(this.id));
                GLES20.glDeleteProgram(this.id);
                throw new RuntimeException("failed creating program");
            }
            return;
        }
        throw new RuntimeException("failed creating program");
    }
}
