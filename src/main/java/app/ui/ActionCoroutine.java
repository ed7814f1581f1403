/*
 * Coroutine body that, when started, calls the model's onWhatsAppOpened callback once and finishes
 * without suspending. invoke builds a fresh instance tied to the given continuation through create
 * and runs that instance's body straight away.
 */
package app.ui;

public final class ActionCoroutine extends A5.i_2 implements I5.e_2 {
    public final AgentUiActions model;

    public ActionCoroutine(AgentUiActions model, y5.c_2 $completion) {
        // The 2 passed up is the arity of invoke: a coroutine scope and a continuation.
        super(2, $completion);
        this.model = model;
    }

    @Override
    public final y5.c_2 create(Object value, y5.c_2 completion) {
        return new ActionCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ActionCoroutine coroutine = (ActionCoroutine) create((U5.B_2) coroutineScope, (y5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        // Runs the body synchronously, and invoke then returns unit itself.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        model.onWhatsAppOpened.invoke();
        return t5.z_2.a;
    }
}
