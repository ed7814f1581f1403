package app.ui;

/**
 * The fixed composable slots of BriefingScreenKt: the labels of the done, primary and next-briefing
 * buttons, the icons of the header buttons, and the status line's content (a string id as target).
 */
public final class BriefingSlots implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3,
        kotlin.jvm.functions.Function4 {
    /** Header button shown while a briefing exists: play it again. */
    public static final V.b_2 a = new V.b_2(-1, new BriefingSlots(0), false);
    /** Header settings button. */
    public static final V.b_2 b = new V.b_2(-2, new BriefingSlots(1), false);
    /** Header back button. */
    public static final V.b_2 c = new V.b_2(-3, new BriefingSlots(2), false);
    /** Status line content: the target is the string id to show. */
    public static final V.b_2 d = new V.b_2(-4, new BriefingSlots(3), false);
    /** Done button label. */
    public static final V.b_2 g = new V.b_2(-5, new BriefingSlots(4), false);
    /** Primary button label. */
    public static final V.b_2 h = new V.b_2(-6, new BriefingSlots(5), false);
    /** Next-briefing button label. */
    public static final V.b_2 i = new V.b_2(-7, new BriefingSlots(6), false);

    private final int kind;

    private BriefingSlots(int kind) {
        this.kind = kind;
    }

    private Object draw(Object target, N.p_2 composer) {
        switch (this.kind) {
            case 0:
                N.Emit.leaf(composer, "Icon", "Replay", null);
                break;
            case 1:
                N.Emit.leaf(composer, "Icon", "Settings", null);
                break;
            case 2:
                N.Emit.leaf(composer, "Icon", "Back", null);
                break;
            case 3:
                N.Emit.text(composer, S3.u0.W(((Number) target).intValue(), composer), null);
                break;
            case 4:
                N.Emit.text(composer, "Done", null);
                break;
            case 5:
                N.Emit.text(composer, "Play briefing", null);
                break;
            default:
                N.Emit.text(composer, "Next briefing", null);
                break;
        }
        return t5.z_2.a;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return draw(null, (N.p_2) composer);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return draw(null, (N.p_2) composer);
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composer, Object changed) {
        return draw(target, (N.p_2) composer);
    }
}
