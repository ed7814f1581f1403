// Stand-in for com.google.android.gms.common.api.Api.AbstractClientBuilder (renamed a_2).
package com.google.android.gms.common.api;

public abstract class a_2 {
}
