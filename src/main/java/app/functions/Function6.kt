/*
 * Six-parameter function type that declares only variance and has no invoke.
 */
package app.functions

public interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>
