// Stand-in for com.google.android.gms.common.api.Api.ApiOptions (renamed e_2); l = NO_OPTIONS.
package com.google.android.gms.common.api;

public interface e_2 {
    e_2 l = new e_2() {};
}
