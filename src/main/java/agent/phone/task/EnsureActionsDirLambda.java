/*
 * Coroutine body that creates the controller's actionIntents directory. invoke builds a fresh
 * instance through create, bound to the same controller, and runs its invokeSuspend, which returns
 * the boxed result of File.mkdirs.
 */
package agent.phone.task;

public final class EnsureActionsDirLambda extends A5.i_2 implements I5.e_2 {
    public final WhatsAppController controller;


    public EnsureActionsDirLambda(WhatsAppController controller, y5.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation) {
        return new EnsureActionsDirLambda(controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnsureActionsDirLambda) create((U5.B_2) obj, (y5.c_2) obj2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        // mkdirs also returns false when the directory already exists, so false alone does not
        // mean failure.
        return Boolean.valueOf(controller.actionIntents.mkdirs());
    }
}
