/*
 * Pairs a Metadata value with a type string, such as the "SCTE" label used by
 * ScteMetadataTranslator, and gives the pair value equality so it can be scheduled and compared.
 */
package app.metadata;

import kotlin.jvm.internal.Intrinsics;

import metadata.Metadata;

import text.StringBuilderFactory;

public final class MetadataHolder {
   public final Metadata metadata;
   public final String type;

    public MetadataHolder(Metadata metadata, String type) {
        super();
        this.metadata = metadata;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MetadataHolder)) {
            return false;
        } else {
            MetadataHolder holder = (MetadataHolder)other;
            if (!Intrinsics.areEqual(this.metadata, holder.metadata)) {
                return false;
            }

            return Intrinsics.areEqual(this.type, holder.type);
        }
    }

    /**
     * Combines the two field hashes as metadata * 31 + type; for example, hashes 2 and 5 give 67.
     * Both fields are dereferenced here.
     */
    @Override
    public int hashCode() {
        return this.metadata.hashCode() * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return androidx.concurrent.futures.b_2.e(StringBuilderFactory.create("MetadataHolder(metadata=").append(this.metadata).append(", type="), this.type, ')');
    }
}
