/*
 * Field set keyed by field descriptors and stored in a ga_2 sorted map. b checks each value
 * against its descriptor's type with c, copying list values into a fresh ArrayList, before it
 * stores them. a freezes nested r8_2 messages and then the map, only once, tracked by the flag b.
 * clone rebuilds a new set by re-adding both indexed and overflow entries through b, while equals
 * and hashCode compare only the maps.
 */
package qh;

import castinternal.ByteArrays;
import castinternal.ByteSequence;
import castinternal.MessageValue;
import castinternal.NumberedEnum;
import castinternal.SchemaRegistry;
import castinternal.ValueKind;
import collections.EmptyEntries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class m8_2 {
    public static final int c;
    /**
     * Set once a() has finished; after that, a() returns at once.
     */
    public boolean b;
    public final ga_2 a;

    static {
        c = 0;
        new m8_2(true);
    }

    public m8_2() {
        this.a = new ga_2(16);
    }

    // Checks that a value fits the field's declared type.
    public static final void c(l8_2 fieldDescriptorLite, Object obj) {
        eb_2 fieldType = fieldDescriptorLite.zzb();
        byte[] bytes = ByteArrays.DEFAULT_BYTES;
        // A null value fails with NullPointerException before any type test.
        Objects.requireNonNull(obj);
        eb_2 fieldType2 = eb_2.DOUBLE;
        ValueKind valueKind = ValueKind.INT;
        boolean z = false;
        // Branches on the ordinal of the type's kind: 0 Integer, 1 Long, 2 Float, 3 Double, 4
        // Boolean, 5 String, 6 bytes, 7 enum, 8 message. Any other ordinal leaves z false, so the
        // value is rejected.
        switch (fieldType.a.ordinal()) {
            case 0:
                z = obj instanceof Integer;
                break;
            case 1:
                z = obj instanceof Long;
                break;
            case 2:
                z = obj instanceof Float;
                break;
            case 3:
                z = obj instanceof Double;
                break;
            case 4:
                z = obj instanceof Boolean;
                break;
            case 5:
                z = obj instanceof String;
                break;
            case 6:
                // Byte fields accept either a ByteSequence or a raw byte[].
                if (!(obj instanceof ByteSequence) && !(obj instanceof byte[])) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 7:
                // Enum fields accept a plain Integer as well as a NumberedEnum.
                if (!(obj instanceof Integer) && !(obj instanceof NumberedEnum)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 8:
                if (!(obj instanceof MessageValue)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
        }
        if (z) {
            return;
        }
        // Example: an Integer-kind field given a Long ends here, and the message reports the field
        // number, the declared kind and the Long class name.
        throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(fieldDescriptorLite.zza()), fieldDescriptorLite.zzb().a, obj.getClass().getName()));
    }

    // Freezes the nested messages and the backing map, once.
    public final void a() {
        if (this.b) {
            return;
        }
        // Walks the entries reached by index; each r8_2 value is frozen through the schema the
        // shared registry holds for its class, and then has c() called on it.
        for (int i = 0; i < this.a.b(); i++) {
            Map.Entry entry = this.a.d(i);
            if (entry.getValue() instanceof r8_2) {
                r8_2 generatedMessageLite = (r8_2) entry.getValue();
                Objects.requireNonNull(generatedMessageLite);
                SchemaRegistry.SHARED.lookup(generatedMessageLite.getClass()).freeze(generatedMessageLite);
                generatedMessageLite.c();
            }
        }
        // The map is frozen after its values and only then is the flag set, so a repeated call
        // skips all the work.
        this.a.a();
        this.b = true;
    }

    public final void b(l8_2 fieldDescriptorLite, Object obj) {
        // Repeated fields, where zzc is true, must arrive as a List. Each element is checked, and
        // the set stores its own ArrayList copy, so later adds or removes on the caller's list do
        // not reach it.
        if (fieldDescriptorLite.zzc()) {
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((List) obj);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj2 = arrayList.get(i);
                c(fieldDescriptorLite, obj2);
            }
            obj = arrayList;
        } else {
            c(fieldDescriptorLite, obj);
        }
        this.a.c(fieldDescriptorLite, obj);
    }

    @Override
    public final Object clone() {
        // The copy starts unfrozen, and every value goes through b again, so it is re-validated
        // and any list is copied again.
        m8_2 fieldSet = new m8_2();
        for (int i = 0; i < this.a.b(); i++) {
            Map.Entry entry = this.a.d(i);
            fieldSet.b((l8_2) entry.getKey(), entry.getValue());
        }
        ma_2 smallSortedMap = this.a;
        // Overflow entries come from the map's d field, with an empty iterable used when d holds
        // nothing.
        Iterable overflowEntries = smallSortedMap.d.isEmpty() ? EmptyEntries.EMPTY : smallSortedMap.d.entrySet();
        Iterator it = overflowEntries.iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            fieldSet.b((l8_2) next.getKey(), next.getValue());
        }
        return fieldSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof m8_2)) {
            return false;
        }
        // Equality ignores the frozen flag and compares only the maps.
        return this.a.equals(((m8_2) obj).a);
    }

    /**
     * Builds an empty set and freezes it; the second a() returns early because b is already true.
     */
    public m8_2(boolean z) {
        this.a = new ga_2(0);
        a();
        a();
    }

    @Override
    public final int hashCode() {
        // The hash comes from the map alone, which matches equals.
        return this.a.hashCode();
    }
}
