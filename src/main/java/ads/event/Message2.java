/*
 * Defines three message events, info, warning and error, as subclasses of Event, so each also
 * carries Event's creation timestamp. Each holds its content in final fields and builds equals,
 * hashCode and toString from those fields in declaration order. The timestamp is left out, so two
 * messages with the same content compare equal. ErrorMessage also exposes its fields through the
 * ErrorDetails getters.
 */
package ads.event;

import app.error.DrmError;
import app.error.ErrorCodeType;
import app.error.ErrorDetails;
import app.error.OfflineError;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Message2 extends Event {

    public Message2() {
    }

    /**
     * Subclasses call super(null), which can only resolve to this overload; the marker is ignored.
     */
    public Message2(DefaultConstructorMarker marker) {
    }

    public static final class InfoMessage extends ads.event.Message2 {

        public final String message;

        /**
         * Informational message.
         */
        public InfoMessage(String str) {
            super(null);
            this.message = str;
        }

        @Override
		public String toString(){
			StringBuilder sb = new StringBuilder("Info(message=");
			sb.append(message).append(')');
			return sb.toString();
        }

        @Override
		public boolean equals(final Object other){

			if(this == other)
				return true;

			if (!(other instanceof InfoMessage)) {
				return false;
			}
			final InfoMessage info = (InfoMessage)other;

			if(!Intrinsics.areEqual(message, info.message))
				return false;

            return true;
        }

        @Override
		public int hashCode(){
            return message.hashCode();
        }
    }

    public static final class WarningMessage extends ads.event.Message2 {

        public final DrmError code;

        public final String message;

        /**
         * Warning message.
         */
        public WarningMessage(DrmError code, String message) {
            super(null);
            // WarningMessage rejects a null code or message up front, so its hashCode can call
            // both without null checks.
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            this.code   = code;
            this.message = message;
        }

        @Override
		public String toString(){
			StringBuilder sb = new StringBuilder("Warning(code=");
            sb.append(code).append(", message=");
			sb.append(message).append(')');
			return sb.toString();
        }

        @Override
		public boolean equals(final Object other){

			if(this == other)
				return true;

			if (!(other instanceof WarningMessage)) {
				return false;
			}
			final WarningMessage warning = (WarningMessage)other;

			// The code is compared by identity, not with equals.
			if (code != warning.code) {
				return false;
			}

			if(!Intrinsics.areEqual(message, warning.message))
				return false;

            return true;
        }

        @Override
		public int hashCode(){
            return (code.hashCode() * 31) + message.hashCode();
        }
    }


    /**
     * Error message.
     */
    public static final class ErrorMessage extends ads.event.Message2 implements ErrorDetails {
		
        /**
         * Returns the error code.
         */
        @Override
		public ErrorCodeType getCode(){
			return code;
		}

        public final OfflineError code;

        /**
         * Returns the error message.
         */
        @Override
		public String getMessage(){
			return this.message;
		}

        public final String message;

        /**
         * Returns the additional error data.
         */
        @Override
		public Object getData(){
			return this.data;
		}

        public final Object data;

        /**
         * Only message is checked for null; code and data may be null, which toString prints as
         * null and hashCode counts as 0.
         */
        public ErrorMessage(OfflineError code, String message, Object data) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.code   = code;
            this.message = message;
            this.data   = data;
        }

        @Override
		public String toString(){
			StringBuilder sb = new StringBuilder("Error(code=");
            sb.append(code).append(", message=");
			sb.append(message).append(", data=");
            sb.append(data).append(')');
            return sb.toString();
        }

        @Override
		public boolean equals(final Object other){
			
			if(this == other)
				return true;
				
			if (!(other instanceof ErrorMessage)) {
				return false;
			}
			final ErrorMessage error = (ErrorMessage)other;

			if (code != error.code) {
				return false;
			}
			
			if(!Intrinsics.areEqual(message, error.message))
				return false;

			// Intrinsics.areEqual calls equals on a non-null data and otherwise treats two nulls
			// as equal.
			if(!Intrinsics.areEqual(data, error.data))
				return false;

            return true;
        }

        @Override
		public int hashCode(){
			
			int result;
            // Combines code, message and data with the multiplier 31; with a null code, message
            // "a" (hash 97) and null data this gives ((0 * 31) + 97) * 31 + 0 = 3007.
            result = (((code == null ? 0 : code.hashCode()) * 31) + message.hashCode()) * 31;
            result = result + (data == null ? 0 : data.hashCode());
            return result;
        }
    }
}
