/*
 * Result type for a whole manifest parse: Failure carries a reason string and Success carries the
 * list of parsed date-range entries. Both nested classes use value equality on their single field,
 * so two results with equal content compare equal and hash alike.
 */
package app.daterange2;

import app.daterange.DateRangeMetadata;

import java.util.List;

import text.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import util.ListFormat;

public abstract class MetadataParseResult {

    public static final class Failure extends MetadataParseResult {
        public final String reason;

        /**
         * A null reason is rejected, so hashCode can call reason.hashCode without a null check.
         */
        public Failure(String reason) {
            super();
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Failure) {
                Failure failure = (Failure) other;
                return Intrinsics.areEqual(this.reason, failure.reason);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.concurrent.futures.b_2.e(StringBuilderFactory.create("Failure(reason="), this.reason, ')');
        }
    }

    public static final class Success extends MetadataParseResult {
        public final List<DateRangeMetadata> result;

        /**
         * The null check on result keeps equals and hashCode free of null handling; list equality
         * compares the entries in order.
         */
        public Success(List<DateRangeMetadata> result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof Success) {
                Success success = (Success) other;
                return Intrinsics.areEqual(this.result, success.result);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public final String toString() {
            // The text starts with Success(result= and ListFormat.finish receives the list and the
            // closing parenthesis.
            return ListFormat.finish(StringBuilderFactory.create("Success(result="), this.result, ')');
        }
    }
}
