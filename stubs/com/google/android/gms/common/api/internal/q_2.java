// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder (renamed q_2): c = its listener key.
package com.google.android.gms.common.api.internal;

public class q_2 {
    public volatile o_2 c;
}
