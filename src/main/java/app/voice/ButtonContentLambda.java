/*
 * Compose content lambda, shared through INSTANCE, that emits one text element reading a string
 * resource as a button label, or skips emission when the composer reports nothing to redo.
 */
package app.voice;

public final class ButtonContentLambda implements J5.f_2 {
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda();

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        N.p_2 composerImpl = (N.p_2) composer;
        // Bits 0x01 and 0x10 of the change flags are tested together; only the value 16 there,
        // with the composer's consent, lets the text be skipped.
        int flags = ((Number) changed).intValue();
        // Nothing changed and the composer may skip: keep the existing button text.
        if ((flags & 0x11) == 16 && composerImpl.x()) {
            composerImpl.K();
        } else {
            K.e4_2.b(S3.u0.W(2131755033, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 0, 0, 131070);
        }
        return u5.z_2.a;
    }
}
