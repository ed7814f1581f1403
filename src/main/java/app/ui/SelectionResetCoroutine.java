/*
 * Coroutine that records the previous showcase selection and then installs a new one. invoke
 * builds a fresh instance through create and runs invokeSuspend once with t5.z_2.a. invokeSuspend
 * writes $result first and then sets $current to $seed, and its body contains no suspension point.
 */
package app.ui;

import java.util.List;

public final class SelectionResetCoroutine extends A5.i_2 implements I5.e_2 {
    public final ShowcaseRequest $seed;
    public final N.b0_2 $isLocked;
    public final N.b0_2 $current;
    public final N.b0_2 $result;

    public SelectionResetCoroutine(final ShowcaseRequest showcaseRequest, final N.b0_2 isLocked, final N.b0_2 current, final N.b0_2 result, final y5.c_2 continuation) {
        super(2, continuation);
        this.$seed = showcaseRequest;
        this.$isLocked = isLocked;
        this.$current = current;
        this.$result = result;
    }

    @Override
    public final y5.c_2 create(final Object value, final y5.c_2 continuation) {
        final N.b0_2 isLocked = this.$isLocked;
        return new SelectionResetCoroutine($seed, isLocked, $current, $result, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final SelectionResetCoroutine coroutine = (SelectionResetCoroutine) create((U5.B_2) p1, (y5.c_2) p2);
        final t5.z_2 unit = t5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final z5.a_2 coroutineSuspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(o);
        final N.b0_2 current = this.$current;
        final ShowcaseRequest seed = $seed;
        // Without a new seed the previous selection is kept as result unless locked
        ShowcaseRequest resetResult;
        // A non-null seed always clears the result. With a null seed, the lock value decides
        // between the old selection and null.
        if (seed == null) {
            List catalog = ShowcaseCatalog.items;
            if (!(Boolean) $isLocked.getValue()) {
                resetResult = (ShowcaseRequest) current.getValue();
            } else {
                resetResult = null;
            }
        } else {
            resetResult = null;
        }
        List catalog = ShowcaseCatalog.items;
        // resetResult already holds the old value of $current, so overwriting $current afterwards
        // is safe. For example, seed null, unlocked and current A give result A and current null.
        $result.setValue(resetResult);
        current.setValue(seed);
        return t5.z_2.a;
    }
}
