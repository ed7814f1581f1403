package app.ui;

import app.nav.NavItem;

/**
 * Forwards one nav item to one of two view-model callbacks.
 */
public final class NavActionRunnable implements I5.a_2 {
    public final int kind;
    public final AgentUiActions navigator;
    public final NavItem view;

    public NavActionRunnable(AgentUiActions navigator, NavItem view, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Only kind 0 uses the primary callback.
            case 0:
                this.navigator.onNavItemPrimary.invoke(this.view);
                break;
            case 1:
                this.navigator.onNavItemSecondary.invoke(this.view);
                break;
            // Any kind other than 0 or 1 behaves exactly like kind 1.
            default:
                this.navigator.onNavItemSecondary.invoke(this.view);
                break;
        }
        return t5.z_2.a;
    }
}
