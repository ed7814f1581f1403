/*
 * Bundles what a device can do: a set of ready items, a set of blocked items, an optional backend
 * status text and whether the device backend is live. It is a plain value, so equality compares
 * all four fields and hashing combines them in the same order.
 */
package app.talvalix.text;

import java.util.Set;

public final class DeviceCapabilities {
    public final Set ready;
    public final Set blocked;
    public final String backendStatus;
    public final boolean deviceBackendLive;

    public DeviceCapabilities(Set ready, Set blocked, String backendStatus, boolean deviceBackendLive) {
        this.ready = ready;
        this.blocked = blocked;
        this.backendStatus = backendStatus;
        this.deviceBackendLive = deviceBackendLive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCapabilities)) {
            return false;
        }
        DeviceCapabilities accountCapabilities = (DeviceCapabilities) obj;
        if (!K5.l_2.a(this.ready, accountCapabilities.ready)) {
            return false;
        }
        if (!K5.l_2.a(this.blocked, accountCapabilities.blocked)) {
            return false;
        }
        if (!K5.l_2.a(this.backendStatus, accountCapabilities.backendStatus)) {
            return false;
        }
        return this.deviceBackendLive == accountCapabilities.deviceBackendLive;
    }

    @Override
    public String toString() {
        return "DeviceCapabilities(ready=" + this.ready + ", blocked=" + this.blocked + ", backendStatus=" + this.backendStatus
                + ", deviceBackendLive=" + this.deviceBackendLive + ")";
    }

    @Override
    public int hashCode() {
        // ready and blocked are dereferenced without a null check, so both sets must be non-null.
        // Only backendStatus may be null, and then it contributes 0.
        int hashCode = this.ready.hashCode() * 31;
        int hashCode2 = (this.blocked.hashCode() + hashCode) * 31;
        String status = this.backendStatus;
        int hashCode3 = (hashCode2 + (status == null ? 0 : status.hashCode())) * 31;
        return Boolean.hashCode(this.deviceBackendLive) + hashCode3;
    }
}
