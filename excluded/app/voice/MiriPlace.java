/*
 * Immutable value for a place: coordinates, a label, and an optional address, distance and
 * phoneArea. It is compared, hashed and printed over all six fields. The masked constructor feeds
 * the full one, so both paths set every field.
 */
package app.voice;

/* A place with coordinates, a label and optional details. */
public final class MiriPlace {

    public final double latitude;
    public final double longitude;
    public final String label;
    /* Street address text when the place has one; null otherwise. */
    public final @org.jetbrains.annotations.Nullable String address;
    /* Distance in metres, when known. */
    public final @org.jetbrains.annotations.Nullable Integer distanceMeters;
    public final @org.jetbrains.annotations.Nullable String phoneArea;

    /* Bit 8 of the mask drops the address, bit 16 the distance; the phone area is always null. */
    public MiriPlace(double d, double d2, String str, @org.jetbrains.annotations.Nullable String str2, @org.jetbrains.annotations.Nullable Integer num, int i) {
        // Example: mask 24 drops both address and distance, mask 8 drops only the address, and
        // mask 0 drops neither. Other bits have no effect.
        this(d, d2, str, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : num, (String) null);
    }

    public MiriPlace(double d, double d2, String str, @org.jetbrains.annotations.Nullable String str2, @org.jetbrains.annotations.Nullable Integer num, @org.jetbrains.annotations.Nullable String str3) {
        this.latitude = d;
        this.longitude = d2;
        this.label = str;
        this.address = str2;
        this.distanceMeters = num;
        this.phoneArea = str3;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiriPlace)) {
            return false;
        }
        MiriPlace miriPlace = (MiriPlace) obj;
        // Unlike ==, Double.compare counts NaN equal to itself and 0.0 unequal to -0.0. This
        // matches Double.hashCode and keeps equal places hashing alike.
        if (Double.compare(this.latitude, miriPlace.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, miriPlace.longitude) != 0) {
            return false;
        }
        if (!K5.l_2.a(this.label, miriPlace.label)) {
            return false;
        }
        if (!K5.l_2.a(this.address, miriPlace.address)) {
            return false;
        }
        if (!K5.l_2.a(this.distanceMeters, miriPlace.distanceMeters)) {
            return false;
        }
        if (!K5.l_2.a(this.phoneArea, miriPlace.phoneArea)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Latitude, longitude, label, address, distance and phoneArea are folded in that order
        // with multiplier 31, and each null optional field adds 0.
        int hashCode = Double.hashCode(this.latitude) * 31;
        int _hash = B.b_2.a((Double.hashCode(this.longitude) + hashCode) * 31, 31, this.label);
        String str = this.address;
        int hashCode2 = (_hash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.distanceMeters;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.phoneArea;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed, with nulls shown as "null", e.g. address=null.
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
        return P1.a_2.p(sb, this.phoneArea, ")");
    }
}
