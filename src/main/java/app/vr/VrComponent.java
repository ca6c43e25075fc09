/*
 * Marker interface that makes VR pieces Disposable without adding members of its own.
 */
package app.vr;

import app.lifecycle.Disposable;

public interface VrComponent extends Disposable {
}
