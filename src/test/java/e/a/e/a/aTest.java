/*
 * Passes schedulers through a.d and a.e and asserts by identity which object comes back; the
 * second test expects a NullPointerException when the callable given to d yields null.
 */
package e.a.e.a;

import static org.junit.Assert.assertSame;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

public class aTest {

    @Test
    public void dReturnsTheCallablesScheduler() {
        Scheduler scheduler = Schedulers.single();
        assertSame(scheduler, a.d(() -> scheduler));
    }

    @Test(expected = NullPointerException.class)
    public void dThrowsWhenTheCallableReturnsNull() {
        a.d(() -> null);
    }

    @Test
    public void eReturnsItsArgument() {
        Scheduler scheduler = Schedulers.trampoline();
        assertSame(scheduler, a.e(scheduler));
    }
}
