// Stand-in for Coil's onStateOf lambda (coil3.compose AsyncImage, renamed; shrinker-merged class, kind 9):
// hands each painter state to the matching callback.
package app.ui;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImageStateHandler implements I5.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onLoading;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onError;

    public ImageStateHandler(kotlin.jvm.functions.Function1 onLoading, kotlin.jvm.functions.Function1 onSuccess,
            kotlin.jvm.functions.Function1 onError, int kind) {
        this.kind = kind;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object state) {
        kotlin.jvm.functions.Function1 target = null;
        if (state instanceof o2.g_2) {
            target = onLoading;
        } else if (state instanceof o2.h_2) {
            target = onSuccess;
        } else if (state instanceof o2.f_2) {
            target = onError;
        }
        if (target != null) {
            target.invoke(state);
        }
        return kotlin.Unit.INSTANCE;
    }
}
