package agent;

import app.ui.AgentUiActions;
import app.ui.AgentUiState;
import app.ui.DriveMode;
import app.ui.WeatherScreens;

/**
 * Body of the wake-word offer sheet (WeatherScreens.weatherContent): the first question (ASK)
 * shows the offer page with its choices, an offer already chosen (TRY, CAR) the listening status.
 */
public final class SheetContent implements I5.f_2 {
    public final DriveMode mode;
    public final AgentUiActions actions;
    public final AgentUiState state;
    public final int kind;

    public SheetContent(DriveMode mode, AgentUiActions actions, AgentUiState state, int kind) {
        this.mode = mode;
        this.actions = actions;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
            return kotlin.Unit.INSTANCE;
        }
        if (this.mode == DriveMode.ASK) {
            composer.Q(-1404337010);
            WeatherScreens.settingsScreen(this.actions, composer, 0);
            composer.p(false);
        } else {
            composer.Q(-1404333122);
            WeatherScreens.statusRow(this.state, this.actions, composer, 0);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
