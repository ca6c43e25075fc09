// Stand-in for an outside library class (outside code no registry serves under this name) whose
// callback a_2 a merged class implements: told of a call's outcome with two values. Hands on to
// nothing.
package sl;

public class z_2 {
    /** Told of a call's outcome. */
    public interface a_2 {
        void b(Object first, Object second);
    }
}
