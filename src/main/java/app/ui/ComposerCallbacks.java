package app.ui;

/**
 * Two composer callbacks. Variant 0 (six-argument constructor) ends dictation and keeps what was
 * dictated: it stops dictation if active, forgets the anchor and clears focus. Variant 1
 * (five-argument constructor) cancels dictation: the draft goes back to the text before
 * dictation started and the three dictation holders are cleared.
 */
public final class ComposerCallbacks implements I5.a_2 {
    public final int variant;
    public final app.voice.DictationState dictation;
    public final e0.g_2 focusManager;
    public final AgentUiActions actions;
    public final N.c0_2 text;
    public final N.c0_2 anchor;
    public final N.c0_2 pending;
    public final N.c0_2 committed;

    public ComposerCallbacks(app.voice.DictationState dictation, e0.g_2 focusManager, AgentUiActions actions, N.c0_2 text,
            N.c0_2 anchor, int variant) {
        this.variant = 0;
        this.dictation = dictation;
        this.focusManager = focusManager;
        this.actions = actions;
        this.text = text;
        this.anchor = anchor;
        this.pending = null;
        this.committed = null;
    }

    public ComposerCallbacks(AgentUiActions actions, N.c0_2 pending, N.c0_2 anchor, N.c0_2 text, N.c0_2 committed) {
        this.variant = 1;
        this.dictation = null;
        this.focusManager = null;
        this.actions = actions;
        this.text = text;
        this.anchor = anchor;
        this.pending = pending;
        this.committed = committed;
    }

    @Override
    public final Object invoke() {
        if (variant == 0) {
            if (dictation.isActive()) {
                actions.onDictationToggle.invoke();
            }
            anchor.setValue(null);
            focusManager.clearFocus(false);
            return u5.z_2.a;
        }
        String before = (String) anchor.getValue();
        text.setValue(before == null ? "" : before);
        anchor.setValue(null);
        pending.setValue(null);
        committed.setValue(null);
        actions.onDictationCancel.invoke();
        return u5.z_2.a;
    }
}
