/*
 * Singleton function object used by the non-deprecated branch of readMediaSourceConfig. Its body
 * matches FormatEnumReader: it reads a string from the Parcel and maps it through
 * TimelineReference.valueOf, and a null string throws before valueOf runs.
 */
package media.parcel;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

import app.functions.UnaryFunction;

import app.lambda.LambdaBase;

import app.source.TimelineReference;

public final class OptionalEnumReader extends LambdaBase implements UnaryFunction {

    public static final OptionalEnumReader INSTANCE;

    static {
        INSTANCE = new OptionalEnumReader();
    }

    public OptionalEnumReader() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Parcel parcel = (Parcel) object;
        Intrinsics.checkNotNullParameter(parcel, "$this$readNullableValue");
        String name = parcel.readString();
        Intrinsics.checkNotNull(name);
        return TimelineReference.valueOf(name);
    }
}
