/*
 * An entry with a time stamp e (milliseconds); later entries sort first on a tie.
 */
package app.talvalix.text;

public final class TimedEntry {
    public final long e;

    public TimedEntry(long e) {
        this.e = e;
    }
}
