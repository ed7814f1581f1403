/*
 * Coroutine body that never suspends and always yields the string "stopped". invoke builds a fresh
 * instance, runs it and returns the same string.
 */
package app.agent3;

public final class StopCoroutine extends A5.i_2 implements I5.e_2 {
    public StopCoroutine(int i, y5.c_2 dVar) {
        super(i, dVar);
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 dVar) {
        // Always passes 2, whatever value this instance was built with.
        return new StopCoroutine(2, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StopCoroutine) create((kotlin.Unit) obj, (y5.c_2) obj2)).invokeSuspend(t5.z_2.a);
        return "stopped";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        return "stopped";
    }
}
