/*
 * Three load stages, as returned by Source.getLoadState.
 */
package app.source;

public enum LoadState {
  Unloaded,
  Loading,
  Loaded
}
