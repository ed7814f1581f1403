// Stand-in for play-services-auth GoogleSignInOptionsExtensionParcelable (renamed): an extension
// type and its bundle.
package Z2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in.readInt(), in.readInt(), in.readBundle(a_2.class.getClassLoader()));
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public final int a; // version
    public final int b; // extension type
    public final Bundle c;

    public a_2(int version, int type, Bundle bundle) {
        this.a = version;
        this.b = type;
        this.c = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a);
        out.writeInt(b);
        out.writeBundle(c);
    }
}
