package app.ui;

/**
 * Click handler of one row of the workspace file sheet: kind 0 (the row) opens the entry's file, kind 1 (the row's
 * menu button) shares it.
 */
public final class FileActionLambda implements I5.a_2 {
    public final AgentUiActions actions;
    public final FileEntry entry;
    public final int kind;

    public FileActionLambda(AgentUiActions actions, FileEntry entry, int kind) {
        this.actions = actions;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.actions.onOpenWorkspaceFile.invoke(this.entry.item);
        } else {
            this.actions.onShareWorkspaceFile.invoke(this.entry.item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
