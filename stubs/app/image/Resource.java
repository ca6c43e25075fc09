// Stand-in for the image pipeline's decoded image (Fresco's closeable image; not on the build),
// under an invented name: what a drawable decoder is handed. Nothing of it is called.
package app.image;

public interface Resource {
}
