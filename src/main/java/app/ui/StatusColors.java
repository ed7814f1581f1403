package app.ui;

/** Colors of a status indicator: active (listening) and inactive (off or paused). */
public final class StatusColors {
    public final long active;
    public final long inactive;

    public StatusColors(long active, long inactive) {
        this.active = active;
        this.inactive = inactive;
    }
}
