package app.serializers;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class MetadataEntriesDescriptorBuilder extends lq.k_2 implements kq.l_2 {
    public final ScheduleSurrogate surrogate;

    public MetadataEntriesDescriptorBuilder(ScheduleSurrogate scheduleSurrogate) {
        super(1);
        this.surrogate = scheduleSurrogate;
    }

    @Override
    public final Object invoke(Object obj) {
        fr.a_2 buildClassSerialDescriptor = new fr.a_2((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj);
        Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
        Iterator it = this.surrogate.schedule.iterator();
        int i = 0;
        while (it.hasNext()) {
            it.next();
            // i goes negative only after int overflow past Integer.MAX_VALUE entries. In that case
            // CollectionsKt.throwIndexOverflow is called and throw null ends the build.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // one element per schedule entry, named by its index
            buildClassSerialDescriptor.a(String.valueOf(i), AdItemSerializer.descriptor, EmptyList.INSTANCE, false);
            i++;
        }
        return Unit.INSTANCE;
    }
}
