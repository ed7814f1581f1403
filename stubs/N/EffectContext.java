// Stand-in for androidx.compose.runtime.CompositionContext (the composer's parent context, field b):
// h = effectCoroutineContext. Effects here run on the frame's thread, so it is the empty context.
package N;

public class EffectContext {
    public EffectContext() {}

    public Ctx h() { return Ctx.EMPTY; }

    /** The context under both of its renamed names. */
    public interface Ctx extends z5.h_2, y5.h_2 {
        Ctx EMPTY = new Ctx() {
            final kotlin.coroutines.CoroutineContext d = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            @Override public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> op) { return d.fold(initial, op); }
            @Override public <E extends Element> E get(Key<E> key) { return d.get(key); }
            @Override public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) { return d.minusKey(key); }
            @Override public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) { return d.plus(context); }
        };
    }
}
