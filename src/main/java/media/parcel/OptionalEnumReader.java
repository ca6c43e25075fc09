package media.parcel;

import android.os.Parcel;

import app.misc.RuntimeChecks;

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

    /**
     * Reads a non-null name and returns TimelineReference.valueOf(name). An unknown name throws
     * IllegalArgumentException. This is the reader for the non-deprecated SourceOptions layout.
     */
    @Override
    public Object invoke(Object object) {
        Parcel parcel = (Parcel) object;
        RuntimeChecks.checkParameterIsNotNull(parcel, "$this$readNullableValue");
        String name = parcel.readString();
        RuntimeChecks.checkNotNull(name);
        return TimelineReference.valueOf(name);
    }
}
