package threadlocal.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Yields 0 when there is no thread context element, the element itself when there is one,
 * and their count otherwise.
 */
internal object CountAllFold : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? =
        when {
            element is ThreadContextElement<*> -> {
                val count = countOrElement.let { if (it is Int) it else 1 }
                if (count == 0) element else count + 1
            }
            else -> countOrElement
        }
}
