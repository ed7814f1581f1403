// Stand-in for the LaunchedEffect block of androidx.compose.runtime.produceState (renamed): runs the producer
// with the produced state as its receiver (the ProduceStateScope; this stand-in hands the state itself).
package runtime;

public class ComposeEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object producer;
    private final app.node.MutableState state;

    public ComposeEffect() { this(null, null, null); }

    public ComposeEffect(java.lang.Object producer, app.node.MutableState state, java.lang.Object continuation) {
        this.producer = producer;
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object scope, Object continuation) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) producer).invoke(state, continuation);
    }
}
