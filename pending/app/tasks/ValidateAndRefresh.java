/*
 * Checks the current auth token and then validates the backend. With a token present it calls
 * backend.validate and finishes with the unit value. Without one it throws an
 * IllegalStateException carrying a localized message, so validate is never reached.
 */
package app.tasks;

import app.agent.MainViewModel;

public final class ValidateAndRefresh extends B5.i_2 implements J5.c_2 {
    public final MainViewModel viewModel;

    public ValidateAndRefresh(MainViewModel agentViewModel, z5.c_2 continuation) {
        super(1, continuation);
        this.viewModel = agentViewModel;
    }

    @Override
    public final z5.c_2 create(z5.c_2 continuation) {
        return new ValidateAndRefresh(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ValidateAndRefresh) create((z5.c_2) obj)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        MainViewModel agentViewModel = this.viewModel;
        // The value is read once from the token flow, so a token arriving after this read does not
        // change the outcome of this run.
        Object value = ((Y5.V_2) agentViewModel.container.authTokens.tokenFlow.a).getValue();
        if (value != null) {
            agentViewModel.container.backend.validate();
            return u5.z_2.a;
        }
        String message = agentViewModel.getLocalizedString(2131756195);
        throw new IllegalStateException(message.toString());
    }
}
