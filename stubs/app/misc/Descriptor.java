// Stand-in for a Play services internal result status (outside code no registry serves under this
// name): keeps its code. Hands on to nothing.
package app.misc;

public class Descriptor {
    public final int code;

    public Descriptor(int code) {
        this.code = code;
    }
}
