package app.ui;

/**
 * Composable bodies held by ComposableSingletons (contentSlot1..10) and ComposableSingletons2. No caller
 * reads those holders, so what each body shows is not known: each keeps its group at its key and emits
 * nothing (see EmptyComposableBody). Besides them, the two icon slots of the document preview's top bar.
 */
public final class LaunchCoroutine extends EmptyComposableBody {
    public static final LaunchCoroutine slot1 = new LaunchCoroutine(1);
    public static final LaunchCoroutine slot2 = new LaunchCoroutine(2);
    public static final LaunchCoroutine slot3 = new LaunchCoroutine(3);
    public static final LaunchCoroutine slot4 = new LaunchCoroutine(4);
    public static final LaunchCoroutine slot5 = new LaunchCoroutine(5);
    public static final LaunchCoroutine slot6 = new LaunchCoroutine(6);
    public static final LaunchCoroutine slot7 = new LaunchCoroutine(7);
    public static final LaunchCoroutine slot8 = new LaunchCoroutine(8);
    public static final LaunchCoroutine slot9 = new LaunchCoroutine(9);
    public static final LaunchCoroutine slot10 = new LaunchCoroutine(10);
    /** Label of the sheet's second button (ScreenLambda kind 4, model.onOpenWhatsApp); its text is not known. */
    public static final LaunchCoroutine openWhatsAppLabel = new LaunchCoroutine(11);

    private LaunchCoroutine(int kind) {
        super(-1357300000 - kind);
    }

    /** An icon slot: the icon, described for a reader (no drawing). */
    public static final class Icon implements I5.e_2, I5.f_2 {
        private final String description;

        public Icon(String description) {
            this.description = description;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            N.p_2 c = (N.p_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
                c.K();
                return t5.z_2.a;
            }
            N.Emit.leaf(c, "Icon", this.description, null);
            return t5.z_2.a;
        }

        @Override
        public final Object d(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
