/*
 * Holds three kotlinx coroutine dispatchers for shared use: DefaultScheduler.INSTANCE in
 * mainDispatcher, the main dispatcher from MainDispatcherLoader in ioDispatcher, and
 * DefaultIoScheduler.INSTANCE in defaultDispatcher.
 */
package app.coroutines;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherProvider {
    public final DefaultScheduler mainDispatcher = DefaultScheduler.INSTANCE;

    public final MainCoroutineDispatcher ioDispatcher = MainDispatcherLoader.dispatcher;

    public final DefaultIoScheduler defaultDispatcher = DefaultIoScheduler.INSTANCE;
}
