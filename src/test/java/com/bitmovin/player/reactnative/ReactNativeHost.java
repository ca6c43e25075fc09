/*
 * Lets the package's modules and view managers run under Robolectric without React Native's
 * engine. It builds a React application context whose module lookups all read one map, and whose
 * JavaScript modules are all one recording proxy. The constructor's order matters: the context
 * first, then its queue threads, then the UI manager module, then the package's modules built on
 * that context. Tests call the modules directly, pass promises from promise(), and read back the
 * results lists and the events list.
 */
package com.bitmovin.player.reactnative;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl;
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder;
import com.facebook.react.uimanager.UIBlock;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of React Native, which can't run here (its JavaScript engine and native
 * libraries): a React application context holding the package's modules, a UI manager that runs
 * the modules' UI blocks on the main looper, and a JavaScript side that records and prints the
 * device events and promise results it gets.
 */
final class ReactNativeHost {
    /**
     * Keyed by each module's concrete class, with insertion order kept: the UI manager first, then
     * the package's modules as it made them. That is also the order a lookup by name searches. Two
     * modules of one class would leave only the later one.
     */
    final Map<Class<?>, NativeModule> modules = new LinkedHashMap<>();
    /**
     * As the package returns them; tests take the view manager at index 0.
     */
    final List<ViewManager> viewManagers;
    /** Device events JavaScript got, as "name params". */
    final List<String> events = new ArrayList<>();
    /**
     * Its overrides read modules, so any lookup made before the package's modules are added finds
     * only the UI manager.
     */
    final ReactApplicationContext context;

    ReactNativeHost(com.facebook.react.ReactPackage reactPackage) {
        // One proxy answers every method: only emit(name, params) is recorded, as "name params",
        // and every call returns null.
        Object emitter = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DeviceEventManagerModule.RCTDeviceEventEmitter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("emit")) {
                        String event = args[0] + " " + args[1];
                        System.out.println("JS <- event " + event);
                        // Adds are made under the list's lock, since emits can come from threads
                        // other than the test's.
                        synchronized (events) {
                            events.add(event);
                        }
                    }
                    return null;
                });
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                // Whatever interface is asked for, the same emitter proxy comes back.
                return (T) emitter;
            }

            @Override
            public <T extends NativeModule> boolean hasNativeModule(Class<T> nativeModuleInterface) {
                // Exact-class lookup: a module is found only by the concrete class it was
                // registered under.
                return modules.containsKey(nativeModuleInterface);
            }

            @Override
            public Collection<NativeModule> getNativeModules() {
                return modules.values();
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
                return (T) modules.get(nativeModuleInterface);
            }

            @Override
            public NativeModule getNativeModule(String moduleName) {
                // Searches by getName in registration order and returns null when no module has
                // the name.
                for (NativeModule module : modules.values()) {
                    if (module.getName().equals(moduleName)) {
                        return module;
                    }
                }
                return null;
            }

            @Override
            public CatalystInstance getCatalystInstance() {
                // No Catalyst instance exists, yet the has-checks below all answer true, so code
                // that checks them goes ahead.
                return null;
            }

            @Override
            public boolean hasActiveCatalystInstance() {
                return true;
            }

            @Override
            public boolean hasActiveReactInstance() {
                return true;
            }

            @Override
            public boolean hasCatalystInstance() {
                return true;
            }

            @Override
            public boolean hasReactInstance() {
                return true;
            }

            @Override
            public void destroy() {
            }

            @Override
            public void handleException(Exception e) {
                // Rethrown so that an exception a module reports fails the test.
                throw new RuntimeException(e);
            }

            @Override
            public boolean isBridgeless() {
                return false;
            }

            @Override
            public JavaScriptContextHolder getJavaScriptContextHolder() {
                return null;
            }

            @Override
            public CallInvokerHolder getJSCallInvokerHolder() {
                return null;
            }

            @Override
            public UIManager getFabricUIManager() {
                return null;
            }

            @Override
            public String getSourceURL() {
                return null;
            }

            @Override
            public void registerSegment(int segmentId, String path, Callback callback) {
            }
        };
        // Gives the context its JavaScript and native-module queue threads from the default spec;
        // their exception handler also rethrows.
        context.initializeMessageQueueThreads(ReactQueueConfigurationImpl.create(ReactQueueConfigurationSpec.createDefault(),
                e -> {
                    throw new RuntimeException(e);
                }));
        Handler main = new Handler(Looper.getMainLooper());
        // React Native's UI operations queue lays out through its native layout engine; here the
        // UI blocks run on the main looper, as they would once a batch of JavaScript calls ends.
        modules.put(UIManagerModule.class, new UIManagerModule(context, new ArrayList<>(), -1) {
            @Override
            public void addUIBlock(UIBlock block) {
                // The block runs later on the main looper, only when the test lets the looper
                // idle, and it gets null as its view hierarchy manager.
                main.post(() -> block.execute(null));
            }
        });
        // Added after the UI manager, so the UI manager is already in the map while the package's
        // modules are made.
        for (NativeModule module : reactPackage.createNativeModules(context)) {
            modules.put(module.getClass(), module);
        }
        // Made last, from the same context.
        viewManagers = reactPackage.createViewManagers(context);
    }

    /** A promise as JavaScript holds it: prints and keeps what comes back. */
    Promise promise(String call, List<Object> results) {
        // Each call makes a fresh promise; several can share one results list, each appending when
        // it settles.
        return new HostPromise(call, results);
    }

    /** React Native's own promise hands a rejection to native code; this one keeps it here. */
    static final class HostPromise implements Promise {
        /**
         * Only a label for the printed line.
         */
        private final String call;
        private final List<Object> results;

        HostPromise(String call, List<Object> results) {
            this.call = call;
            this.results = results;
        }

        /**
         * Appends under the list's lock, since promises may settle on other threads while a test
         * polls the list.
         */
        private void settle(String how, Object value) {
            System.out.println("JS <- " + call + " " + how + " " + value);
            synchronized (results) {
                results.add(value);
            }
        }

        @Override
        public void resolve(Object value) {
            settle("resolved", value);
        }

        @Override
        public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
            // Records "code: message", or "code: throwable" when message is null: reject("E",
            // "oops") gives "E: oops", and reject(throwable) gives "null: " followed by the
            // throwable.
            settle("rejected", code + ": " + (message != null ? message : throwable));
        }

        @Override
        public void reject(String code, String message) {
            // Every other reject overload passes its arguments to the four-argument one, with null
            // for what it lacks, so all rejections are recorded in one form.
            reject(code, message, null, null);
        }

        @Override
        public void reject(String code, Throwable throwable) {
            reject(code, null, throwable, null);
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            reject(code, message, throwable, null);
        }

        @Override
        public void reject(Throwable throwable) {
            reject(null, null, throwable, null);
        }

        @Override
        public void reject(Throwable throwable, WritableMap userInfo) {
            reject(null, null, throwable, userInfo);
        }

        @Override
        public void reject(String code, WritableMap userInfo) {
            reject(code, null, null, userInfo);
        }

        @Override
        public void reject(String code, Throwable throwable, WritableMap userInfo) {
            reject(code, null, throwable, userInfo);
        }

        @Override
        public void reject(String code, String message, WritableMap userInfo) {
            reject(code, message, null, userInfo);
        }

        @Override
        public void reject(String message) {
            reject(null, message, null, null);
        }
    }

    static JavaOnlyMap map(Object... keysAndValues) {
        // Arguments alternate key and value, as in map("key", "k", "licensingConfig", map("delay",
        // 60000)), which nests one map inside another.
        return JavaOnlyMap.of(keysAndValues);
    }

    /** React Native makes its maps and arrays in native code; the host's are plain Java ones. */
    @Implements(Arguments.class)
    public static class ShadowArguments {
        @Implementation
        public static WritableMap createMap() {
            return new JavaOnlyMap();
        }

        @Implementation
        public static WritableArray createArray() {
            // The same for arrays.
            return new JavaOnlyArray();
        }
    }
}
