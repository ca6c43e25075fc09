/*
 * Compiles GLSL source of the given shader type and promotes mediump to highp when the device
 * reports high float precision for that type.
 */
package app.gl;

import android.opengl.GLES20;

public final class Shader {
    public int id;

    public Shader(int type, String source) {
        int[] range = new int[2];
        int[] precision = new int[1];
        GLES20.glGetShaderPrecisionFormat(type, GLES20.GL_HIGH_FLOAT, range, 0, precision, 0);
        // Upgrade precision when the fragment stage supports high floats.
        if (!(precision[0] == 0 || range[0] == 0 || range[1] == 0)) {
            // Every occurrence is replaced, including inside comments or longer identifiers that
            // contain the word.
            source = source.replaceAll("mediump", "highp");
        }
        this.id = GLES20.glCreateShader(type);
        GLES20.glShaderSource(this.id, source);
        GLES20.glCompileShader(this.id);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(this.id, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // A status of 0 means compilation failed; the exception carries the shader type.
        if (compileStatus[0] == 0) {
            GLES20.glDeleteShader(this.id);
            throw new RuntimeException("Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(this.id));
        }
    }
}
