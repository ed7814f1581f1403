/*
 * Callable reference that returns System.currentTimeMillis boxed as a Long; WhatsAppStateStore
 * keeps the shared CURRENT_TIME_MILLIS instance as its clock and unboxes the value through Number.
 */
package app.whatsapp;

import kotlin.jvm.functions.Function0;
import K5.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
