/*
 * Saves one string through the view model container's settings repository, as a two-argument
 * suspend block; it finishes with the unit value.
 */
package app.tasks;

import app.agent.MainViewModel;

public final class SaveStringAction extends B5.i_2 implements J5.e_2 {
    public final MainViewModel viewModel;
    public final String value;

    public SaveStringAction(MainViewModel agentViewModel, String str, z5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = agentViewModel;
        this.value = str;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        // The view model and string are copied into the new instance, so each run saves the same
        // value captured at construction.
        return new SaveStringAction(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStringAction) create((V5.B_2) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        this.viewModel.container.getSettingsRepository().save(this.value);
        return u5.z_2.a;
    }
}
