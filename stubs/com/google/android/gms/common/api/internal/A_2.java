// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall (renamed A_2); a() = builder().
package com.google.android.gms.common.api.internal;

public final class A_2 {
    public final Object call;
    public final int methodKey;
    public final b3.c_2[] features;

    A_2(Object call, int methodKey, b3.c_2[] features) {
        this.call = call;
        this.methodKey = methodKey;
        this.features = features;
    }

    public static z_2 a() {
        return new z_2();
    }
}
