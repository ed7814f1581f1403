package app.ui;

/**
 * The composer's field row: the add menu, the attachments above the text field, the model chip
 * toggle and the primary button for buttonKind (plus a stop button while steering).
 */
public final class ComposerFieldContent implements I5.e_2 {
    public final AgentUiState state;
    public final boolean turnRunning;
    public final boolean connectionActive;
    public final AgentUiActions actions;
    public final N.c0_2 text;
    public final J5.a_2 onSend;
    public final ComposerButtonKind buttonKind;
    public final boolean turnStopping;
    public final boolean ready;
    public final boolean connectionStopping;
    public final boolean canSend;
    public final J5.a_2 onPrimaryAction;
    public final boolean connectionTransitioning;
    public final J5.c_2 actionHandler;
    public final N.c0_2 announcementState;
    public final app.voice.DictationState dictation;
    public final r.k_2 interactionSource;
    public final e0.o_2 focusRequester;

    public ComposerFieldContent(AgentUiState state, boolean turnRunning, boolean connectionActive, AgentUiActions actions,
            N.c0_2 text, J5.a_2 onSend, ComposerButtonKind buttonKind, boolean turnStopping, boolean ready,
            boolean connectionStopping, boolean canSend, J5.a_2 onPrimaryAction, boolean connectionTransitioning,
            J5.c_2 actionHandler, N.c0_2 announcementState, app.voice.DictationState dictation, r.k_2 interactionSource,
            e0.o_2 focusRequester) {
        this.state = state;
        this.turnRunning = turnRunning;
        this.connectionActive = connectionActive;
        this.actions = actions;
        this.text = text;
        this.onSend = onSend;
        this.buttonKind = buttonKind;
        this.turnStopping = turnStopping;
        this.ready = ready;
        this.connectionStopping = connectionStopping;
        this.canSend = canSend;
        this.onPrimaryAction = onPrimaryAction;
        this.connectionTransitioning = connectionTransitioning;
        this.actionHandler = actionHandler;
        this.announcementState = announcementState;
        this.dictation = dictation;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        String sessionId = state.activeSessionId;
        ModelPickerKt.addMenuButton(sessionId != null && !connectionActive, actions.onTakePhoto, actions.onAttachPhotos,
                actions.onAttachFile, null, new AnnouncementClear(announcementState), composer, 0);
        ModelPickerKt.attachmentList(state.attachments, actions.onRemoveAttachment, composer, 0);
        String hint = dictation.isActive() ? "Listening…" : "Message";
        ModelPickerKt.modelOption((String) text.getValue(), new TextChange(text), sessionId != null, dictation.isActive(),
                hint, interactionSource, focusRequester, composer, 0);
        ModelPickerKt.toggleIcon(ready, new HandlerCall(actionHandler, state), composer, 0);
        if (buttonKind == ComposerButtonKind.STEER) {
            ModelPickerKt.actionButton(ComposerButtonKind.STOP, !turnStopping, actions.onStop, null, true, false, false,
                    composer, 0, 104);
        }
        boolean enabled;
        J5.a_2 onClick;
        switch (buttonKind) {
            case VOICE:
                enabled = ready && !connectionTransitioning;
                onClick = actions.onVoiceToggle;
                break;
            case STOP:
                enabled = !turnStopping;
                onClick = actions.onStop;
                break;
            default:
                enabled = canSend && !connectionStopping;
                onClick = onPrimaryAction;
                break;
        }
        ModelPickerKt.actionButton(buttonKind, enabled, onClick, null, false, false, false, composer, 0, 120);
        return u5.z_2.a;
    }

    /** Clears the announcement holder. */
    static final class AnnouncementClear implements I5.a_2 {
        final N.c0_2 holder;

        AnnouncementClear(N.c0_2 holder) {
            this.holder = holder;
        }

        @Override
        public Object invoke() {
            holder.setValue(null);
            return u5.z_2.a;
        }
    }

    /** Writes each edit of the text field into the draft holder. */
    static final class TextChange implements I5.c_2 {
        final N.c0_2 text;

        TextChange(N.c0_2 text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object value) {
            text.setValue(value);
            return u5.z_2.a;
        }
    }

    /** Hands the state to the screen's action handler (the model chip opens the model picker). */
    static final class HandlerCall implements I5.a_2 {
        final J5.c_2 handler;
        final AgentUiState state;

        HandlerCall(J5.c_2 handler, AgentUiState state) {
            this.handler = handler;
            this.state = state;
        }

        @Override
        public Object invoke() {
            if (handler != null) {
                handler.invoke(state);
            }
            return u5.z_2.a;
        }
    }
}
