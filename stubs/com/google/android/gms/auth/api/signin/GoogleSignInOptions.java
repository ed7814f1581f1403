// Stand-in for play-services-auth GoogleSignInOptions: the requested scopes, account and flags.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel in) {
            int version = in.readInt();
            ArrayList scopes = in.createTypedArrayList(com.google.android.gms.common.api.Scope.CREATOR);
            Account account = in.readParcelable(Account.class.getClassLoader());
            boolean idToken = in.readInt() != 0;
            boolean forceCode = in.readInt() != 0;
            boolean offline = in.readInt() != 0;
            String clientId = in.readString();
            String hostedDomain = in.readString();
            ArrayList extensions = in.createTypedArrayList(Z2.a_2.CREATOR);
            String logSessionId = in.readString();
            return new GoogleSignInOptions(version, scopes, account, idToken, forceCode, offline, clientId,
                    hostedDomain, g(extensions), logSessionId);
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };

    public final int a;
    public final ArrayList b; // scopes
    public final Account c;
    public final boolean d; // id token requested
    public final boolean e; // force code for refresh token
    public final boolean f; // server auth code requested
    public final String g; // server client id
    public final String h; // hosted domain
    public final Map<Integer, Z2.a_2> i; // extensions by type
    public final String j; // log session id

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean forceCodeForRefreshToken, boolean serverAuthCodeRequested, String serverClientId,
            String hostedDomain, Map<Integer, Z2.a_2> extensions, String logSessionId) {
        this.a = version;
        this.b = scopes == null ? new ArrayList() : scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = forceCodeForRefreshToken;
        this.f = serverAuthCodeRequested;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = extensions == null ? new HashMap<>() : extensions;
        this.j = logSessionId;
    }

    /** Maps an extension list by extension type. */
    public static Map<Integer, Z2.a_2> g(ArrayList extensions) {
        HashMap<Integer, Z2.a_2> map = new HashMap<>();
        if (extensions != null) {
            for (Object o : extensions) {
                Z2.a_2 ext = (Z2.a_2) o;
                map.put(ext.b, ext);
            }
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeTypedList(b);
        out.writeParcelable(c, flags);
        out.writeInt(d ? 1 : 0);
        out.writeInt(e ? 1 : 0);
        out.writeInt(f ? 1 : 0);
        out.writeString(g);
        out.writeString(h);
        out.writeTypedList(new ArrayList<>(i.values()));
        out.writeString(j);
    }
}
