// Stand-in for the media engine's Allocator under the name this package gives it. It decodes and
// renders nothing. Hands on to app.media2.Allocator, which it extends; the engine's real-named
// Allocator extends this one.
package buffer;

public interface Allocator extends app.media2.Allocator {
}
