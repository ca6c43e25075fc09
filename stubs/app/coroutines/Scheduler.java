// Stand-in for the coroutines library's Handler dispatcher base
// (kotlinx.coroutines.android.HandlerDispatcher) under a second invented name; extends
// async.Dispatcher, the first, so its dispatchers pass under either.
package app.coroutines;

public abstract class Scheduler extends async.Dispatcher {
}
