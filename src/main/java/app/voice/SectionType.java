package app.voice;

/**
 * The sections of the spoken daily briefing, in the order BriefingBuilder reads them. key is the
 * source name the briefing snapshot uses for failed and missing sources ("calendar", "Gmail",
 * "messages", "location", "reminders", "news"); labelRes is the section's title string in the
 * briefing settings (messages are read from notifications, so theirs is the notifications topic).
 */
public enum SectionType {
    CALENDAR("calendar", 2131755115),
    EMAIL("Gmail", 2131755117),
    MESSAGES("messages", 2131755121),
    WEATHER("location", 2131755125),
    REMINDERS("reminders", 2131755123),
    NEWS("news", 2131755119);

    public static final C5.b_2<SectionType> entries = new Entries(values());

    public final String key;
    public final int labelRes;

    SectionType(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    /** The constants as Kotlin's enum entries list. */
    private static final class Entries extends java.util.AbstractList implements C5.b_2, java.util.RandomAccess {
        private final SectionType[] sections;

        Entries(SectionType[] sections) {
            this.sections = sections;
        }

        @Override
        public Object get(int index) {
            return this.sections[index];
        }

        @Override
        public int size() {
            return this.sections.length;
        }
    }
}
