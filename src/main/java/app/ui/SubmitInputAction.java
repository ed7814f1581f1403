/*
 * Handles a submit: it ends any active dictation session, then sends the current input text
 * through one of two callbacks and clears the input. It only reads and writes the N.c0_2 holders
 * and callbacks it was given at construction.
 */
package app.ui;

import app.voice.DictationState;

public final class SubmitInputAction implements J5.a_2 {

    public final AgentUiState config;

    public final AgentUiActions actions;

    public final DictationState sessionState;

    public final N.c0_2 attachmentUri;

    public final boolean useAltSend;

    public final N.c0_2 selectedModel;

    public final N.c0_2 inputText;

    public final N.c0_2 errorMessage;



    public SubmitInputAction(DictationState dictationState, AgentUiActions agentUiActions, boolean useAltSend, AgentUiState agentUiState, N.c0_2 errorMessage, N.c0_2 attachmentUri, N.c0_2 selectedModel, N.c0_2 inputText) {
        this.sessionState = dictationState;
        this.actions = agentUiActions;
        this.useAltSend = useAltSend;
        this.config = agentUiState;
        this.errorMessage = errorMessage;
        this.attachmentUri = attachmentUri;
        this.selectedModel = selectedModel;
        this.inputText = inputText;
    }

    @Override
    public final Object invoke() {
        AgentUiActions agentUiActions = this.actions;
        // Dictation is cancelled and the three holders are set to null before the text is read,
        // even when the text turns out to be empty.
        if (this.sessionState.isActive()) {
            this.errorMessage.setValue(null);
            this.attachmentUri.setValue(null);
            this.selectedModel.setValue(null);
            agentUiActions.onDictationCancel.invoke();
        }
        String string = S5.p_2.f1((String) this.inputText.getValue()).toString();
        // If the text left by S5.p_2.f1 has length zero, nothing is sent and inputText stays as it
        // was. Otherwise useAltSend picks onSteer with the text alone, or onSend with the text and
        // config.attachments, and the input is then reset to an empty string.
        if (string.length() > 0) {
            if (this.useAltSend) {
                agentUiActions.onSteer.invoke(string);
            } else {
                agentUiActions.onSend.invoke(string, this.config.attachments);
            }
            this.inputText.setValue("");
        }
        return u5.z_2.a;
    }
}
