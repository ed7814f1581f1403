package app.agent3;

/** A screen kept until the device is unlocked: the intent to open and when it was kept (elapsed realtime). */
public final class PendingUnlock {
    public final Object target;
    public final long timeMillis;

    public PendingUnlock(Object target, long timeMillis) {
        this.target = target;
        this.timeMillis = timeMillis;
    }

    @Override
    public String toString() {
        return "PendingUnlock(target=" + target + ", timeMillis=" + timeMillis + ")";
    }
}
