// Stand-in for androidx.compose.runtime's top-level helpers (ComposerKt, EffectsKt, SnapshotStateKt,
// CompositionLocalKt, Updater; renamed and merged): T/V=Updater.set, X/Z=updateChangedFlags,
// M/O=mutableStateOf(value, policy), K=mutableIntStateOf, J=mutableFloatStateOf, L/N=mutableLongStateOf,
// P/R=rememberUpdatedState, D=derivedStateOf, f/g=LaunchedEffect, c=DisposableEffect, i=SideEffect,
// a/b=CompositionLocalProvider, z/A=rememberCoroutineScope.
package N;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 {
    public d_2() {}

    /** Updater.set(setter, value): nothing is laid out; a modifier with a click handler makes the node tappable. */
    public static void T(java.lang.Object setter, p_2 composer, java.lang.Object value) { Ui.setOnNode(composer, value); }
    public static void V(java.lang.Object setter, p_2 composer, java.lang.Object value) { Ui.setOnNode(composer, value); }

    public static int X(int flags) { return flags; }
    public static int Z(int flags) { return flags; }
    public static int updateChangedFlags(int flags) { return flags; }

    public static StateImpl M(java.lang.Object value, java.lang.Object policy) { return new StateImpl(value); }
    public static StateImpl O(java.lang.Object value, java.lang.Object policy) { return new StateImpl(value); }
    public static StateImpl.IntState K(int value) { return new StateImpl.IntState(value); }
    public static StateImpl.FloatState J(float value) { return new StateImpl.FloatState(value); }
    public static StateImpl.LongState L(long value) { return new StateImpl.LongState(value); }
    /** The other renaming map calls mutableFloatStateOf L. */
    public static StateImpl.FloatState L(float value) { return new StateImpl.FloatState(value); }
    public static StateImpl.LongState N(long value) { return new StateImpl.LongState(value); }

    /** rememberUpdatedState: a remembered state whose value is set to the newest argument each frame. */
    public static StateImpl P(java.lang.Object value, p_2 composer) { return updated(value, composer); }
    public static StateImpl R(java.lang.Object value, p_2 composer) { return updated(value, composer); }

    private static StateImpl updated(Object value, p_2 composer) {
        Object s = composer.G();
        if (s == l_2.a) { s = new StateImpl(value); composer.a0(s); }
        StateImpl st = (StateImpl) s;
        boolean was = Frames.frameRequested();
        st.setValue(value);
        if (!was) Frames.clearRequest();
        return st;
    }

    /** derivedStateOf(calculation). */
    public static StateImpl D(java.lang.Object calculation) { return new StateImpl((kotlin.jvm.functions.Function0) calculation, true); }

    /** LaunchedEffect(key, block): (re)started when the key changes. */
    public static void f(java.lang.Object block, p_2 composer, java.lang.Object key) { launched(composer, block, key); }
    /** snapshotFlow(block). */
    public static kotlinx.coroutines.flow.Flow U(java.lang.Object block) { return androidx.compose.runtime.ComposeRuntimeKt.snapshotFlow((kotlin.jvm.functions.Function0) block); }
    public static void g(java.lang.Object key1, java.lang.Object key2, java.lang.Object block, p_2 composer) { launched(composer, block, java.util.Arrays.asList(key1, key2)); }

    private static void launched(p_2 composer, Object block, Object key) {
        composer.Q(-1288466761);
        boolean changed = composer.h(key);
        Object s = composer.G();
        if (changed || s == l_2.a) {
            composer.a0(new Effects.Launched((kotlin.jvm.functions.Function2) block));
        }
        composer.p(false);
    }

    /** DisposableEffect(key, effect). */
    public static void c(java.lang.Object key, java.lang.Object effect, p_2 composer) {
        composer.Q(-1371986847);
        boolean changed = composer.h(key);
        Object s = composer.G();
        if (changed || s == l_2.a) composer.a0(new Effects.Disposable((kotlin.jvm.functions.Function1) effect));
        composer.p(false);
    }

    /** SideEffect(effect): runs after the frame. */
    public static void i(java.lang.Object effect, p_2 composer) {
        Effects.sideEffect(() -> ((kotlin.jvm.functions.Function0) effect).invoke());
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(java.lang.Object[] values, java.lang.Object content, p_2 composer, int flags) {
        composer.Q(-1390796515);
        composer.provide(values);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.p(false);
    }

    public static void a(java.lang.Object value, java.lang.Object content, p_2 composer, int flags) {
        b(new Object[]{value}, content, composer, flags);
    }

    /** createCompositionCoroutineScope(context, composer): a new scope; the inlined rememberCoroutineScope of the
     *  callers keeps it in the slot (in an N.y_2). */
    public static Z5.c_2 z(p_2 composer) { return scope(composer); }
    public static a6.c_2 A(p_2 composer) { return scope(composer); }

    private static a6.c_2 scope(p_2 composer) {
        return new a6.c_2(Effects.Coroutines.context());
    }
    /** derivedStateOf(calculation), the other name. */
    public static java.lang.Object E(java.lang.Object p0) { return D(p0); }
    /** composeImmediateRuntimeError(message). */
    public static void W(java.lang.String message) { throw new IllegalStateException("Compose Runtime internal error. " + message); }
    /** joinKey over the slot's key and two more values: equal when all three are equal. */
    public static java.lang.Object H(java.lang.Object p0, java.lang.Long p1, java.lang.Long p2) { return java.util.Arrays.asList(p0, p1, p2); }
}
