package app.ui;

import app.tasks.StateTransformFunction;

/**
 * The switch handler of the daily briefing's email row (SettingsSectionContent): it sets
 * includeEmails through onChange. Switching it on starts the Gmail connection while that is
 * offered (enabled); otherwise, without notification access (new mail is read first from the
 * notifications), it opens that access through onReset, the same action as the notifications row.
 */
public final class GatedOptionToggle implements J5.c_2 {
    public final J5.c_2 onChange;
    public final AgentUiState config;
    public final J5.a_2 onReset;
    public final boolean enabled;
    public final ActionList state;

    public GatedOptionToggle(J5.c_2 onChange, AgentUiState config, J5.a_2 onReset, boolean enabled, ActionList state) {
        this.onChange = onChange;
        this.config = config;
        this.onReset = onReset;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = ((Boolean) value).booleanValue();
        // StateTransformFunction kind 8 sets includeEmails.
        this.onChange.invoke(new StateTransformFunction(8, on));
        if (on) {
            if (this.enabled) {
                this.state.onConnectGmailForBriefing.invoke();
            } else if (!this.config.permissions.notificationAccess) {
                this.onReset.invoke();
            }
        }
        return u5.z_2.a;
    }
}
