/*
 * Keeps one static status holder built from null and wrapped by statusHolder. isStatusSet is true
 * once the holder's current value is non-null.
 */
package agent.a11y;

public abstract class ServiceConstants
{
    public static final X5.V_2 statusFlow;
    public static final X5.F statusHolder;

    public static volatile String cachedKey;

    public ServiceConstants() {
    }

    static {
        statusFlow = X5.K_2.b(null);
        statusHolder = new X5.F(statusFlow);
    }

    public static boolean isStatusSet() {
        return statusFlow.getValue() != null;
    }
}
