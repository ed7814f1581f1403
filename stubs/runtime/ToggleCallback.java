// Stand-in for androidx.compose.runtime.DisposableEffectImpl (renamed): remembered by DisposableEffect; runs
// the effect once remembered and disposes its result when forgotten (hands on to the Compose stand-in's
// remember observers).
package runtime;

public class ToggleCallback implements N.Effects.Observer {
    private final kotlin.jvm.functions.Function1<Object, ?> effect;
    private Object result;

    public ToggleCallback() { this(null); }

    @SuppressWarnings("unchecked")
    public ToggleCallback(java.lang.Object effect) {
        this.effect = (kotlin.jvm.functions.Function1<Object, ?>) effect;
    }

    @Override public void onRemembered() {
        if (effect != null) result = effect.invoke(new N.I());
    }

    @Override public void onForgotten() {
        Object r = result;
        result = null;
        if (r instanceof N.H) ((N.H) r).dispose();
    }
}
