package app.ui;

/** Setup step pages that PermissionScreens does not draw itself. */
public final class SetupPages {
    private SetupPages() {
    }

    /**
     * The extras step: the car link section (car audio and auto-start switches); its vendor help
     * opens the system's background-start settings.
     */
    public static final void extraStep(AgentUiState state, AgentUiActions actions, N.p_2 composer, int changed) {
        J5.c_2 onHelp = step -> actions.onOpenBackgroundStart.invoke();
        J5.f_2 body = (scope, c, flags) -> {
            PermissionScreens.carLinkSection((s.x_2) scope, state, actions, onHelp, (N.p_2) c, 0);
            return u5.z_2.a;
        };
        PermissionScreens.settingsGroup(null, V.c_2.b(-20421, body, composer), composer, 48, 1);
    }
}
