/*
 * Rebuilds Google sign-in objects from a Parcel, with an integer tag choosing GoogleSignInAccount,
 * GoogleSignInOptions or SignInAccount. Each branch gets an end bound through G1_2 and loops while
 * the parcel position is before it. On each pass it reads an int header whose low bits name a
 * field and stores the value read for that field in a local. After the loop the locals, left at
 * their defaults when a field never appears, go straight into the matching constructor. newArray
 * uses the same tag so its arrays match the objects created.
 */
package app.signin;

import Z4.G1_2;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInParcelCreator implements Parcelable.Creator {
    // 0 builds GoogleSignInAccount, 1 GoogleSignInOptions, anything else SignInAccount.
    public final int typeId;

    public SignInParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 0: {
                int end = G1_2.P(parcel);
                ArrayList scopes = null;
                int field1 = 0;
                Uri uri = null;
                String field11 = null;
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field7 = null;
                String field9 = null;
                String field12 = null;
                // Headers are read until the position reaches end, and a field id seen twice keeps
                // the last value read.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id,
                    // while the full header is still passed to each G1_2 call.
                    switch ((char) header) {
                        case 1:
                            field1 = G1_2.I(header, parcel);
                            break;
                        case 2:
                            field2 = G1_2.n(header, parcel);
                            break;
                        case 3:
                            field3 = G1_2.n(header, parcel);
                            break;
                        case 4:
                            field4 = G1_2.n(header, parcel);
                            break;
                        case 5:
                            field5 = G1_2.n(header, parcel);
                            break;
                        case 6:
                            uri = (Uri) G1_2.m(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = G1_2.n(header, parcel);
                            break;
                        case 8:
                            field8 = G1_2.K(header, parcel);
                            break;
                        case 9:
                            field9 = G1_2.n(header, parcel);
                            break;
                        case 10:
                            scopes = G1_2.r(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = G1_2.n(header, parcel);
                            break;
                        case 12:
                            field12 = G1_2.n(header, parcel);
                            break;
                        // Any id other than 1 to 12 goes to G1_2.N along with its header instead
                        // of being stored.
                        default:
                            G1_2.N(header, parcel);
                            break;
                    }
                }
                // G1_2.s is called with the same end bound once the loop stops, before any object
                // is built.
                G1_2.s(end, parcel);
                // Arguments follow field ids 1 through 12 in order, with the Uri at position 6 and
                // the scope list at 10; absent fields arrive as 0, 0L or null.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 1: {
                int end = G1_2.P(parcel);
                ArrayList field9 = null;
                String field10 = null;
                String field8 = null;
                String field7 = null;
                Account account = null;
                ArrayList scopes = null;
                int field1 = 0;
                // Boolean fields 4, 5 and 6 stay false unless the parcel carries them.
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = G1_2.I(header, parcel);
                            break;
                        case 2:
                            scopes = G1_2.r(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) G1_2.m(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            field4 = G1_2.D(header, parcel);
                            break;
                        case 5:
                            field5 = G1_2.D(header, parcel);
                            break;
                        case 6:
                            field6 = G1_2.D(header, parcel);
                            break;
                        case 7:
                            field7 = G1_2.n(header, parcel);
                            break;
                        case 8:
                            field8 = G1_2.n(header, parcel);
                            break;
                        case 9:
                            field9 = G1_2.r(parcel, header, Z2.a_2.CREATOR);
                            break;
                        case 10:
                            field10 = G1_2.n(header, parcel);
                            break;
                        default:
                            G1_2.N(header, parcel);
                            break;
                    }
                }
                G1_2.s(end, parcel);
                // The field 9 list is not passed directly but through GoogleSignInOptions.g, while
                // every other field goes to the constructor as read, in id order 1 to 10.
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.g(field9), field10);
            }
            default: {
                int end = G1_2.P(parcel);
                // The two strings start as empty rather than null, so a parcel lacking field 4 or
                // 8 still yields a non-null string; the account stays null if field 7 is absent.
                String field8 = "";
                GoogleSignInAccount googleSignInAccount = null;
                String field4 = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // These nested checks dispatch on ids 4, 7 and 8 the same way the switch
                    // statements above do, and any other id goes to G1_2.N.
                    if (fieldId != 4) {
                        if (fieldId != 7) {
                            if (fieldId != 8) {
                                G1_2.N(header, parcel);
                            } else {
                                field8 = G1_2.n(header, parcel);
                            }
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) G1_2.m(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        field4 = G1_2.n(header, parcel);
                    }
                }
                G1_2.s(end, parcel);
                // The constructor takes field 4, then the account from field 7, then field 8.
                return new SignInAccount(field4, googleSignInAccount, field8);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same tag mapping as createFromParcel, so an array from this creator holds the
        // type its objects have.
        switch (this.typeId) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new GoogleSignInOptions[i];
            default:
                return new SignInAccount[i];
        }
    }
}
