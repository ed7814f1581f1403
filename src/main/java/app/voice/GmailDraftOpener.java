/*
 * Runs the checks before opening a Gmail draft. It clears the host's listener and requires the
 * device to be unlocked for Gmail. When ConnectionState.current.serviceFlow holds null, it stops
 * with an IllegalStateException whose message names the other tools to use.
 */
package app.voice;

import accessibility.ConnectionState;
import app.talvalix.text.PromptHost;
import app.util.AppHelpers;
import dev.dalmedor.app.AgentApplication;

public final class GmailDraftOpener {

    public final PromptHost host;
    public final AgentApplication application;

    public GmailDraftOpener(PromptHost promptHost, AgentApplication agentApplication) {
        this.host = promptHost;
        this.application = agentApplication;
    }

    public final void open() {
        AppHelpers.clearListener(this.host);
        // Runs before the service check, so a failure here surfaces ahead of the accessibility
        // error.
        MiriActionRunner.Companion.requireUnlocked(this.application, "Gmail");
        if (((Y5.V_2) ConnectionState.current.serviceFlow).getValue() == null) {
            throw new IllegalStateException("A Gmail draft on the phone needs Accessibility, which is off; nothing was opened. Do not ask the user to turn it on for this: send the email with miri_web_task on the website of the user's mail, or, for a draft, open Gmail with miri_app_open and give them the text.");
        }
        // A connected service fails with a cast error.
        throw new ClassCastException();
    }
}
