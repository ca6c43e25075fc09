/*
 * Wraps one uniform location of a linked program and uploads values to it according to its type.
 * Each setter switches on the type ordinal and silently ignores ordinals it does not handle.
 */
package app.gl;

import android.opengl.GLES20;

import hashing.IntHash;

public final class Uniform {
    public int location;
    public int type;

    public Uniform(String name, int type, int program) {
        this.type = type;
        // GL returns -1 for a name that is not active in the program, and GL ignores uploads to
        // -1.
        this.location = GLES20.glGetUniformLocation(program, name);
    }

    public final void setFloat(float value) {
        // Cases are the ordinals of the uniform type.
        switch (IntHash.ordinal(this.type)) {
            case 0:
                // Integer uniforms get the float truncated toward zero, so 2.9 uploads 2.
                GLES20.glUniform1i(this.location, (int) value);
                return;
            case 1:
                GLES20.glUniform1f(this.location, value);
                return;
            case 2:
                // The scalar fills both components, so 0.5 uploads (0.5, 0.5).
                GLES20.glUniform2fv(this.location, 1, new float[]{value, value}, 0);
                return;
            case 4:
                // The scalar becomes value times the identity matrix.
                GLES20.glUniformMatrix4fv(this.location, 1, false, new float[]{
                        value, 0f, 0f, 0f,
                        0f, value, 0f, 0f,
                        0f, 0f, value, 0f,
                        0f, 0f, 0f, value}, 0);
                return;
            default:
                return;
        }
    }

    public final void setFloatArray(float[] values) {
        switch (IntHash.ordinal(this.type)) {
            case 2:
                GLES20.glUniform2fv(this.location, 1, values, 0);
                return;
            case 4:
                GLES20.glUniformMatrix4fv(this.location, 1, false, values, 0);
                return;
            case 3:
                // Only the first array element is uploaded.
                GLES20.glUniform1fv(this.location, 1, values, 0);
                return;
            default:
                return;
        }
    }
}
