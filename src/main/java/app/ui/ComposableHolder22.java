/*
 * Holds three V.b_2 instances, each created once at class load. Each one wraps its own body from
 * ComposableSingletonBodies under its own integer, with false as the last argument.
 */
package app.ui;

public abstract class ComposableHolder22 {
    public static final V.b_2 lambda1;
    public static final V.b_2 lambda2;
    public static final V.b_2 iconButtonContent = new V.b_2(-193213977, ComposableSingletonBodies.holder22IconButtonBody, false);

    static {
        lambda1 = new V.b_2(1302999160, ComposableSingletonBodies.holder22Lambda1Body, false);
        lambda2 = new V.b_2(-193213976, ComposableSingletonBodies.holder22Lambda2Body, false);
    }
}
