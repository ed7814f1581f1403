/*
 * Function mapping an Integer to owner.getLocalizedString for that id with no format arguments.
 * The result is the same for every kind, and a null argument fails when unboxed.
 */
package app.tasks;

import app.agent.MainViewModel;

public final class IndexedInvoker implements J5.c_2 {
    public final int kind;
    public final MainViewModel owner;

    public IndexedInvoker(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.owner = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                return this.owner.getLocalizedString(intValue, new Object[0]);
            default:
                return this.owner.getLocalizedString(intValue, new Object[0]);
        }
    }
}
