/*
 * Submit action for a text field. If dictation is active, it first sets three state holders to
 * null and calls onDictationCancel. It then passes the input through R5.p_2.E0 and, when the text
 * is non-empty, hands it to onSteer or to onSend with the current attachments, and finally empties
 * the input.
 */
package app.ui;

import app.voice.DictationState;

public final class SubmitTextAction implements I5.a_2 {
    public final DictationState validator;
    public final N.b0_2 focus;
    public final N.b0_2 hover;
    public final N.b0_2 input;
    public final N.b0_2 selection;
    public final AgentUiActions callbacks;
    public final AgentUiState config;
    public final boolean multiline;

    public SubmitTextAction(final DictationState dictationController, final AgentUiActions chatViewModel, final boolean multiline, final AgentUiState chatState, final N.b0_2 selection, final N.b0_2 dictationActive$delegate, final N.b0_2 focus, final N.b0_2 input) {
        this.validator = dictationController;
        this.callbacks = chatViewModel;
        this.multiline = multiline;
        this.config = chatState;
        this.selection = selection;
        this.hover = dictationActive$delegate;
        this.focus = focus;
        this.input = input;
    }

    @Override
    public final Object invoke() {

        // Dictation is cancelled before the text is read, so the send below uses whatever text the
        // input holds after the cancel.
        if (this.validator.isActive()) {
            this.selection.setValue(null);
            this.hover.setValue(null);
            this.focus.setValue(null);
            this.callbacks.onDictationCancel.invoke();
        }
        final String texts = (String) this.input.getValue();
        final String text = R5.p_2.E0(texts).toString();
        // Empty text sends nothing and leaves the input untouched, even when dictation was just
        // cancelled.
        if (text.length() > 0) {
            // With multiline true, only the text goes to onSteer; with false, onSend also gets
            // config.attachments.
            if (this.multiline) {
                this.callbacks.onSteer.invoke(text);
            } else {
                this.callbacks.onSend.invoke(text, this.config.attachments);
            }
            // The input is emptied only after a successful hand-off, never on empty text.
            this.input.setValue("");
        }
        return t5.z_2.a;
    }
}
