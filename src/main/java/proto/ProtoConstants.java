/*
 * Empty final class declaring no fields or methods.
 */
package proto;

public final class ProtoConstants {
}
