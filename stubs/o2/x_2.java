// Stand-in for Coil's AsyncImage / SubcomposeAsyncImage composables and LocalImageLoader (renamed): each
// call remembers one painter per model in the composer, which loads the model when remembered, and
// records an Image node (content description as text; model, state and bitmap as props).
package o2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 {
    private x_2() {}

    /** The default model equality delegate. */
    public static final w_2 a = w_2.DEFAULT;

    /** The ImageLoader for the context a composition local gives (SingletonImageLoader.get). */
    public static n2.f_2 g(Object local, N.p_2 composer) {
        Object ctx = composer == null ? null : composer.k(local);
        if (!(ctx instanceof android.content.Context) && composer != null) ctx = composer.context;
        return n2.f_2.get((android.content.Context) ctx);
    }

    /** AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
     *  colorFilter, filterQuality, clipToBounds). */
    public static void a(p_2 state, String contentDescription, Object modifier, Object transform, Object onState,
                         Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality,
                         boolean clipToBounds, N.p_2 composer, int changed, int changed1) {
        n2.f_2 loader = state.c != null ? state.c : g(y_2.a, composer);
        image(composer, state.a, loader, contentDescription, modifier, transform, onState, null, null);
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale). */
    public static void b(Object model, String contentDescription, Object modifier, Object contentScale,
                         N.p_2 composer, int changed) {
        image(composer, model, g(y_2.a, composer), contentDescription, modifier, null, null, null, null);
    }

    /** SubcomposeAsyncImage(model, contentDescription, modifier, loading, error): a slot runs while its state lasts. */
    public static void d(Object model, String contentDescription, Object modifier, Object loading, Object error,
                         N.p_2 composer, int changed, int defaults) {
        image(composer, model, g(y_2.a, composer), contentDescription, modifier, null, null, loading, error);
    }

    /** The shared body: remembers the painter, records the node, runs the slot of the current state. */
    public static coil.compose.AsyncImagePainter image(N.p_2 composer, Object model, n2.f_2 loader,
            String contentDescription, Object modifier, Object transform, Object onState, Object loading, Object error) {
        composer.S(-2030202961);
        boolean changed = composer.f(model);
        Object slot = composer.G();
        p2.n_2 painter;
        if (changed || !(slot instanceof p2.n_2)) {
            painter = new p2.n_2(model, loader);
            composer.a0(painter);
        } else {
            painter = (p2.n_2) slot;
        }
        painter.transform = (kotlin.jvm.functions.Function1) transform;
        painter.onState = (kotlin.jvm.functions.Function1) onState;
        coil.compose.AsyncImagePainter.State st = painter.getState();
        N.ComposeNode node = new N.ComposeNode("Image", contentDescription);
        node.onClick = N.Ui.clickOf(modifier);
        node.props.put("model", model);
        node.props.put("state", st);
        if (st.getBitmap() != null) node.props.put("bitmap", st.getBitmap());
        Object content = st instanceof g_2 ? loading : st instanceof f_2 ? error : null;
        try {
            if (content == null) {
                composer.emit(node);
            } else {
                z_2 scope = new z_2(painter, contentDescription);
                composer.emit(node, () -> {
                    if (content instanceof kotlin.jvm.functions.Function4) {
                        ((kotlin.jvm.functions.Function4) content).invoke(scope, st, composer, 0);
                    } else {
                        N.Ui.slot(composer, content, scope);
                    }
                });
            }
        } finally {
            composer.p(false);
        }
        return painter;
    }
}
