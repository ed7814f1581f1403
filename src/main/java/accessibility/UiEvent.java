/*
 * One-argument lambdas of the main screen, one kind a number: kind 2 is the file-scan filter that
 * keeps only plain files (ScanFilesFlow), kind 16 the state transform an in-app message's
 * run-command action applies: the command runs in the chat, so the chat is brought to the front
 * (the same change as events.UiEvent kind 22).
 */
package accessibility;

import java.io.File;

public final class UiEvent implements J5.c_2 {
    public final int kind;

    public UiEvent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                return Boolean.valueOf(((File) obj).isFile());
            default:
                return new events.UiEvent(22).invoke((app.ui.AgentUiState) obj);
        }
    }
}
