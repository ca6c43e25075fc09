// Stand-in for a Play services internal value type (outside code no registry serves under this
// name) that a merged class casts to; no file calls any of its members, so it holds none. Hands on
// to nothing.
package misc;

public interface EventData {
}
