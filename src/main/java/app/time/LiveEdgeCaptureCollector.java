/*
 * Flow collector that turns each emitted LiveWindowInformation into a LiveEdgeCapture and stores
 * it in the liveWindow field of the given DefaultLiveEdgeProvider, replacing the previous capture.
 */
package app.time;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import timing.WindowTimeCalculator;

public final class LiveEdgeCaptureCollector<T> implements FlowCollector {
    public final DefaultLiveEdgeProvider translator;

    public LiveEdgeCaptureCollector(DefaultLiveEdgeProvider liveEdgeProvider) {
        this.translator = liveEdgeProvider;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        LiveWindowInformation windowInformation = (LiveWindowInformation) obj;
        DefaultLiveEdgeProvider translator = this.translator;
        Intrinsics.checkNotNullParameter(windowInformation, "windowInformation");
        long suggestedLiveEdge = windowInformation.suggestedLiveEdgeInWindow;
        // The position is the window's offset in the session plus the suggested live edge, and the
        // timestamp is the local session start plus the duration. For example, offset 100, edge
        // 40, start 1000 and duration 60 give position 140 and timestamp 1060.
        translator.liveWindow = new LiveEdgeCapture(
                WindowTimeCalculator.windowOffsetInSession(windowInformation) + suggestedLiveEdge,
                windowInformation.localSessionStartTime + windowInformation.duration
        );
        return Unit.INSTANCE;
    }
}
