// Stand-in for the coroutines library's main-thread dispatcher base
// (kotlinx.coroutines.MainCoroutineDispatcher) under its obfuscated name; extends the real class.
// s() is getImmediate().
package vq;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class k1_2 extends MainCoroutineDispatcher {
    public MainCoroutineDispatcher s() {
        return getImmediate();
    }
}
