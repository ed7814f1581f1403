package app.ui;

/**
 * The bar ModelSheetKt.ComposerBar shows instead of the text field while dictating: the draft so
 * far with the trailing slot (the attachments) above it, then a cancel text button, the dictation
 * button that ends dictation and keeps the text, and the primary button (send, or steer while a
 * turn runs here). Bit 0x200 of defaults leaves out modifier.
 */
public final class DictationBar {
    private DictationBar() {
    }

    public static void show(String text, long dictationId, I5.a_2 onToggle, I5.a_2 onCancel, boolean stopping,
            I5.a_2 onDone, boolean canSend, boolean runningHere, I5.a_2 onPrimary, Z.q_2 modifier, V.b_2 trailing,
            N.p_2 composer, int changed, int defaults) {
        // The same bar as the other decompilation's composer draws.
        ComposerParts.dictationBar(text, dictationId, onToggle, onCancel, stopping, onDone, canSend, runningHere, onPrimary,
                modifier, trailing, composer, changed, defaults);
    }
}
