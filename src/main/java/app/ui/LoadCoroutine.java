/*
 * Suspend lambda that loads a document preview for a captured DocumentPreviewTarget and returns
 * the outcome as a t5.Result instead of throwing. invoke builds a fresh instance through create
 * and runs invokeSuspend, which finishes without ever returning the suspended marker.
 */
package app.ui;

public final class LoadCoroutine extends A5.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.ui.DocumentPreviewTarget model;
    public Object scope;

    public LoadCoroutine(app.ui.DocumentPreviewTarget documentPreviewUiModel, y5.Continuation continuation) {
        super(2, continuation);
        this.model = documentPreviewUiModel;
    }

    @Override
    public final y5.Continuation create(Object obj, y5.Continuation continuation) {
        LoadCoroutine loadCoroutine = new LoadCoroutine(this.model, continuation);
        // The new instance shares the model, but the scope argument is stored only on it, leaving
        // this instance unchanged.
        loadCoroutine.scope = obj;
        return loadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (y5.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        app.ui.DocumentPreviewTarget documentPreviewUiModel = this.model;
        try {
            // The load runs inline. Any Throwable, errors included, is caught and wrapped by
            // createFailure, so callers must inspect the Result.
            failure = valueLimits.loadDocumentPreview(documentPreviewUiModel);
        } catch (Throwable th) {
            failure = Z1.c_2.createFailure(th);
        }
        return new t5.Result(failure);
    }
}
