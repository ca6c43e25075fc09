/*
 * Runs one of four deferred actions, chosen by the integer passed to the constructor, with c as
 * the receiver and d as its argument. Case 0 reflectively calls a private static lambda of Room's
 * multi-instance invalidation callback, case 1 hands a string to a channel's handler, case 2
 * passes a request to a pipeline, and any other value dispatches the outermost ToRemove view it
 * finds for each tracked tag.
 */
package androidx.room;

import android.view.View;

import com.facebook.react.uimanager.IllegalViewOperationException;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import channels.Channel;
import io.DisappearTracker;
import io.DisappearTracker.State;
import requests.Request;
import stages.Pipeline;
import util.Constants;

/**
 * Shared runnable: {@code a} selects the action, {@code c} is the object it acts on and {@code d} its argument.
 */
public final class g_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room callback is an anonymous class and keeps this lambda private; call it by its own name.
                try {
                    // The lambda is static, so invoke gets null as its receiver and the client and
                    // String array as arguments; any reflective failure is rethrown as
                    // IllegalStateException.
                    java.lang.reflect.Method y1 = Class.forName("androidx.room.MultiInstanceInvalidationClient$callback$1").getDeclaredMethod("onInvalidation$lambda$0", MultiInstanceInvalidationClient.class, String[].class);
                    y1.setAccessible(true);
                    y1.invoke(null, this.c, this.d);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 1:
                Channel channel = (Channel) this.c;
                String str = (String) this.d;
                channel.handler.handle(str);
                return;
            case 2:
                Pipeline.Stage stage = (Pipeline.Stage) this.c;
                Request request = (Request) this.d;
                Objects.requireNonNull(stage);
                // The empty block still acquires and releases the request's monitor, so this
                // thread waits for any current holder and sees that holder's writes before
                // processing.
                synchronized (request) {
                }
                Pipeline pipeline = stage.pipeline;
                int i2 = Constants.value;
                pipeline.process(request);
                return;
            default:
                DisappearTracker disappearTracker = (DisappearTracker) this.c;
                Reference reference = (WeakReference) this.d;
                // pending is reset before the null checks, so it is cleared even when the weak
                // reference is empty or tags is null.
                disappearTracker.pending = false;
                if (((DisappearTracker) reference.get()) != null && disappearTracker.tags != null) {
                    // Collect the outermost ancestor marked for removal for each tag, unless a disappearing view is in the way.
                    HashSet hashSet = new HashSet();
                    Iterator<Integer> tagIterator = disappearTracker.tags.iterator();
                    while (tagIterator.hasNext()) {
                        int intValue = tagIterator.next().intValue();
                        // viewCache is checked first; on a miss the resolver result is cached, and
                        // a tag whose view throws IllegalViewOperationException is skipped.
                        View view = disappearTracker.viewCache.get(intValue);
                        if (view == null) {
                            try {
                                view = disappearTracker.viewResolver.resolveView(intValue);
                                disappearTracker.viewCache.put(intValue, view);
                            } catch (IllegalViewOperationException unused) {
                                continue;
                            }
                        }
                        // removeId starts at -1, meaning nothing found, and is overwritten by each
                        // ToRemove view on the way up. Example: leaf with no state, parent A
                        // ToRemove, grandparent B ToRemove, B's parent not a View, so the id goes
                        // from A to B and B's id is kept; if A were Disappearing, the loop breaks
                        // and nothing is added.
                        int removeId = -1;
                        while (true) {
                            if (view != null) {
                                State state = disappearTracker.states.get(view.getId());
                                State disappearing = State.Disappearing;
                                if (state != disappearing) {
                                    if (state == State.ToRemove) {
                                        removeId = view.getId();
                                    }
                                    if (view.getParent() instanceof View) {
                                        view = (View) view.getParent();
                                        continue;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (removeId != -1) {
                                hashSet.add(Integer.valueOf(removeId));
                            }
                            break;
                        }
                    }
                    // The HashSet lets tags that share an outermost ancestor cause one dispatch;
                    // ids whose view is not in viewCache get none.
                    Iterator idIterator = hashSet.iterator();
                    while (idIterator.hasNext()) {
                        int intValue2 = ((Integer) idIterator.next()).intValue();
                        View view2 = disappearTracker.viewCache.get(intValue2);
                        if (view2 != null) {
                            disappearTracker.dispatch(view2, view2, disappearTracker.tags);
                        }
                    }
                    return;
                }
                return;
        }
    }

    public g_2(Object obj, Object obj2, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
    }
}
