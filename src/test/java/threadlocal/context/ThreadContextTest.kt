/*
 * Tests `updateThreadContext` and `restoreThreadContext` for contexts holding no, one or several
 * thread context elements. `Named` records every call in a shared log and swaps its `current`
 * value, so each test can check both the order of calls and the state that was restored.
 */
package threadlocal.context

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ThreadContextTest {
    /** A thread context element that sets a shared log's "current" value to its own name. */
    class Named(val name: String, val log: MutableList<String>) :
        AbstractCoroutineContextElement(Key(name)), ThreadContextElement<String> {
        data class Key(val name: String) : CoroutineContext.Key<Named>
        /**
         * Starts as "old-" plus the name, so a value from before any update can be told apart.
         */
        var current = "old-$name"

        /**
         * Returns the previous value and sets `current` to the name. For "a" this returns "old-a"
         * and leaves `current` as "a".
         */
        override fun updateThreadContext(context: CoroutineContext): String {
            log += "update $name"
            return current.also { current = name }
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $name"
            current = oldState
        }
    }

    @Test
    fun noElementChangesNothing() {
        // CoroutineName is not a thread context element, so the NO_THREAD_ELEMENTS marker comes
        // back. Restoring that marker on an empty context must not throw.
        assertSame(NO_THREAD_ELEMENTS, updateThreadContext(CoroutineName("x"), null))
        restoreThreadContext(EmptyCoroutineContext, NO_THREAD_ELEMENTS)
    }

    @Test
    fun oneElementReturnsItsOwnOldStateAndGetsItBack() {
        val log = mutableListOf<String>()
        val a = Named("a", log)
        // With a single element, the returned state is that element's own old value, "old-a".
        val state = updateThreadContext(a + CoroutineName("x"), null)
        assertEquals("old-a", state)
        assertEquals("a", a.current)
        restoreThreadContext(a, state!!)
        assertEquals("old-a", a.current)
    }

    @Test
    fun severalAreUpdatedInOrderAndRestoredInReverse() {
        val log = mutableListOf<String>()
        val a = Named("a", log)
        val b = Named("b", log)
        // CoroutineName sits between a and b. The log must still show a and b updated in context
        // order and restored in reverse, and each must get its own old value back.
        val context = a + CoroutineName("x") + b
        val state = updateThreadContext(context, null)!!
        assertEquals("a b", "${a.current} ${b.current}")
        restoreThreadContext(context, state)
        assertEquals(listOf("update a", "update b", "restore b", "restore a"), log)
        assertEquals("old-a old-b", "${a.current} ${b.current}")
    }
}
