/*
 * Holds one V.b_2, built once at class load around ComposableHolder2Bodies.lambda1Body.
 */
package app.ui;

public abstract class ComposableHolder2 {
    public static final V.b_2 lambda1;

    static {
        lambda1 = new V.b_2(50616395, ComposableHolder2Bodies.lambda1Body, false);
    }
}
