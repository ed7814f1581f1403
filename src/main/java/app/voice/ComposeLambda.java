package app.voice;

/**
 * Initial-value factories for the composer's saved holders. Kind 25 gives the empty draft text;
 * kinds 26 to 28 give the three dictation holders, empty (null) until dictation writes them.
 */
public class ComposeLambda implements I5.a_2 {
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            return N.d_2.M("", N.V_2.f);
        }
        return N.d_2.M(null, N.V_2.f);
    }
}
