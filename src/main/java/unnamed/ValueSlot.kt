/*
 * Holds one value in a MutableStateFlow that collectors observe and merge replaces atomically.
 * update retries its lambda on contention, so merge always decides against the latest value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ValueSlot {

    val state: MutableStateFlow<Any>

    constructor() {
        state = MutableStateFlow<Any>(EmptySlot)
    }

    constructor(size: Int) {
        state = MutableStateFlow<Any>(IntArray(size))
    }

    /**
     * Never returns normally, because a StateFlow never completes.
     */
    suspend fun collect(collector: FlowCollector<Any>): Nothing {
        state.collect(collector)
    }

    fun current(): SlotValue {
        return state.value as SlotValue
    }

    // Replaces an empty or reference value, or a versioned one with a newer version
    fun merge(value: SlotValue) {
        // A version wins only when it is strictly greater: 3 replaces 2 but not 3. A LockedValue
        // is never replaced.
        state.update { current ->
            val previous = current as SlotValue
            when (previous) {
                is ReferenceRecord, EmptySlot -> value
                is VersionedValue -> if (value.version > previous.version) value else previous
                is LockedValue -> previous
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
