/*
 * Per-collector slot for a shared flow, free while _state is null. allocateLocked claims the slot
 * by setting StateSymbols.NONE and reports whether it succeeded, and freeLocked resets the slot to
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import states.StateSymbols

class FlowSlot : AbstractSharedFlowSlot<Any>() {
    override fun allocateLocked(flow: Any): Boolean {
        var allocated = false
        if (_state == null) {
            _state = StateSymbols.NONE
            allocated = true
        }
        return allocated
    }

    // Frees the slot; no waiting collector is resumed.
    override fun freeLocked(flow: Any): Array<Continuation<Unit>?> {
        _state = null
        return arrayOfNulls(0)
    }

    /**
     * Must stay a JVM field named _state of reference type, because stateUpdater finds it by that
     * name.
     */
    @JvmField
    @Volatile
    var _state: Any? = null

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(FlowSlot::class.java, Any::class.java, "_state")
    }
}
