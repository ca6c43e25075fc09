package app.type;

import java.util.List;

import auth.AdUtils;

import reflect.TypeClass;

import support.ClassLookup;
import support.ClassRef;

/**
 * Holds the type names of this class and of the given type.
 */
public final class TypePair<T> {

    public TypePair(final TypeClass<T> type) {
        // The order is fixed: this class's own name comes first, then the name of the given type.
        this.typeNames = AdUtils.listOf(
                new String[] {
                        ((ClassRef) ClassLookup.classFor(TypePair.class)).getName(),
                        ((ClassRef) type).getName()
                });
    }

    public final List<String> typeNames;
}
