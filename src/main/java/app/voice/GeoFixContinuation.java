/*
 * Suspended-state holder for PlaceResolver.resolveAddress, saving coordinates, text and
 * intermediate values across suspensions.
 */
package app.voice;

public final class GeoFixContinuation extends B5.c_2 {
    public Object first;
    public int labelState;
    public final PlaceResolver locator;
    public double latitude;
    public double longitude;
    public Object result;
    public Object second;
    public String text;

    public GeoFixContinuation(PlaceResolver resolver, z5.c_2 c) {
        super(c);
        this.locator = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // The flagged label makes resolveAddress continue from the saved fields, so the null
        // address arguments here do not matter.
        return this.locator.resolveAddress(null, null, this);
    }
}
