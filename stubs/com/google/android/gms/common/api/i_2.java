// Stand-in for com.google.android.gms.common.api.Api (renamed i_2): a named API with its builder and key.
package com.google.android.gms.common.api;

public final class i_2 {
    public final String a;
    public final a_2 b;
    public final h_2 c;

    public i_2(String name, a_2 builder, h_2 key) {
        this.a = name;
        this.b = builder;
        this.c = key;
    }
}
