package e.a.e.a;

import static org.junit.Assert.assertSame;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

public class a_2Test {

    @Test
    public void dReturnsTheCallablesScheduler() {
        Scheduler scheduler = Schedulers.single();
        assertSame(scheduler, a_2.d(() -> scheduler));
    }

    @Test(expected = NullPointerException.class)
    public void dThrowsWhenTheCallableReturnsNull() {
        a_2.d(() -> null);
    }

    @Test
    public void eReturnsItsArgument() {
        Scheduler scheduler = Schedulers.trampoline();
        assertSame(scheduler, a_2.e(scheduler));
    }
}
