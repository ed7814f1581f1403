/*
 * Holds the resume state of one ConnectionAttempt.watchPlaces call: invokeSuspend saves the
 * incoming result, sets the top bit of label, and calls watchPlaces again with this object.
 */
package app.voice;

public final class WatchPlacesContinuation extends B5.c_2 {
    public Object result;
    public final ConnectionAttempt owner;
    public int label;
    public ConnectionAttempt attempt;
    public long timestamp;

    public WatchPlacesContinuation(ConnectionAttempt owner, B5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConnectionAttempt.watchPlaces(this.owner, this);
    }
}
