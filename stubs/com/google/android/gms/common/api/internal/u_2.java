// Stand-in for com.google.android.gms.common.api.internal.RegistrationMethods (renamed u_2): a register and an unregister method.
package com.google.android.gms.common.api.internal;

public class u_2 {
    public final T_2 register;
    public final U_2 unregister;

    public u_2(T_2 register, U_2 unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
