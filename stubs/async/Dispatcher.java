// Stand-in for the coroutines library's Handler dispatcher base
// (kotlinx.coroutines.android.HandlerDispatcher) under an invented name. The real class is sealed,
// so this extends its own base, the real MainCoroutineDispatcher; the dispatchers its callers cast
// to it are app.coroutines.Scheduler, which extends it.
package async;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class Dispatcher extends MainCoroutineDispatcher {
}
