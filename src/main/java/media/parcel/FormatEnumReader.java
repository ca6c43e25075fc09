/*
 * Singleton function object used by the deprecated branch of readMediaSourceConfig. It reads a
 * string from the Parcel and maps it through TimelineReference.valueOf, throwing if the string is
 * null.
 */
package media.parcel;

import android.os.Parcel;

import app.functions.UnaryFunction;

import app.lambda.LambdaBase;

import kotlin.jvm.internal.Intrinsics;

import app.source.TimelineReference;

public final class FormatEnumReader extends LambdaBase implements UnaryFunction {

    public static final FormatEnumReader INSTANCE;

    static {
        INSTANCE = new FormatEnumReader();
    }

    public FormatEnumReader() {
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
