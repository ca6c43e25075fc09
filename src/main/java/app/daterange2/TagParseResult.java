/*
 * Result of parsing one date-range tag line: Failure holds the reason text and Success holds one
 * DateRangeMetadata. DefaultDateRangeMetadataParser branches on exactly these two subclasses, and
 * any other subclass would make it throw NoWhenBranchMatchedException.
 */
package app.daterange2;

import app.daterange.DateRangeMetadata;

import text.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class TagParseResult {

    public static final class Failure extends TagParseResult {
        public final String reason;

        /**
         * A null reason is rejected here, and DefaultDateRangeMetadataParser passes this reason
         * into a MetadataParseResult.Failure, whose constructor also requires it to be non-null.
         */
        public Failure(String reason) {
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

    public static final class Success extends TagParseResult {
        public final DateRangeMetadata result;

        /**
         * Equality and hashCode delegate to DateRangeMetadata's own equals and hashCode.
         */
        public Success(DateRangeMetadata result) {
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
            // The entry's own toString is placed between Success(result= and a closing
            // parenthesis.
            return StringBuilderFactory.create("Success(result=").append(this.result).append(')').toString();
        }
    }
}
