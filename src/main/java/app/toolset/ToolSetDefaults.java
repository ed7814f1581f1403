/*
 * The default bodies of the tool-source interface (SessionStore) that the Java tool sources call
 * from their own overrides: the offered tool names are the names of listSessions(); a tool may not
 * send or run unasked and no session is live unless the source says otherwise (as in the Kotlin
 * ActionSessionStore). The parameter checks take the arguments and answer nothing.
 * app.tools.ToolDefaults and tooling.ToolDefaults are the same helper under the names other files use.
 */
package app.toolset;

import app.talvalix.text.SessionStore;
import app.talvalix.text.ToolSpec;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ToolSetDefaults {
    protected ToolSetDefaults() {
    }

    /** The names of the tools the source offers. */
    public static Set defaultBlockedIds(SessionStore store) {
        Set names = new LinkedHashSet();
        List tools = store.listSessions();
        if (tools != null) {
            for (Object tool : tools) {
                if (tool instanceof ToolSpec) {
                    names.add(((ToolSpec) tool).name);
                } else if (tool instanceof app.agent2.ToolDefinition) {
                    names.add(((app.agent2.ToolDefinition) tool).name);
                }
            }
        }
        return names;
    }

    public static boolean defaultCanSend(SessionStore store, String name, Object arguments) {
        K5.l_2.e(name, "name");
        K5.l_2.e(arguments, "arguments");
        return false;
    }

    public static boolean defaultIsAllowed(String name, Object arguments) {
        K5.l_2.e(name, "name");
        K5.l_2.e(arguments, "arguments");
        return false;
    }

    public static boolean defaultIsSessionLive(String id) {
        K5.l_2.e(id, "id");
        return false;
    }

    public static Set blockedIds(SessionStore store) {
        return defaultBlockedIds(store);
    }

    public static boolean canSend(SessionStore store, String name, Object arguments) {
        return defaultCanSend(store, name, arguments);
    }

    public static boolean isAllowed(String name, Object arguments) {
        return defaultIsAllowed(name, arguments);
    }

    public static boolean recordCall(String name, Object arguments) {
        return defaultIsAllowed(name, arguments);
    }

    public static boolean isSessionLive(String id) {
        return defaultIsSessionLive(id);
    }

    public static boolean checkLive(String id) {
        return defaultIsSessionLive(id);
    }
}
