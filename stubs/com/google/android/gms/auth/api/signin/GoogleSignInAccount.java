// Stand-in for play-services-auth GoogleSignInAccount. Sign-in is never available here, so no
// account is ever produced by a sign-in; this only carries what a parcel holds.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            int version = in.readInt();
            String id = in.readString();
            String idToken = in.readString();
            String email = in.readString();
            String displayName = in.readString();
            Uri photo = in.readParcelable(Uri.class.getClassLoader());
            String serverAuthCode = in.readString();
            long expiration = in.readLong();
            String obfuscatedId = in.readString();
            ArrayList scopes = in.createTypedArrayList(com.google.android.gms.common.api.Scope.CREATOR);
            String givenName = in.readString();
            String familyName = in.readString();
            return new GoogleSignInAccount(version, id, idToken, email, displayName, photo, serverAuthCode,
                    expiration, obfuscatedId, scopes, givenName, familyName);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final int a;
    public final String b; // id
    public final String c; // id token
    public final String d; // email
    public final String e; // display name
    public final Uri f; // photo url
    public final String g; // server auth code
    public final long h; // expiration, seconds
    public final String i; // obfuscated id
    public final List<com.google.android.gms.common.api.Scope> j; // granted scopes
    public final String k; // given name
    public final String l; // family name

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList grantedScopes,
            String givenName, String familyName) {
        this.a = version;
        this.b = id;
        this.c = idToken;
        this.d = email;
        this.e = displayName;
        this.f = photoUrl;
        this.g = serverAuthCode;
        this.h = expirationTimeSecs;
        this.i = obfuscatedIdentifier;
        this.j = grantedScopes == null ? new ArrayList<>() : grantedScopes;
        this.k = givenName;
        this.l = familyName;
    }

    public String getEmail() {
        return d;
    }

    public String getIdToken() {
        return c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeString(b);
        out.writeString(c);
        out.writeString(d);
        out.writeString(e);
        out.writeParcelable(f, flags);
        out.writeString(g);
        out.writeLong(h);
        out.writeString(i);
        out.writeTypedList(j);
        out.writeString(k);
        out.writeString(l);
    }
}
