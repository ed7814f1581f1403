package app.ui;

/** Icons of the voice screen's buttons: the end-call icon and the resume icon, each an Icon node. */
public final class VoiceIcons {
    public static final composablelambda.ComposableLambdaValue endIcon = new Icon("CallEnd");
    public static final composablelambda.ComposableLambdaValue resumeIcon = new Icon("PlayArrow");

    private VoiceIcons() {
    }

    /** Composable content (composer, changed) that emits one icon. */
    public static final class Icon extends composablelambda.ComposableLambdaValue implements I5.e_2 {
        public final String name;

        public Icon(String name) {
            this.name = name;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            N.Emit.leaf(composer, "Icon", name, null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
