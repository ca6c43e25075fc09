/*
 * Static shortcuts to kotlinx.serialization's descriptor factories for hand-written serializers,
 * plus access to the shared Json. None of the methods adds logic of its own, beyond wrapping a
 * renamed descriptor in WrappedDescriptor.
 */
package app.media;

import app.serial.config.SerializersModules;
import descriptors.WrappedDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;

/**
 * Descriptor builders of the hand-written serializers, handing on to kotlinx.serialization's
 * descriptor functions.
 */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** A primitive descriptor; the name must not be one of the built-in primitive names. */
    public static SerialDescriptor checkSerialNameUnique(String serialName, PrimitiveKind kind) {
        // checkSerialNameUnique and primitiveDescriptor make the same call.
        // PrimitiveSerialDescriptor throws IllegalArgumentException when serialName clashes with
        // the name of a built-in primitive such as kotlin.String.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    /** A primitive descriptor; the name must not be one of the built-in primitive names. */
    public static SerialDescriptor primitiveDescriptor(String serialName, PrimitiveKind kind) {
        return SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    /** The original descriptor under another serial name. */
    public static WrappedDescriptor wrapNamedDescriptor(String serialName, SerialDescriptor original) {
        // The new descriptor takes its kind and elements from original and differs only in
        // serialName; WrappedDescriptor then holds it.
        return new WrappedDescriptor(SerialDescriptorsKt.SerialDescriptor(serialName, original));
    }

    /** A class descriptor whose elements the builder adds. */
    public static SerialDescriptor buildClassSerialDescriptor(String serialName, SerialDescriptor[] typeParameters, Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        // builder runs once, during this call, and the elements it adds fix the descriptor;
        // typeParameters go into the descriptor as given.
        return SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builder);
    }

    /** The shared Json that knows the player's events and models (SerializersModules.rootModule). */
    public static Json getJson() {
        // Nothing is cached here: each call reads the value of rootModule again and casts it to
        // Json.
        return (Json) SerializersModules.rootModule.getValue();
    }
}
