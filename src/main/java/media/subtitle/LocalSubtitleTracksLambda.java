/*
 * Combines four inputs into the set of subtitle tracks for one period: a base list plus the list
 * the map holds for the first key matching the period, kept only where an entry also appears in
 * the given set. invoke makes a fresh instance per call, stores the inputs in its fields and runs
 * invokeSuspend at once, which finishes without suspending.
 */
package media.subtitle;

import app.cache.IoUtils;
import kotlin.jvm.functions.Function5;
import app.playback3.CombinedPeriodId;
import app.playback3.CombinedPeriodIdKt;
import app.playback3.PeriodUid;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.AvailableSubtitleTrackProcessor$continuouslyProcessLocalSubtitleTracks$2", f = "AvailableSubtitleTrackProcessor.kt", l = {}, m = "invokeSuspend")
public final class LocalSubtitleTracksLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public PeriodUid L$0;
    public List L$1;
    public Map L$2;
    public Set L$3;

    public LocalSubtitleTracksLambda(Continuation<? super LocalSubtitleTracksLambda> continuation) {
        super(5, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PeriodUid periodUid = (PeriodUid) obj;
        List list = (List) obj2;
        Map map = (Map) obj3;
        Set set = (Set) obj4;
        Continuation continuation = (Continuation) obj5;
        LocalSubtitleTracksLambda localSubtitleTracksLambda = new LocalSubtitleTracksLambda(continuation);
        localSubtitleTracksLambda.L$0 = periodUid;
        localSubtitleTracksLambda.L$1 = list;
        localSubtitleTracksLambda.L$2 = map;
        localSubtitleTracksLambda.L$3 = set;
        return localSubtitleTracksLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List plus;
        Set intersect;
        IoUtils.throwOnFailure(obj);
        PeriodUid periodUid = this.L$0;
        List list = this.L$1;
        Map map = this.L$2;
        Set set = this.L$3;
        // Linear scan for the first key that matches the period; with several matches the map's
        // key iteration order decides. obj is reused to hold that key, or null when none matches.
        Iterator it = map.keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (CombinedPeriodIdKt.matches((CombinedPeriodId) next, periodUid)) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        List list2 = (List) map.get((CombinedPeriodId) obj);
        // No matching key, or a key mapped to null, yields an empty list.
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        plus = CollectionsKt.plus((Collection) list, (Iterable) list2);
        // The result is a set that keeps the order of plus and drops duplicates. Example: list [A,
        // B], matched list [C, A] and set {A, C, D} give plus [A, B, C, A] and result {A, C}.
        intersect = CollectionsKt.intersect(plus, set);
        return intersect;
    }
}
