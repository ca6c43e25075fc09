/*
 * Comparable descriptor with an int, an eb_2 type and a boolean query.
 */
package qh;

public interface l8_2 extends Comparable {
    int zza();

    eb_2 zzb();

    boolean zzc();
}
