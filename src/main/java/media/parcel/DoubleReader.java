/*
 * Singleton function object that reads one double from the given Parcel; readNullable calls it for
 * the optional start offset, only after a non-zero presence flag.
 */
package media.parcel;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

import app.functions.UnaryFunction;

import app.lambda.LambdaBase;

public final class DoubleReader extends LambdaBase implements UnaryFunction {

    public static final DoubleReader INSTANCE;

    static {
        INSTANCE = new DoubleReader();
    }

    public DoubleReader() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        Parcel parcel = (Parcel) object;
        Intrinsics.checkNotNullParameter(parcel, "$this$readNullableValue");
        return parcel.readDouble();
    }
}
