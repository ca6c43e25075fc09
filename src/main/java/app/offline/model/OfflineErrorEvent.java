/*
 * Offline error details carrying an OfflineError code, a message and optional extra data, exposed
 * through the ErrorDetails getters. Equality and hashing cover all three fields.
 */
package app.offline.model;

import app.error.ErrorCodeType;
import app.error.ErrorDetails;
import app.error.OfflineError;

import hashing.HashUtil;

import java.util.Objects;

import text.StringBuilderFactory;

public final class OfflineErrorEvent implements ErrorDetails {
  public final OfflineError code;
  public final String message;
  public final Object data;

  public OfflineErrorEvent(OfflineError code, String message, Object data) {
    this.code = code;
    this.message = message;
    this.data = data;
  }

  @Override
  public final int hashCode() {
    // The code is hashed directly and must be non-null. The message is folded in through
    // HashUtil.combine, and null data adds 0.
    int result = code.hashCode() * 31;
    int withMessage = HashUtil.combine(message, result, 31);
    Object data = this.data;
    return withMessage + (data == null ? 0 : data.hashCode());
  }

  @Override
  public final String toString() {
    return StringBuilderFactory.create("OfflineErrorEvent(code=").append(code).append(", message=").append(message)
      .append(", data=").append(data).append(')').toString();
  }

  @Override
  public final ErrorCodeType getCode() {
    // Returning code as ErrorCodeType works because OfflineError is one of its subtypes.
    return code;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineErrorEvent)) {
      return false;
    }
    OfflineErrorEvent other = (OfflineErrorEvent) o;
    // Codes are compared by reference rather than with equals; message and data use null-tolerant
    // Objects.equals.
    if (code != other.code) {
      return false;
    }
    if (!Objects.equals(message, other.message)) {
      return false;
    }
    if (!Objects.equals(data, other.data)) {
      return false;
    }
    return true;
  }

  @Override
  public final Object getData() {
    return data;
  }

  @Override
  public final String getMessage() {
    return message;
  }
}
