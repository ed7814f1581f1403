/*
 * The weather switch of ToolCatalog.Panel: hands the briefing's config change a transform that
 * sets includeWeather (StateTransformFunction kind 5) to the switch's new value.
 */
package app.ui;

import app.tasks.StateTransformFunction;

public final class WeatherSwitch implements J5.c_2 {
    public final I5.c_2 onChange;

    public WeatherSwitch(I5.c_2 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        this.onChange.invoke(new StateTransformFunction(5, ((Boolean) value).booleanValue()));
        return u5.z_2.a;
    }
}
