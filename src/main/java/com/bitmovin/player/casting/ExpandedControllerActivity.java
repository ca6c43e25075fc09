package com.bitmovin.player.casting;

/**
 * The full-screen remote controller that the cast notification and mini controller open; the
 * served cast framework activity draws and drives it.
 */
public final class ExpandedControllerActivity extends com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity {
}
