package app.ui;

/** Dropdown content of presetPicker: one item per reminder calendar; choosing one selects it and closes the menu. */
public final class PresetMenuContent implements J5.f_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final N.c0_2 expanded;
    public final int tag;

    public PresetMenuContent(AgentUiState state, AgentUiActions actions, N.c0_2 expanded, int tag) {
        this.state = state;
        this.actions = actions;
        this.expanded = expanded;
        this.tag = tag;
    }

    @Override
    public final Object e(Object scope, Object p2, Object p3) {
        N.p_2 composer = (N.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        for (Object element : this.state.reminderCalendars) {
            CalendarOption calendar = (CalendarOption) element;
            String label = calendar.label != null ? calendar.label : calendar.id;
            J5.a_2 onClick = () -> {
                this.actions.onReminderCalendarSelected.invoke(calendar.id);
                this.expanded.setValue(Boolean.FALSE);
                return u5.z_2.a;
            };
            K.p_2.b(TextRows.label(label.hashCode(), label), onClick, null, null, null, true, null, null, null, composer, 0, 508);
        }
        return u5.z_2.a;
    }
}
