// Stand-in for a Play services internal text writer (outside code no registry serves under this
// name); the files only make the shared instance. Hands on to nothing.
package misc;

public final class TextWriter {
}
