// Stand-in for play-services-auth SignInAccount: wraps a GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInAccount implements Parcelable {
    public static final Parcelable.Creator<SignInAccount> CREATOR = new Parcelable.Creator<SignInAccount>() {
        @Override
        public SignInAccount createFromParcel(Parcel in) {
            String email = in.readString();
            GoogleSignInAccount account = in.readParcelable(GoogleSignInAccount.class.getClassLoader());
            return new SignInAccount(email, account, in.readString());
        }

        @Override
        public SignInAccount[] newArray(int size) {
            return new SignInAccount[size];
        }
    };

    public final String a;
    public final GoogleSignInAccount b;
    public final String c;

    public SignInAccount(String email, GoogleSignInAccount account, String userId) {
        this.a = email;
        this.b = account;
        this.c = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
        out.writeParcelable(b, flags);
        out.writeString(c);
    }
}
