package app.coroutines;

import app.loader.MainDispatcherLoader;

import app.scheduling.DefaultIoScheduler;
import app.scheduling.DefaultScheduler;

import app.async.Dispatchers;
import app.async.MainCoroutineDispatcher;

public final class DispatcherProvider {
    /**
     * These fields copy references from static holders when the provider is constructed.
     */
    public final DefaultScheduler mainDispatcher = Dispatchers.Default;

    public final MainCoroutineDispatcher ioDispatcher = MainDispatcherLoader.dispatcher;

    public final DefaultIoScheduler defaultDispatcher = Dispatchers.IO;
}
