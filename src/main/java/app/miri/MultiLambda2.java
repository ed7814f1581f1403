package app.miri;

import app.agent2.ActionChoice;

/**
 * Click of a choice in the action prompt sheet (SettingsContent case 0): kind 0 is the single
 * choice's button, kind 1 one row of several; both hand the choice's id to the chooser.
 */
public final class MultiLambda2 implements kotlin.jvm.functions.Function0 {
    public final app.functions.Function1 chooser;
    public final ActionChoice choice;
    public final int kind;

    public MultiLambda2(app.functions.Function1 chooser, ActionChoice choice, int kind) {
        this.chooser = chooser;
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.chooser.invoke(this.choice.id);
        return kotlin.Unit.INSTANCE;
    }
}
