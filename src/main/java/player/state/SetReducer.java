package player.state;

import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.SetsKt;

public final class SetReducer extends Lambda implements Function1 {
    public final SourceAction owner;

    @Override
    public final Object invoke(Object obj) {

        Set channelIds = (Set) obj;
        Intrinsics.checkNotNullParameter(channelIds, "it");
        // Only the owner's type and non-nullness are checked here; no field of
        // DenylistSubtitleTrack reaches the plus call.
        Objects.requireNonNull((SourceAction.DenylistSubtitleTrack) this.owner);
        return SetsKt.plus(channelIds, (Object) null);
    }

    public SetReducer(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

}
