/*
 * Continuation frame for WeatherClient.fetchForecast: on resume it stores the result, sets the
 * sign bit of label and calls fetchForecast again with itself.
 */
package app.voice;

public final class ResumeContinuation extends B5.c_2 {
    public WeatherClient flow;
    public String key;
    public long position;
    public Object result;
    public int label;
    public final WeatherClient source;

    public ResumeContinuation(WeatherClient owner, z5.c_2 continuation) {
        super(continuation);
        source = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.fetchForecast(null, this);
    }
}
