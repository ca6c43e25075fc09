/*
 * Declares a single query reporting whether the implementing object is currently enabled.
 */
package app.download3;

public interface Activatable {
	boolean isEnabled();
}
