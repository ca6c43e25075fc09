// Stand-in for the coroutines library's CoroutineScope (kotlinx.coroutines.CoroutineScope) under an
// invented name; extends the real interface. The scopes the callers keep under this name come as
// vq.d0_2, the obfuscated name, which extends this one.
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
