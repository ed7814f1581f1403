/*
 * Coroutine body that, when animate is false, sets the visible state to unchecked through
 * ModelPickerKt.setChecked; when animate is true it changes nothing. invoke builds a fresh copy
 * with the given completion and runs its body at once, returning u5.z_2.a.
 */
package app.ui;

public final class ResetStateCoroutine extends B5.i_2 implements J5.e_2 {

    public final boolean animate;
    public final N.c0_2 visible;

    public ResetStateCoroutine(boolean animate, N.c0_2 visible, z5.c_2 completion) {
        super(2, completion);
        this.animate = animate;
        this.visible = visible;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 completion) {
        // The incoming value is ignored, so the copy differs from this instance only in its
        // completion.
        return new ResetStateCoroutine(this.animate, this.visible, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((V5.B_2) p1, (z5.c_2) p2);
        u5.z_2 unit = u5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        if (!animate) {
            ModelPickerKt.setExpanded(visible, false);
        }

        return u5.z_2.a;
    }
}
