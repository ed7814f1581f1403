// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (renamed v_2).
package com.google.android.gms.common.api.internal;

public interface v_2 {
}
