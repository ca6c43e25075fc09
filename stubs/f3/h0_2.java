// Stand-in for the media engine's handler wrapper (messages to a thread's handler). It decodes and renders
// nothing; it hands messages on to an android.os.Handler.
package f3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class h0_2 {
    private final Handler handler;

    public h0_2(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }

    /** Message with only a kind. */
    public a_2 b(int what) {
        return new a_2(handler.obtainMessage(what));
    }

    /** Message with a kind and a value. */
    public a_2 d(int what, Object obj) {
        return new a_2(handler.obtainMessage(what, obj));
    }

    /** Sends a message with only a kind; false when the handler's thread is gone. */
    public boolean h(int what) {
        return handler.sendEmptyMessage(what);
    }

    /** Runs the task on the handler's thread. */
    public boolean post(Runnable task) {
        return handler.post(task);
    }

    /** Drops every pending message. */
    public void c() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Looper of the handler. */
    public Looper e() {
        return handler.getLooper();
    }

    /** A message not yet sent. */
    public static class a_2 {
        private final Message message;

        public a_2(Message message) {
            this.message = message;
        }

        /** Sends the message to its handler. */
        public void b() {
            message.sendToTarget();
        }
    }
}
