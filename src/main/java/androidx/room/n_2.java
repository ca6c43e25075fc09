/*
 * Runs one of four deferred actions, chosen by the integer passed to the constructor, with three
 * slots c, d and e that each case casts to its own types. Case 0 reflectively calls Room's private
 * static query lambda with the database, query and program, case 1 calls h0 on the player's c with
 * a handle's source and a key, case 2 launches a trusted web activity intent with a runnable, and
 * any other value hands a pager, its manager and a page callback to a static helper.
 */
package androidx.room;

import app.misc.PrivateMembers;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.viewpager2.widget.ViewPager2;

import launcher.Launcher.Dispatcher;

import com.reactnativepagerview.PagerViewViewManager;

import launcher.Launcher;

import repository.Repository.Handle;

import pager.PageCallback;

/**
 * Shared runnable: {@code a} selects the action, {@code c}, {@code d} and {@code e} are its arguments.
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The served Room class keeps this query-callback lambda private; call it by its own name.
                PrivateMembers.call(QueryInterceptorDatabase.class, "query$lambda$8", new Class<?>[] {QueryInterceptorDatabase.class, SupportSQLiteQuery.class, QueryInterceptorProgram.class}, null, this.c, this.d, this.e);
                return;
            case 1:
                com.google.android.exoplayer2.s_2 player = (com.google.android.exoplayer2.s_2) this.c;
                Handle handle = (Handle) this.d;
                com.google.android.exoplayer2.source.i_2.b_2 sourceKey = (com.google.android.exoplayer2.source.i_2.b_2) this.e;
                // Only the handle's source is passed, not the handle itself, together with the key
                // from e.
                player.c.h0(handle.getSource(), sourceKey);
                return;
            case 2:
                Launcher launcher = (Launcher) this.c;
                TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder = (TrustedWebActivityIntentBuilder) this.d;
                Runnable runnable = (Runnable) this.e;
                Dispatcher dispatcher = Launcher.dispatcher;
                // The runnable from e is handed to launch unchanged, together with the intent
                // builder from d.
                launcher.launch(trustedWebActivityIntentBuilder, runnable);
                return;
            default:
                // The static helper takes its arguments in slot order: pager from c, manager from
                // d, callback from e.
                PagerViewViewManager.a((ViewPager2) this.c, (PagerViewViewManager) this.d, (PageCallback) this.e);
                return;
        }
    }

    public n_2(Object obj, Object obj2, Object obj3, int i2) {
        this.a = i2;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }
}
