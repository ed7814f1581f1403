package app.ui;

import java.util.ArrayList;

/**
 * The showcase script read from resources once per configuration: subject, chat lines, feature
 * tiles, title, footer, the greeting that frames each spoken example, and the summary that the
 * screen reports to accessibility.
 */
public final class ShowcaseState {
    public final String subject;
    public final ArrayList messages;
    public final ArrayList features;
    public final String title;
    public final String footer;
    public final I5.c_2 greeting;
    public final String summary;

    public ShowcaseState(String subject, ArrayList messages, ArrayList features, String title, String footer,
            I5.c_2 greeting, String summary) {
        J5.l_2.e(subject, "subject");
        J5.l_2.e(messages, "messages");
        J5.l_2.e(features, "features");
        J5.l_2.e(title, "title");
        J5.l_2.e(footer, "footer");
        J5.l_2.e(summary, "summary");
        this.subject = subject;
        this.messages = messages;
        this.features = features;
        this.title = title;
        this.footer = footer;
        this.greeting = greeting;
        this.summary = summary;
    }
}
