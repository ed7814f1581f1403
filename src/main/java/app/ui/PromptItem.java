package app.ui;

/** One example prompt of the start sphere's list: its text resource. */
public enum PromptItem {
    WEATHER(dev.dalmedor.app.R.string.sphere_prompt_weather),
    CALENDAR(dev.dalmedor.app.R.string.sphere_prompt_calendar),
    REMINDER(dev.dalmedor.app.R.string.sphere_prompt_reminder),
    MESSAGE(dev.dalmedor.app.R.string.sphere_prompt_message),
    NEWS(dev.dalmedor.app.R.string.sphere_prompt_news);

    public final int textRes;

    PromptItem(int textRes) {
        this.textRes = textRes;
    }
}
