/*
 * Carries an index and a flag to listeners: each invoke passes both stored values unchanged to the
 * listener's L method. Both fields are final, so one event object can be delivered to many
 * listeners and each sees the same values.
 */
package app.dispatch;

import bitmovinutil.ListenerList;

public final class BooleanStateConsumer implements ListenerList.Event {
    public final int index;
    public final boolean enabled;

    public BooleanStateConsumer(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override // ListenerList.Event
    public final void invoke(final Object listener) {
        ((com.bitmovin.android.exoplayer2.w_2.b_2) listener).L(this.index, this.enabled);
    }
}
