package app.ui;

import app.tasks.StateTransformFunction;

/**
 * The switch handler of the daily briefing's weather (index 0) and calendar (index 1) rows
 * (SettingsSectionContent): it sets the include flag through onChange, and switching it on without
 * the permission the source needs (foreground location, calendar) asks for that permission.
 */
public final class OptionToggle implements J5.c_2 {
    public final J5.c_2 onChange;
    public final AgentUiState config;
    public final ActionList state;
    public final int index;

    public OptionToggle(J5.c_2 onChange, AgentUiState config, ActionList state, int index) {
        this.onChange = onChange;
        this.config = config;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = ((Boolean) value).booleanValue();
        if (this.index == 0) {
            // StateTransformFunction kind 5 sets includeWeather.
            this.onChange.invoke(new StateTransformFunction(5, on));
            if (on && !this.config.locationWhileUsing) {
                this.state.onRequestBriefingLocation.invoke();
            }
        } else {
            // Kind 3 sets includeCalendar.
            this.onChange.invoke(new StateTransformFunction(3, on));
            if (on && !this.config.calendarAllowed) {
                this.state.onRequestCalendarPermission.invoke();
            }
        }
        return u5.z_2.a;
    }
}
