// Stand-in for the register-listener method that RegistrationMethods.Builder.build makes (renamed T_2):
// the builder, the listener holder and the method key.
package com.google.android.gms.common.api.internal;

public class T_2 {
    public final Object builder;
    public final q_2 holder;
    public final int methodKey;

    public T_2(Object builder, q_2 holder, int methodKey) {
        this.builder = builder;
        this.holder = holder;
        this.methodKey = methodKey;
    }
}
