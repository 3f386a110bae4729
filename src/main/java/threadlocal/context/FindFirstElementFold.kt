/*
 * Fold step that keeps the first ThreadContextElement found. It ignores every later element and
 * yields null if the context has none.
 */
package threadlocal.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object FindFirstElementFold : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(
        prev: ThreadContextElement<*>?,
        next: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        return prev ?: when (next) {
            is ThreadContextElement<*> -> next
            else -> prev
        }
    }
}
