/*
 * Installs coroutine thread-context elements on the current thread, and restoreThreadContext
 * undoes this given the exact state that updateThreadContext returned.
 */
package threadlocal.context

import kotlinx.coroutines.ThreadContextElement
import symbol.Symbol
import kotlin.coroutines.CoroutineContext

@JvmField
internal val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores the state returned by [updateThreadContext] in the current thread.
 */
@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        for (i in oldState.elements.indices.reversed()) { // iterate in reversed order to restore state
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // With a single element the state is its raw old value, so the element is found again in
        // the context.
        val element = context.fold(null, FindFirstElementFold) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

/**
 * Updates context of the current thread.
 */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    // CountAllFold gives 0 for no elements, the element itself for one, and an Int count for more.
    // For example, three elements give 3 and a ThreadState of that size.
    if (state == null) state = context.fold<Any?>(0, CountAllFold)!!
    if (state == 0) return NO_THREAD_ELEMENTS
    if (state is Int) {
        return context.fold(ThreadState(context, state), AppendElementFold)
    }
    return (state as ThreadContextElement<Any?>).updateThreadContext(context)
}
