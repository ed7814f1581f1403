/*
 * Click handler that first sets showState to false and then either stores the text in
 * editedTextState or sends it through controller.onSend, depending on isEdit.
 */
package app.ui;

import java.util.List;

public final class EditCommitAction implements I5.a_2 {
    public final boolean isEdit;
    public final String text;
    public final ChatController controller;
    public final N.b0_2 showState;
    public final N.b0_2 editedTextState;

    public EditCommitAction(boolean isEdit, String text, ChatController controller, N.b0_2 showState, N.b0_2 editedTextState) {
        this.isEdit = isEdit;
        this.text = text;
        this.controller = controller;
        this.showState = showState;
        this.editedTextState = editedTextState;
    }

    @Override
    public final Object invoke() {
        N.b0_2 showState = this.showState;
        // Reading the field makes sure ChatConstants is initialised.
        List items = ChatConstants.items;
        showState.setValue(Boolean.FALSE);
        boolean isEdit = this.isEdit;
        String text = this.text;
        // With isEdit true the text only replaces the edit state's value and nothing is sent;
        // otherwise onSend receives the text and editedTextState is left alone.
        if (isEdit) {
            editedTextState.setValue(text);
        } else {
            controller.onSend.invoke(text);
        }
        return t5.z_2.a;
    }
}
