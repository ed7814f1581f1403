package app.ui;

/**
 * Keeps the draft in step with dictation. While dictation runs, the draft is the text typed before
 * it started (the anchor) followed by the transcript so far, which is also kept as pending. When
 * dictation has ended, the last transcript is kept as committed and the anchor is released.
 */
public final class DictationTextEffect implements I5.e_2 {
    public final app.voice.DictationState dictation;
    public final N.c0_2 anchor;
    public final N.c0_2 committed;
    public final N.c0_2 pending;
    public final N.c0_2 text;

    public DictationTextEffect(app.voice.DictationState dictation, N.c0_2 anchor, N.c0_2 committed, N.c0_2 pending,
            N.c0_2 text, Object continuation) {
        this.dictation = dictation;
        this.anchor = anchor;
        this.committed = committed;
        this.pending = pending;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (dictation.isActive()) {
            if (anchor.getValue() == null) {
                anchor.setValue(text.getValue() == null ? "" : (String) text.getValue());
            }
            String before = (String) anchor.getValue();
            String heard = dictation.text;
            pending.setValue(heard);
            if (heard.length() > 0) {
                text.setValue(before.length() == 0 || before.endsWith(" ") ? before + heard : before + " " + heard);
            }
        } else if (anchor.getValue() != null) {
            committed.setValue(pending.getValue());
            pending.setValue(null);
            anchor.setValue(null);
        }
        return u5.z_2.a;
    }
}
