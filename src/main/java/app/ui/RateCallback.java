package app.ui;

/** Slider callback of rateSection: hands the chosen voice rate (percent) to the actions. */
public final class RateCallback implements J5.c_2 {
    public final AgentUiActions actions;
    public final int tag;

    public RateCallback(AgentUiActions actions, int tag) {
        this.actions = actions;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        this.actions.onVoiceVolumeChanged.invoke(Integer.valueOf(Math.round(((Number) value).floatValue())));
        return u5.z_2.a;
    }
}
