/*
 * Orders entries for two kinds of list with one comparator type. Each instance wraps a primary
 * comparator and applies a second rule, chosen by kind, only when that comparator reports a tie.
 * For chat entries, context is the chats map, and each Map.Entry key is looked up in it to get a
 * ChatSession. For scored nodes, context is a ProcessTiming, and each node's resourceId is matched
 * against the timing's resourceId.
 */
package app.agent2;

import app.agent3.ActionPlanner;
import app.agent3.NodeComparator;
import java.util.Comparator;
import java.util.Map;

public final class EntryComparator implements Comparator {
    // 0: chat entries, ties broken by the sessions' updatedAt (descending);
    // otherwise: scored nodes, ties broken by a match on the resource id.
    public final int kind;
    public final Comparator comparator;
    public final Object context;

    public EntryComparator(ChatRankComparator comparator, Map chats) {
        this.kind = 0;
        this.comparator = comparator;
        this.context = chats;
    }

    public EntryComparator(NodeComparator comparator, ProcessTiming timing, ActionPlanner planner) {
        this.kind = 1;
        this.comparator = comparator;
        this.context = timing;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                int result = ((ChatRankComparator) comparator).compare(left, right);
                // This branch runs only on a primary tie. The session for the right argument is
                // fetched first and its updatedAt goes in the first slot of the final call; the
                // left argument's goes in the second slot.
                if (result == 0) {
                    Map.Entry leftEntry = (Map.Entry) right;
                    Object leftId = leftEntry.getKey();
                    Map chats = (Map) context;
                    ChatSession leftSession = (ChatSession) u5.A_2.D(leftId, chats);
                    Map.Entry rightEntry = (Map.Entry) left;
                    ChatSession rightSession = (ChatSession) u5.A_2.D(rightEntry.getKey(), chats);
                    result = Z1.A_2.P(leftSession.updatedAt, rightSession.updatedAt);
                }
                return result;
            }
            default: {
                int result = ((NodeComparator) comparator).compare(left, right);
                // On a tie, a node counts as relevant only when the timing has a resourceId and
                // the node's resourceId matches it under J5.l_2.a. With a null resourceId both
                // flags are false. The right argument's flag is passed first.
                if (result == 0) {
                    t5.j_2 leftScored = (t5.j_2) right;
                    String resourceId = ((ProcessTiming) context).resourceId;
                    Boolean leftRelevant = resourceId != null
                            && J5.l_2.a(ActionPlanner.nonBlankString("resourceId", (k6.w_2) leftScored.a), resourceId);
                    t5.j_2 rightScored = (t5.j_2) left;
                    result = Z1.A_2.P(leftRelevant, resourceId != null
                            && J5.l_2.a(ActionPlanner.nonBlankString("resourceId", (k6.w_2) rightScored.a), resourceId));
                }
                return result;
            }
        }
    }
}
