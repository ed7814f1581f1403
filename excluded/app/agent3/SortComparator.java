/*
 * One Comparator class whose rule is fixed by kind at construction. Kind 0 compares pairs by their
 * second value, kind 1 compares by an "at" number read from JSON, kind 2 compares installed apps
 * by name, and kind 3 and any other kind compare string lengths. The casts assume the sorted items
 * have the type each kind expects; items of another type throw ClassCastException.
 */
package app.agent3;

import k6.JsonElement;
import k6.JsonObject;
import t5.Pair;

import java.util.Comparator;

/** Comparators picked by kind. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            // Kinds 0, 1, 3 and the default pass right before left to Z1.A_2.P, the reverse of
            // kind 2.
            case 0:
                // descending by the pair's second value
                return Z1.A_2.P((Comparable) ((Pair) right).b, (Comparable) ((Pair) left).b);
            case 1:
                {
                    // descending by the "at" value, missing counts as 0
                    JsonElement rightAt = (JsonElement) ((JsonObject) ((t5.p_2) ((Pair) right).a).b).get("at");
                    int leftValue = 0;
                    Integer parsed;
                    int rightValue;
                    // A missing "at", or one that fails to parse, counts as 0. Example: left has
                    // "at" 5 and right has none, so 0 is compared with 5.
                    if (rightAt != null && (parsed = k6.m_2.h(k6.m_2.k(rightAt))) != null) {
                        rightValue = parsed;
                    } else {
                        rightValue = 0;
                    }
                    Integer rightBoxed = rightValue;
                    JsonElement leftAt = (JsonElement) ((JsonObject) ((t5.p_2) ((Pair) left).a).b).get("at");
                    if (leftAt != null) {
                        Integer leftParsed = k6.m_2.h(k6.m_2.k(leftAt));
                        if (leftParsed != null) {
                            leftValue = leftParsed;
                        }
                    }
                    return Z1.A_2.P(rightBoxed, leftValue);
                }
            case 2:
                return Z1.A_2.P(((MiriInstalledApp) left).name, ((MiriInstalledApp) right).name);
            case 3:
                // The default branch is identical to case 3, so any kind above 2 behaves like 3.
                return Z1.A_2.P(((String) right).length(), ((String) left).length());
            default:
                return Z1.A_2.P(((String) right).length(), ((String) left).length());
        }
    }
}
