// Stand-in for com.google.android.gms.common.api.Api.ClientKey (renamed h_2).
package com.google.android.gms.common.api;

public final class h_2 {
}
