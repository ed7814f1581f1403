/*
 * Abstract Play services client for the API registered as SmsRetriever.API. The static key and
 * builder form one shared Api object. Both constructors pass that object to the superclass with
 * the same two settings and differ only in whether an Activity is supplied as the second argument.
 */
package sms;

import S2.g_2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;

public abstract class SmsRetrieverClient extends l_2 {
    private static final h_2 clientKey = new h_2();
    private static final com.google.android.gms.common.api.a_2 apiBuilder = new g_2(4);
    private static final i_2 api = new i_2("SmsRetriever.API", apiBuilder, clientKey);

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, api, e_2.l, k_2.c);
    }

    public SmsRetrieverClient(Context context) {
        super(context, null, api, e_2.l, k_2.c);
    }
}
