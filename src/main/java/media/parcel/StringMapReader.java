/*
 * Singleton function object that reads a metadata map from a Parcel as a count followed by that
 * many key and value strings.
 */
package media.parcel;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.functions.UnaryFunction;

import app.lambda.LambdaBase;

public final class StringMapReader extends LambdaBase implements UnaryFunction {

    public static final StringMapReader INSTANCE;

    static {
        INSTANCE = new StringMapReader();
    }

    public StringMapReader() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Parcel parcel = (Parcel) object;
        Intrinsics.checkNotNullParameter(parcel, "$this$readNullableValue");
        // LinkedHashMap keeps pairs in read order. A repeated key keeps its first position but
        // takes the later value, a null key or value throws, and a count of zero or less returns
        // an empty map.
        Map map = new LinkedHashMap();
        int count = parcel.readInt();
        for(int i = 0; i < count; ++i) {
            String key = parcel.readString();
            Intrinsics.checkNotNull(key);
            String value = parcel.readString();
            Intrinsics.checkNotNull(value);
            map.put(key, value);
        }

        return map;
    }
}
