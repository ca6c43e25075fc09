/*
 * Stores two class names: the name of TypePair itself and the name of the given Kotlin class.
 */
package app.type;

import java.util.List;

import auth.AdUtils;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * Holds the type names of this class and of the given type.
 */
public final class TypePair<T> {

    public TypePair(final KClass<T> type) {
        // Example: for String::class the list is app.type.TypePair followed by java.lang.String.
        // The cast requires a class-based KClass.
        this.typeNames = AdUtils.listOf(
                new String[] {
                        ((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(TypePair.class)).getJClass().getName(),
                        ((ClassBasedDeclarationContainer) type).getJClass().getName()
                });
    }

    public final List<String> typeNames;
}
