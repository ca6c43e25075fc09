/*
 * SCTE metadata entry that holds a key and a value; its scheme is always "SCTE".
 */
package playback.scte;

import kotlin.jvm.internal.Intrinsics;

import metadata.Metadata;

final public class ScteMessage implements Metadata.Entry {
   public final String key;
   public final String value;
   public final String scheme;

   public ScteMessage(String key, String value) {
      super();
      this.key = key;
      this.value = value;
      this.scheme = "SCTE";
   }

   @Override
   public String toString() {
      return "ScteMessage(key=" + this.key + ", value=" + this.value + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      // Equality and hashCode use only key and value; scheme is constant, so leaving it out
      // changes nothing.
      if (!(other instanceof ScteMessage)) return false;
      final ScteMessage otherObject = (ScteMessage) other;
      // areEqual is null-safe, so two null keys or two null values count as equal.
      if (!Intrinsics.areEqual(this.key, otherObject.key)) return false;
      if (!Intrinsics.areEqual(this.value, otherObject.value)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = key.hashCode();
      result = 31 * result + (value != null ? value.hashCode() : 0);
      return result;
   }
}
