// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey (renamed o_2).
package com.google.android.gms.common.api.internal;

public class o_2 {
}
