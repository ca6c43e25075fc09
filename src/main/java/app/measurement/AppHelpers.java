/*
 * Collects unrelated static helpers: writing thumbnail cues as a WebVTT track, mapping a view's
 * rectangle up through its ancestors, building lazy values, turning property codes into key
 * strings, and parsing truthy strings. The instance methods adapt the interfaces the class
 * implements. One sends a binder transaction and completes a task with true, others read the
 * secondary shared flag or value, and one notifies a callback handle. The class has no fields, so
 * its static instances differ only by identity.
 */
package app.measurement;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;

import api.ClientCall;
import binder.BinderProxy;
import app.cache.IoUtils;
import client.FeatureInfo;
import client.ServiceClient;
import client.ServiceProxy;
import common.BaseClient;
import hashing.IntHash;
import features.FeatureTable;
import kotlin.jvm.functions.Function0;
import internal.SharedFlags;
import lazy.LazyValue;
import lazy.PublishedLazyValue;
import lazy.SynchronizedLazyValue;
import lazy.UnsafeLazyValue;
import logging.Log2;
import misc.Callback;
import misc.CallbackHandle;
import misc.Hook;
import misc.IndexedConverter;
import kotlin.jvm.internal.Intrinsics;
import app.misc.Policy;
import misc.TextWriter;
import misc.ValueSource;
import properties.PropertyNames;
import app.schedule.SubtitleUtils;
import tasks.TaskSource;
import app.thumbnail.Thumbnail;

import kotlin.NoWhenBranchMatchedException;

public class AppHelpers implements Bindable, Hook, Callback, Policy, ClientCall {

    public static final AppHelpers DEFAULT_INSTANCE = new AppHelpers();

    public static final AppHelpers SECONDARY_INSTANCE = new AppHelpers();
    public static final AppHelpers TERTIARY_INSTANCE = new AppHelpers();

    public static final AppHelpers QUATERNARY_INSTANCE = new AppHelpers();

    public static final TextWriter TEXT_WRITER = new TextWriter();
    public static final IndexedConverter ONE_BASED_MAPPER = new IndexedConverter(1);

    public static final AppHelpers SIXTH_INSTANCE = new AppHelpers();
    public static final AppHelpers SEVENTH_INSTANCE = new AppHelpers();

    /**
     * Writes the "WEBVTT" header, then for each Thumbnail a blank line, a "start --> end" timing
     * line and its text line, so an empty list yields only the header. The writer uses the
     * platform default charset. On success it is flushed and then passed to IoUtils.closeFinally.
     * On any Throwable, the writer and the error both go to closeFinally and the error is rethrown
     * unchecked.
     */
    public static final void writeWebVtt(OutputStream outputStream, List list) {
        try {
            OutputStreamWriter out = new OutputStreamWriter(outputStream);
            try {
                out.write("WEBVTT\n");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Thumbnail thumbnail = (Thumbnail) it.next();
                    out.write("\n");
                    String start = SubtitleUtils.formatTimestamp(SubtitleUtils.secondsToMillis(thumbnail.start));
                    String end = SubtitleUtils.formatTimestamp(SubtitleUtils.secondsToMillis(thumbnail.end));
                    String timing = start + " --> " + end;
                    Intrinsics.checkNotNullExpressionValue(timing, "StringBuilder().apply(builderAction).toString()");
                    out.write(timing);
                    out.write("\n");

                    out.write(thumbnail.text);
                    out.write("\n");
                }
                out.flush();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    IoUtils.closeFinally(out, e);
                }
            }
            IoUtils.closeFinally(out, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Walks up through every View ancestor, applying each one's scroll, transform and position,
     * and writes left, top, width and height, rounded, into boundsOut, which needs at least four
     * slots. Example with identity matrices: a 100x50 view at (10,20), inside a parent at (5,5)
     * scrolled down by 30, gives 15, -5, 100, 50.
     */
    public static void computeViewBounds(View view, int[] boundsOut) {
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            // The view's matrix works in the view's local coordinates, so it is applied before the
            // left/top offset moves the rectangle into the parent's space.
            matrix.mapRect(rectF);
        }
        rectF.offset((float) view.getLeft(), (float) view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            // Subtracting the parent's scroll turns content coordinates into the parent's local
            // ones before that parent's matrix is applied.
            rectF.offset((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
            Matrix matrix2 = view2.getMatrix();
            if (!matrix2.isIdentity()) {
                matrix2.mapRect(rectF);
            }
            rectF.offset((float) view2.getLeft(), (float) view2.getTop());
            parent = view2.getParent();
        }
        boundsOut[0] = Math.round(rectF.left);
        boundsOut[1] = Math.round(rectF.top);
        boundsOut[2] = Math.round(rectF.right - rectF.left);
        boundsOut[3] = Math.round(rectF.bottom - rectF.top);
    }

    /**
     * The mode's ordinal picks the kind: 0 gives SynchronizedLazyValue, 1 PublishedLazyValue and 2
     * UnsafeLazyValue, while any other value throws NoWhenBranchMatchedException. A null
     * initializer fails the not-null check.
     */
    public static final LazyValue createLazy(Function0 function0) {
        LazyValue lazy = null;
        androidx.appcompat.widget.a_2.d(2, "mode");
        Intrinsics.checkNotNullParameter(function0, "initializer");
        int intValue = IntHash.ordinal(2);
        if (intValue != 0) {
            if (intValue == 1) {
                lazy = new PublishedLazyValue(function0);
            } else if (intValue == 2) {
                lazy = new UnsafeLazyValue(function0);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            lazy = new SynchronizedLazyValue(function0);
        }
        return lazy;
    }

    /**
     * Codes are one-based because the switch tests i - 1, so code 8 gives "overrideImageLoad".
     * Zero throws a NullPointerException. Any code without a case logs "Property ... not
     * recognized." and returns an empty string.
     */
    public static String propertyKeyOf(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 7:
                return "overrideImageLoad";
            case 8:
                return "shouldOpenClickOnPackage";
            case 9:
                return "TBBaseHostOverride";
            case 18:
                return "allowFileAccess";
            case 19:
                return "stopFunctionalityCL";
            case 21:
                return "keepViewId";
            case 23:
                return "detailedErrorCodes";
            case 24:
                return "autoCollapseOnError";
            case 25:
                return "visibleCheckHiddenWidget";
            case 26:
                return "omsdk";
            case 27:
                return "enableStories";
            case 28:
                return "disableAnrHandler";
            case 29:
                return "allowAudienceExchangeClickOverride";
            case 30:
                return "showHomePageDebugUI";
            default:
                String name = PropertyNames.nameOf(i);
                Log2.log("h0", String.format("Property %s not recognized.", new Object[]{name}));
                return "";
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        BaseClient baseClient = (ServiceClient) obj;
        TaskSource deferred = (TaskSource) obj2;
        FeatureInfo featureInfo = FeatureTable.requiredFeature;
        BinderProxy proxy = (ServiceProxy) baseClient.getService();
        proxy.transact(19, proxy.obtainParcel());
        deferred.setResult(Boolean.TRUE);
    }

    @Override
    public Object get() {
        FlagScope scope = Build2.scope;
        return SharedFlags.holder.current().secondaryFlag();
    }

    @Override
    public void accept(Object target) {
        ((CallbackHandle) target).notifyTarget();
    }

    /**
     * Unlike createLazy, this always gives a SynchronizedLazyValue.
     */
    public static final LazyValue createLazyDefault(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        return new SynchronizedLazyValue(function0);
    }

    /**
     * Only the exact strings "1" and "true" count, so "TRUE", " 1" and null all return false.
     */
    public static boolean isTruthy(String value) {
        return "1".equals(value) || "true".equals(value);
    }

    @Override
    public Object apply(ValueSource target) {
        return target.secondaryValue();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
