/*
 * Exercises the Json kept in SerializersModules.rootModule. An event and a config encode and
 * decode back to equal objects through contextual serializers. A missing required field and an
 * unknown element index fail with the serialization exceptions. An event encoded as its Event
 * supertype carries its serial name in a jvmType field. The contextual helper leaves serializer
 * lookup to the Json's module, so these round trips depend on that module registering each class.
 */
package app.serial.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ads.event.Event;
import ads.event.PlaybackEvent;
import app.buffer.BufferMediaTypeConfig;
import app.serializers.PausedEventSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import org.junit.Test;

/**
 * The Json the player builds from JsonSerializersConfig (SerializersModules.rootModule): events and
 * configs go through it and come back equal, and the serializers keep the rules they rest on.
 */
public class JsonSerializersConfigTest {

    private static Json json() {
        // Each call reads the Json from rootModule, so every test uses the instance the player
        // configures.
        return (Json) SerializersModules.rootModule.getValue();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static KSerializer<Object> contextual(Class<?> type) {
        // ContextualSerializer finds the real serializer in the Json's serializers module when it
        // is used, not when it is built.
        return new ContextualSerializer(Reflection.getOrCreateKotlinClass(type));
    }

    @Test
    public void playerEventRoundTrips() {
        PlaybackEvent.Paused paused = new PlaybackEvent.Paused(12.5);
        KSerializer<Object> serializer = contextual(PlaybackEvent.Paused.class);
        String text = json().encodeToString(serializer, paused);
        // Equality of the decoded object, not a text comparison, shows the round trip kept the
        // time value.
        assertEquals(paused, json().decodeFromString(serializer, text));
    }

    @Test
    public void configRoundTrips() {
        BufferMediaTypeConfig config = new BufferMediaTypeConfig(42.0);
        KSerializer<Object> serializer = contextual(BufferMediaTypeConfig.class);
        String text = json().encodeToString(serializer, config);
        assertEquals(config, json().decodeFromString(serializer, text));
    }

    @Test
    public void missingRequiredFieldThrows() {
        try {
            // An empty object lacks the required time field, so decoding must throw
            // MissingFieldException and name it.
            json().decodeFromString(contextual(PlaybackEvent.Paused.class), "{}");
            fail("a Paused event without time must not decode");
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMissingFields().contains("time"));
        }
    }

    @Test(expected = UnknownFieldException.class)
    public void unknownElementIndexThrows() {
        // A decoder that reports an element index the descriptor does not have.
        AbstractDecoder decoder = new AbstractDecoder() {
            @Override
            public int decodeElementIndex(SerialDescriptor descriptor) {
                // No element of the Paused descriptor has this index, so the serializer must take
                // its unknown-index path and throw.
                return 7;
            }

            @Override
            public SerializersModule getSerializersModule() {
                return SerializersModuleBuildersKt.EmptySerializersModule();
            }

            @Override
            public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
                // Returns itself, so the serializer's element reads come back to
                // decodeElementIndex above.
                return this;
            }
        };
        PausedEventSerializer.INSTANCE.deserialize(decoder);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void polymorphicEventCarriesJvmType() {
        // Encoding through the Event base rather than Paused is what makes Json write the class
        // discriminator.
        KSerializer<Object> asEvent = new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Event.class));
        PlaybackEvent.Paused paused = new PlaybackEvent.Paused(3.0);
        String text = json().encodeToString(asEvent, paused);
        String serialName = PausedEventSerializer.INSTANCE.getDescriptor().getSerialName();
        // The discriminator key is jvmType, and its value is the Paused serializer's serial name.
        assertTrue(text, text.contains("\"jvmType\":\"" + serialName + "\""));
        // A discriminator placed after the time field still selects Paused when decoding.
        assertEquals(paused, json().decodeFromString(asEvent, "{\"time\":3.0,\"jvmType\":\"" + serialName + "\"}"));
    }
}
