/*
 * The coroutine an in-app message's show-offers action launches: it opens the plans panel of the
 * given kind and loads its offers (OffersRefresher.refresh), then ends.
 */
package app.tasks;

import app.agent.MainViewModel;
import app.agent.OffersRefresher;
import app.ui.PanelType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenPanelCoroutine extends SuspendLambda implements J5.e_2 {
    public int label;
    public final MainViewModel viewModel;
    public final PanelType panelType;

    public OpenPanelCoroutine(MainViewModel viewModel, PanelType panelType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.panelType = panelType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenPanelCoroutine(this.viewModel, this.panelType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenPanelCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            a1.d_2.o(obj);
            this.label = 1;
            if (new OffersRefresher(this.viewModel, this.panelType).refresh(this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            a1.d_2.o(obj);
        }
        return Unit.INSTANCE;
    }
}
