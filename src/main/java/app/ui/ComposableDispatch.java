/*
 * One callable stands for several UI entry points, chosen by kind. Kinds 0, 1, 3, 4 and any other
 * value receive a composer and re-enter one of the ButtonsKt composables with the shared actions
 * object. Kind 2 instead receives a view group and a context and forwards them to
 * onShowBrowserPageAt. The flags captured at construction are reused on every call.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

public final class ComposableDispatch implements I5.e_2 {
    public final int kind;
    public final AgentUiActions state;
    public final int flags;

    public ComposableDispatch(AgentUiActions state, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                // The flags are sent on with bit 0 forced on, so flags 6 becomes 7 before N.d_2.X;
                // every composer branch does the same rewrite.
                int changed = N.d_2.X(this.flags | 1);
                ButtonsKt.AgentActionsPanel(this.state, composer, changed);
                return t5.z_2.a;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int changed = N.d_2.X(this.flags | 1);
                ButtonsKt.AgentActionsMenu(this.state, composer, changed);
                return t5.z_2.a;
            }
            case 2: {
                // Kind 2 casts its arguments to ViewGroup and Context rather than a composer, and
                // passes flags through unchanged as the first argument.
                ViewGroup viewGroup = (ViewGroup) obj;
                Context context = (Context) obj2;
                J5.l_2.e(viewGroup, "view");
                J5.l_2.e(context, "screen");
                this.state.onShowBrowserPageAt.d(this.flags, viewGroup, context);
                return t5.z_2.a;
            }
            case 3: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int changed = N.d_2.X(this.flags | 1);
                ButtonsKt.AgentActionsBar(this.state, composer, changed);
                return t5.z_2.a;
            }
            case 4: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int changed = N.d_2.X(this.flags | 1);
                ButtonsKt.AgentActionsList(this.state, composer, changed);
                return t5.z_2.a;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int changed = N.d_2.X(this.flags | 1);
                ButtonsKt.AgentActionsFooter(this.state, composer, changed);
                return t5.z_2.a;
            }
        }
    }
}
