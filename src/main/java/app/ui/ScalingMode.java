/*
 * The three scaling choices that StyleConfig stores and parcels by name.
 */
package app.ui;

public enum ScalingMode {
    Fit,

    Stretch,

    Zoom;
}
