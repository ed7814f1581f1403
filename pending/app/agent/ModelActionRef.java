/*
 * Runs one of three no-argument actions on a MainViewModel chosen by kind: clearing the selection,
 * launching NotifyItemsJob in the view model's scope, or launching OpenBrowserAction in the
 * background. The view model is read from the inherited field a and cast on each call.
 */
package app.agent;

public final class ModelActionRef extends J5.j_2 implements I5.a_2 {
    public final int kind;

    /**
     * The superclass receives the first six arguments in its own order, with i2 moved to second
     * place; i3 only selects the action.
     */
    public ModelActionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override // I5.a_2
    public final Object invoke() {
        t5.z_2 unit = t5.z_2.a;
        int i = this.kind;
        Object obj = this.a;
        switch (i) {
            case 0:
                MainViewModel agentViewModel = (MainViewModel) obj;
                agentViewModel.setSelection(null);
                return unit;
            case 1:
                MainViewModel agentViewModel2 = (MainViewModel) obj;
                agentViewModel2.getClass();
                agentViewModel2.launchInScope(new NotifyItemsJob(agentViewModel2, null));
                return unit;
            default:
                MainViewModel agentViewModel3 = (MainViewModel) obj;
                agentViewModel3.getClass();
                agentViewModel3.launchInBackground(new OpenBrowserAction(agentViewModel3, null));
                return unit;
        }
    }
}
