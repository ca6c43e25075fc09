// Stand-in for the coroutines library's CoroutineScope (kotlinx.coroutines.CoroutineScope) under
// its obfuscated name; extends the real interface, and scopes.TaskScope, the invented name some
// callers keep it under.
package vq;

public interface d0_2 extends kotlinx.coroutines.CoroutineScope, scopes.TaskScope {
}
