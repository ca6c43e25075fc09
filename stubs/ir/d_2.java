// Stand-in for kotlinx.serialization's JsonBuilder under its obfuscated name: the settings
// of a Json being built, taken from the Json it starts from, as public fields; d sets the
// serializers module, b encodeDefaults, a classDiscriminator, c ignoreUnknownKeys.
package ir;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public class d_2 {
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;
    public String prettyPrintIndent;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
    public String classDiscriminator;
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames;
    public SerializersModule serializersModule;

    public d_2(Json from) {
        JsonConfiguration configuration = from.getConfiguration();
        encodeDefaults = configuration.getEncodeDefaults();
        explicitNulls = configuration.getExplicitNulls();
        ignoreUnknownKeys = configuration.getIgnoreUnknownKeys();
        isLenient = configuration.isLenient();
        allowStructuredMapKeys = configuration.getAllowStructuredMapKeys();
        prettyPrint = configuration.getPrettyPrint();
        prettyPrintIndent = configuration.getPrettyPrintIndent();
        coerceInputValues = configuration.getCoerceInputValues();
        useArrayPolymorphism = configuration.getUseArrayPolymorphism();
        classDiscriminator = configuration.getClassDiscriminator();
        allowSpecialFloatingPointValues = configuration.getAllowSpecialFloatingPointValues();
        useAlternativeNames = configuration.getUseAlternativeNames();
        serializersModule = from.getSerializersModule();
    }

    /** serializersModule. */
    public void d(SerializersModule module) {
        serializersModule = module;
    }

    /** encodeDefaults. */
    public void b(boolean value) {
        encodeDefaults = value;
    }

    /** classDiscriminator. */
    public void a(String value) {
        classDiscriminator = value;
    }

    /** ignoreUnknownKeys. */
    public void c(boolean value) {
        ignoreUnknownKeys = value;
    }
}
