/*
 * Runs QueryTask and DispatchTask directly on the test thread and checks their effects. A
 * QueryTask delivers its value to a provider once: it stores the value in b, passes it to the
 * waiting handler a and clears a, and a second delivery fails. A DispatchTask hands its event to
 * the handler held as the entry's key.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.AbstractMap;
import java.util.Collections;

/** The SDK cases of QueryTask and DispatchTask. */
public class SdkCasesTest {
    @Test
    public void providerIsSetOnceAndHandsItsValueToTheWaitingHandler() {
        l6.w_2 provider = new l6.w_2();
        p6.a_2[] handed = new p6.a_2[1];
        // The handler writes into a one-element array because a lambda may only capture
        // effectively final locals.
        provider.a = v -> handed[0] = v;
        p6.a_2 value = new p6.a_2() { };
        new QueryTask(provider, value).run();
        assertSame(value, provider.b);
        assertSame(value, handed[0]);
        assertNull(provider.a);
        // A second run on the same provider must throw with this exact message and leave the first
        // value in b.
        try {
            new QueryTask(provider, new p6.a_2() { }).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("provide() can be called only once.", e.getMessage());
        }
        assertSame(value, provider.b);
    }

    @Test
    public void eventReachesTheHandlerInTheEntrysKey() {
        n6.b_2 handler = new n6.b_2();
        n6.a_2 event = new n6.a_2();
        new DispatchTask(new AbstractMap.SimpleEntry<>(handler, "executor"), event).run();
        assertEquals(Collections.singletonList(event), handler.received);
    }
}
