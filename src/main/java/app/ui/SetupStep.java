package app.ui;

/**
 * The pages of the setup and settings flow. PermissionScreens.setupStep picks each page's body by
 * ordinal (0 account, 1 general, 2 personal context, 3 profile, 4 routines, 5 extras, 6 audio,
 * 7 options, 8 notifications, 9 to 15 single settings groups), and stepTitle and statusItem use
 * the same ordinals. The setup screen saves the requested steps as a comma-separated list of
 * names and matches them back against ENTRIES.
 */
public enum SetupStep {
    ACCOUNT,
    GENERAL,
    PERSONAL,
    PROFILE,
    ROUTINES,
    EXTRAS,
    AUDIO,
    OPTIONS,
    NOTIFICATIONS,
    RUNTIME,
    SCREEN_CONTROL,
    FLOATING_CONTROL,
    NOTIFICATION_ACCESS,
    MICROPHONE,
    BACKGROUND_START,
    DRIVING;

    public static final C5.b_2 ENTRIES = new Entries(values());

    /** The constants as Kotlin's enum entries list. */
    private static final class Entries extends java.util.AbstractList implements C5.b_2, java.util.RandomAccess {
        private final SetupStep[] steps;

        Entries(SetupStep[] steps) {
            this.steps = steps;
        }

        @Override
        public Object get(int index) {
            return this.steps[index];
        }

        @Override
        public int size() {
            return this.steps.length;
        }
    }
}
