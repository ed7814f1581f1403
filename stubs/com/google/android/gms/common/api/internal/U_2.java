// Stand-in for the unregister-listener method that RegistrationMethods.Builder.build makes (renamed U_2):
// the builder and the listener key.
package com.google.android.gms.common.api.internal;

public class U_2 {
    public final Object builder;
    public final o_2 key;

    public U_2(Object builder, o_2 key) {
        this.builder = builder;
        this.key = key;
    }
}
