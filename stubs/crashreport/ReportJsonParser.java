// Stand-in for the crash reporting library's JSON reader of stored crash reports, under the name
// the merged classes use: ObjectParser reads one value of a report, readEntry reads a key/value
// entry, ENCODER writes reports back as JSON. The crash reporting library is not on the build; it
// reads with android.util.JsonReader and writes through the served JSON data encoder
// (com.google.firebase.encoders.json.JsonDataEncoderBuilder).
package crashreport;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

public final class ReportJsonParser {
    /** Writes report values as JSON, leaving out null values. */
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    private ReportJsonParser() {
    }

    /** Reads one value of a report from the reader. */
    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    /** Reads one JSON object with "key" and "value" strings; other names are skipped. */
    public static Map.Entry<String, String> readEntry(JsonReader jsonReader) throws IOException {
        String key = null;
        String value = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("key")) {
                key = jsonReader.nextString();
            } else if (name.equals("value")) {
                value = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (key == null) {
            throw new IllegalStateException("Missing required properties: key");
        }
        if (value == null) {
            throw new IllegalStateException("Missing required properties: value");
        }
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
