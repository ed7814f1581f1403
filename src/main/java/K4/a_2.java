package K4;

/** The composer's holder factories as ModelSheetKt numbers them (24..27 = ComposeLambda 25..28). */
public final class a_2 extends app.voice.ComposeLambda {
    public a_2(int kind) {
        super(kind + 1);
    }
}
