/*
 * A listener event in which kind chooses between two player types. Kind 0 reads field K from the
 * outer instance of a k_2.b_2 target in the first player package and passes it to e0. Any other
 * kind reads field O from the matching type in the second package and passes it to T. The field is
 * read at invoke time rather than at construction, so each listener receives the value as it
 * stands when it is called.
 */
package app.dispatch;

import bitmovinutil.ListenerList;

import app.media.util.ListenerQueue;

public final class PlayerStateConsumer implements ListenerList.Event, ListenerQueue.Event {
    public final int kind;
    public final Object target;

    public PlayerStateConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ListenerList.Event
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0:
                ((com.bitmovin.android.exoplayer2.w_2.b_2) o).e0(((com.bitmovin.android.exoplayer2.k_2.b_2) this.target).this$0.K);
                return;
            default:
                ((com.google.android.exoplayer2.w_2.c_2) o).T(((com.google.android.exoplayer2.k_2.b_2) this.target).this$0.O);
                return;
        }
    }
}
