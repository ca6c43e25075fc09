/*
 * Gathers process-wide helpers. The companion sizes a memory budget from the Android memory class
 * and raises serialization lookup errors. It also resumes continuations through their dispatcher
 * or through the calling thread's unconfined event loop, using kotlinx internals that the
 * file-level suppressions expose. Instances create key pair generators and bind and stop Build2
 * services. Shared holds three distinct instances plus descriptor helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.misc

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.context.AppContext
import app.measurement.Bindable
import app.measurement.Build2
import app.measurement.ConfigHolder
import app.service.Service
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.toState
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames
import java.security.KeyPairGenerator
import java.security.Provider
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KType

class MiscUtils internal constructor() : KeyPairFactory, ServiceProvider, Bindable {

    companion object {
        val reusableClaimedSentinel: Symbol = Symbol("REUSABLE_CLAIMED")

        /**
         * Fraction of the memory that [getAvailableMemory] returns.
         */
        var memoryFraction: Float = 0.15f

        var cachedGlobalState: GlobalState? = null

        val configHolder: ConfigHolder = ConfigHolder()

        /**
         * Gets the [memoryFraction] share of the available memory, in bytes.
         */
        fun getAvailableMemory(): Int {
            val context = AppContext.getInstance().application

            // With an application, the budget follows the memory class in MiB; otherwise it
            // follows the JVM maximum heap. For example, memory class 256 at 0.15f gives 1024 ×
            // 1024 × 256 × 0.15f, which the Float product rounds to 40,265,320 bytes.
            return if (context != null) {
                val manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val isLarge: Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                val memoryClass: Int = if (isLarge) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
                (1024L * 1024L * memoryClass * memoryFraction).toInt()
            } else {
                (Runtime.getRuntime().maxMemory().toInt() * memoryFraction).toInt()
            }

        }

        /**
         * Returns Nothing, so it can stand in expression positions such as after an elvis
         * operator.
         */
        fun serializerNotFound(klass: KClass<*>): Nothing =
            throw SerializationException(
                "Serializer for class '${klass.simpleName}' " +
                        "is not found.\n" +
                        "Mark the class as @Serializable or provide the serializer explicitly."
            )

        /**
         * A type parameter has a KTypeParameter classifier and so throws here.
         */
        fun KType.toKClass(): KClass<*> {
            return classifier as? KClass<*>
                ?: throw IllegalStateException("Only KClass supported as classifier, got $classifier")
        }

        /**
         * Resumes this continuation with [result]. A dispatched continuation is dispatched when its
         * dispatcher asks for it and otherwise resumed on the current thread's unconfined event loop.
         */
        fun Continuation<Any?>.resumeCancellableWith(
            result: Result<Any?>,
            onCancellation: ((cause: Throwable) -> Unit)?
        ) = when (this) {
            is DispatchedContinuation<Any?> -> {
                // A failure becomes an exceptional state, and a success carries onCancellation
                // along. A continuation that is not dispatched simply gets resumeWith.
                val state = result.toState(onCancellation)
                if (dispatcher.isDispatchNeeded(context)) {
                    // State and mode are stored before dispatching because the dispatched task
                    // reads both when it runs.
                    this._state = state
                    resumeMode = MODE_CANCELLABLE
                    dispatcher.dispatch(context, this)
                } else {
                    // An active unconfined loop queues the continuation, else a new loop runs it in place
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    // Queueing into the running loop keeps chains of unconfined resumes from
                    // nesting ever deeper on the stack.
                    if (eventLoop.isUnconfinedLoopActive) {
                        this._state = state
                        resumeMode = MODE_CANCELLABLE
                        eventLoop.dispatchUnconfined(this)
                    } else {
                        runUnconfinedEventLoop(eventLoop) {
                            // When the job is already cancelled, resumeCancelled delivers the
                            // cancellation exception and returns true, so the result reaches only
                            // an active coroutine.
                            if (!resumeCancelled(state)) {
                                resumeUndispatchedWith(result)
                            }
                        }
                    }
                }
            }
            else -> resumeWith(result)
        }

        private fun DispatchedContinuation<*>.runUnconfinedEventLoop(
            eventLoop: EventLoop,
            block: () -> Unit
        ) {
            // Marks the loop active, which sends nested resumes down the queueing branch above.
            eventLoop.incrementUseCount(unconfined = true)
            try {
                block()
                while (eventLoop.processUnconfinedEvent()) {
                    // Drain the events queued while the block ran
                }
            } catch (e: Throwable) {
                // Throwables from the block or from drained events go to the task's
                // fatal-exception handling instead of to the resuming caller.
                handleFatalException(e, null)
            } finally {
                // Runs even after a failure, so the loop does not stay marked active after this
                // call.
                eventLoop.decrementUseCount(unconfined = true)
            }
        }
    }

    /**
     * A null provider lets the security framework pick an installed provider that supports the
     * algorithm; unknown algorithms raise NoSuchAlgorithmException in both branches.
     */
    override fun createKeyPairGenerator(algorithm: String, provider: Provider?): KeyPairGenerator {
        return when {
            provider == null -> KeyPairGenerator.getInstance(algorithm)
            else -> KeyPairGenerator.getInstance(algorithm, provider)
        }
    }

    override fun provideService(): Build2 {
        val bound: Service.Source = Service.instance.bind()
        return bound.service
    }

    override fun release(instance: Build2) {
        instance.stop()
    }

    object Shared {
        val int: MiscUtils = MiscUtils()

        val int2: MiscUtils = MiscUtils()

        val int3: MiscUtils = MiscUtils()

        /**
         * Returned for null or empty lists so they allocate nothing; other lists are copied in
         * order.
         */
        val emptyDescriptorArray: Array<SerialDescriptor> = arrayOf()

        // ====== Helpers ======
        fun descriptorsFromList(list: List<SerialDescriptor>?): Array<SerialDescriptor> =
            if (list.isNullOrEmpty()) emptyDescriptorArray else list.toTypedArray()

        /**
         * Duplicate element names collapse, so the set may be smaller than elementsCount; cached
         * names are returned without copying.
         */
        fun SerialDescriptor.toSet(): Set<String> {
            // Descriptors that cache their element names hand out that set directly
            if (this is CachedNames) {
                return this.serialNames
            }
            // Otherwise collect the element names
            val size: Int = elementsCount
            val set: HashSet<String> = HashSet(size)

            var i: Int = 0
            while (i < size) {
                set.add(getElementName(i))
                i++
            }
            return set
        }

        /**
         * Steps forward through 0 to 5 and wraps: 4 gives 5, while 5 and anything outside 0 to 4,
         * negatives included, give 0.
         */
        fun shiftIndex(index: Int): Int = when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }

        val undefined: Symbol = Symbol("UNDEFINED")
    }
}
