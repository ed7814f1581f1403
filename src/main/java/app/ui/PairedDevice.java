/*
 * Value type pairing a device name with an address. Two instances are equal only when both fields
 * match, and the hash is the address hash plus 31 times the name hash, so equal devices hash
 * alike. toString gives "PairedDevice(name=…, address=…)" with the two field values filled in.
 */
package app.ui;

public final class PairedDevice {
    public final String name;
    public final String address;

    public PairedDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairedDevice)) {
            return false;
        }
        PairedDevice device = (PairedDevice) other;
        if (!K5.l_2.a(this.name, device.name) || !K5.l_2.a(this.address, device.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PairedDevice(name=");
        sb.append(this.name);
        sb.append(", address=");
        return P1.a_2.p(sb, this.address, ")");
    }
}
