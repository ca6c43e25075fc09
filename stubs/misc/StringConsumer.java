// Stand-in for a Play services internal consumer of a string (outside code no registry serves
// under this name) that a merged class hands its string to. Hands on to nothing.
package misc;

public interface StringConsumer {
    void accept(String value);
}
