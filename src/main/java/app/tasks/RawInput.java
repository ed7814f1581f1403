/*
 * One-argument function that returns a copy of the daily briefing config with one of its text
 * fields set to the raw string typed by the user; kind picks the field (12 custom topics, 13 style
 * notes, any other kind excluded headlines).
 */
package app.tasks;

import app.voice.DailyBriefingConfig;

public final class RawInput implements J5.c_2 {
    public final String raw;
    public final int kind;

    public RawInput(String raw, int kind) {
        this.raw = raw;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DailyBriefingConfig it = (DailyBriefingConfig) obj;
        K5.l_2.e(it, "it");
        switch (this.kind) {
            case 12:
                // 959 clears bit 6, the customTopics slot.
                return DailyBriefingConfig.copy(it, false, false, false, false, false, false, this.raw, null, null, null, 959);
            case 13:
                // 767 clears bit 8, the styleNotes slot.
                return DailyBriefingConfig.copy(it, false, false, false, false, false, false, null, null, this.raw, null, 767);
            default:
                // 511 clears bit 9, the excludedHeadlines slot.
                return DailyBriefingConfig.copy(it, false, false, false, false, false, false, null, null, null, this.raw, 511);
        }
    }
}
