/*
 * Immutable place record: coordinates, a required label, and optional address, distance in meters
 * and phone area. All the shorter constructors forward to the six-argument one, which alone checks
 * label and assigns the fields. equals, hashCode and toString each cover all six fields.
 */
package app.miri;

import input.ExceptionUtil;
import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class MiriPlace {
    public final String address;
    public final Integer distanceMeters;
    public final String label;
    public final double latitude;
    public final double longitude;
    public final String phoneArea;

    /**
     * Bits of i choose which arguments are replaced by null: bit 8 drops the address and bit 16
     * drops the distance, and phoneArea is null in any case. With i = 24, both are dropped
     * whatever str2 and num hold; with i = 0, both pass through.
     */
    public MiriPlace(double d, double d2, String str, String str2, Integer num, int i) {
        this(d, d2, str, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : num, (String) null);
    }

    /** The Kotlin callers' shorter forms: address and distance default to null. */
    public MiriPlace(double d, double d2, String str) {
        this(d, d2, str, null, null, (String) null);
    }

    public MiriPlace(double d, double d2, String str, String str2) {
        this(d, d2, str, str2, null, (String) null);
    }

    public MiriPlace(double d, double d2, String str, String str2, Integer num) {
        this(d, d2, str, str2, num, (String) null);
    }

    public MiriPlace(double d, double d2, String str, String str2, Integer num, String str3) {
        // Only label is checked for null; address, distanceMeters and phoneArea all accept null.
        Intrinsics.checkNotNullParameter(str, "label");
        this.latitude = d;
        this.longitude = d2;
        this.label = str;
        this.address = str2;
        this.distanceMeters = num;
        this.phoneArea = str3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiriPlace)) {
            return false;
        }
        MiriPlace miriPlace = (MiriPlace) other;
        // Double.compare is used rather than ==, so 0.0 and -0.0 count as different and NaN equals
        // NaN, consistent with Double.hashCode below.
        if (Double.compare(this.latitude, miriPlace.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, miriPlace.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, miriPlace.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, miriPlace.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceMeters, miriPlace.distanceMeters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneArea, miriPlace.phoneArea)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Double dValueOf = Double.valueOf(this.latitude);
        int iHashCode = dValueOf.hashCode() * 31;
        Double dValueOf2 = Double.valueOf(this.longitude);
        // The running hash is passed to combineHash together with label. Each nullable field after
        // it adds 0 when null before the next multiplication by 31.
        int iCombineHash = ExceptionUtil.combineHash((dValueOf2.hashCode() + iHashCode) * 31, 31, this.label);
        String str = this.address;
        int hashCode = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.distanceMeters;
        int iHashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.phoneArea;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("MiriPlace(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", distanceMeters=");
        sb.append(this.distanceMeters);
        sb.append(", phoneArea=");
        return StringBuilders.appendEnd(sb, this.phoneArea, ")");
    }
}
