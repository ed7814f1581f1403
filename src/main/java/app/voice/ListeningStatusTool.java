/*
 * A tool over the agent's skills folder; skillsDir gives the folder (<workspace>/.agents/skills)
 * at each call. Plain shape: its one builder (ProviderSwitch case 23) shows only this input.
 */
package app.voice;

import kotlin.jvm.functions.Function0;

public final class ListeningStatusTool {
    public static final Object instance = ListeningStatusTool.class;
    public final Function0 skillsDir;

    public ListeningStatusTool(Function0 skillsDir) {
        this.skillsDir = skillsDir;
    }
}
