/*
 * Fold step for updateThreadContext. Each ThreadContextElement installs its value on the current
 * thread, and its old value and the element go into the next ThreadState slot. Other elements pass
 * through unchanged.
 */
package threadlocal.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object AppendElementFold : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(threadState: ThreadState, element: CoroutineContext.Element): ThreadState {
        when {
            element is ThreadContextElement<*> -> {
                threadState.apply {
                    val contextElement = element as ThreadContextElement<Any?>
                    val oldValue = contextElement.updateThreadContext(context)
                    values[index] = oldValue
                    elements[index] = contextElement
                    index += 1
                }
            }
        }
        return threadState
    }
}
