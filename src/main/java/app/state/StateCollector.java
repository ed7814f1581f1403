/*
 * Reads the usage-limit kind out of a chat message's role. The usage-limit notice is stored in the
 * chat with the role "limit" when the plan's usage limit ends a turn, which is BUDGET; any other role
 * is no limit notice and gives null.
 */
package app.state;

import app.agent2.ErrorInfo;

public final class StateCollector {
    private StateCollector() {
    }

    public static ErrorInfo parse(String role) {
        if (role.equals("limit")) {
            return ErrorInfo.BUDGET;
        }
        return null;
    }
}
