/*
 * Resolves RxJava schedulers through two optional hooks. d creates a scheduler from a callable,
 * handing the callable to initSchedulerHook when that hook is set. e passes a ready scheduler
 * through schedulerHook when that hook is set. Both reject null input before reading a hook, and
 * every failure surfaces through Exceptions.propagate, which rethrows runtime exceptions and
 * errors as they are and wraps checked ones.
 */
package e.a.e.a;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class a {

    /**
     * Each hook is read once into a local in d and e, so a concurrent change cannot slip between
     * the null check and the call.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> initSchedulerHook;

    private static volatile Function<Scheduler, Scheduler> schedulerHook;

    /**
     * Any throwable from apply, checked exceptions included, goes through Exceptions.propagate.
     */
    static <T, R> R apply(Function<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyRequireNonNull(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
        // The hook gets the callable itself, not its result, and decides whether to call it.
        return Objects.requireNonNull(apply(f, s), "Scheduler Callable returned null");
    }

    static Scheduler callRequireNonNull(Callable<Scheduler> s) {
        try {
            // The NullPointerException from requireNonNull is raised inside the try, so it also
            // passes through propagate and comes out unchanged.
            return Objects.requireNonNull(s.call(), "Scheduler Callable returned null");
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Without initSchedulerHook, the callable is invoked directly. Either way, a null result throws
     * NullPointerException.
     */
    public static Scheduler d(Callable<Scheduler> defaultScheduler) {
        // Fails before any hook runs, even a hook that would ignore the callable.
        Objects.requireNonNull(defaultScheduler, "scheduler == null");

        Function<Callable<Scheduler>, Scheduler> f = initSchedulerHook;
        if (f == null) {
            return callRequireNonNull(defaultScheduler);
        }
        return applyRequireNonNull(f, defaultScheduler);
    }

    public static Scheduler e(Scheduler defaultScheduler) {
        Objects.requireNonNull(defaultScheduler, "scheduler == null");

        // Unlike d, the hooked result here is not checked for null. With no hook, the input is
        // returned unchanged.
        Function<Scheduler, Scheduler> f = schedulerHook;
        if (f != null) {
            return apply(f, defaultScheduler);
        }
        return defaultScheduler;
    }
}
