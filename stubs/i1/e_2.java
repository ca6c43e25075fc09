// Stand-in for the media engine's DRM session manager provider (e_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package i1;

public interface e_2 {
}
