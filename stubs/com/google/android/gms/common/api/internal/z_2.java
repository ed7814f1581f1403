// Stand-in for TaskApiCall.Builder (renamed z_2): c = the remote call, b = method key, d = features; b() = build.
package com.google.android.gms.common.api.internal;

public final class z_2 {
    public Object c;
    public int b;
    public b3.c_2[] d;

    public A_2 b() {
        if (c == null) throw new IllegalArgumentException("execute parameter required");
        return new A_2(c, b, d);
    }
}
