package app.ui;

/**
 * Full-screen body of the wake-word offer in car mode (WeatherScreens.carContent): the listening
 * status with its controls and close button, inside the car surface.
 */
public final class CarScreenContent implements I5.e_2 {
    public final AgentUiActions actions;
    public final AgentUiState state;

    public CarScreenContent(AgentUiActions actions, AgentUiState state) {
        this.actions = actions;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            WeatherScreens.statusRow(this.state, this.actions, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
