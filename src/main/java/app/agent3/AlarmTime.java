/*
 * Immutable hour-and-minute value, built by CallLogParser.parseTime, with equality over both
 * fields.
 */
package app.agent3;

public final class AlarmTime {

    public final int hour;

    public final int minute;

    /**
     * Values are stored as given; only parseTime's pattern limits hour to 0–23 and minute to
     * 00–59.
     */
    public AlarmTime(int i, int i2) {
        this.hour = i;
        this.minute = i2;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmTime)) {
            return false;
        }
        AlarmTime alarmTime = (AlarmTime) obj;
        return this.hour == alarmTime.hour && this.minute == alarmTime.minute;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hour + minute, so 7:30 hashes to 7 * 31 + 30 = 247.
        return Integer.hashCode(this.minute) + (Integer.hashCode(this.hour) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("AlarmTime(hour=");
        b.append(this.hour);
        b.append(", minute=");
        return B.b_2.i(b, this.minute, ")");
    }
}
