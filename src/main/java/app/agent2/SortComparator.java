/*
 * Orders many unrelated element kinds through one Comparator whose integer tag picks the ordering.
 * Each case casts both arguments to the type its tag expects. It pulls out a key such as a file
 * name, score, timestamp, map size or string length, and hands the pair to
 * ComparisonHelper.compareValues. Most cases pass the second argument first, so they sort opposite
 * to cases 6, 9 and 13, which pass them in order. Elements of the wrong type for the tag fail with
 * ClassCastException on the first comparison.
 */
package app.agent2;

import app.compare.ComparisonHelper;
import app.util.KeyValuePair;
import app.util.NamedValue;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import t5.j_2;

public final class SortComparator implements Comparator {
    // Selects which of the orderings below this comparator applies.
    public final int typeId;

    public SortComparator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Tags outside 0 to 16 reach the default branch, which compares exactly as case 16 does.
        switch (this.typeId) {
            case 0:
                // Case 14 below yields the same result as this case.
                return ComparisonHelper.compareValues(((File) obj2).getName(), ((File) obj).getName());
            case 1:
                return ComparisonHelper.compareValues((Comparable) ((t5.p_2) obj2).third, (Comparable) ((t5.p_2) obj).third);
            case 2:
                // A null value here throws NullPointerException when its length is taken.
                return ComparisonHelper.compareValues(((String) ((NamedValue) obj2).value).length(), ((String) ((NamedValue) obj).value).length());
            case 3:
                return ComparisonHelper.compareValues(((KnowledgeRecord) obj2).lastVerified, ((KnowledgeRecord) obj).lastVerified);
            case 4:
                return ComparisonHelper.compareValues(((KnowledgeRecord) obj2).lastVerified, ((KnowledgeRecord) obj).lastVerified);
            case 5:
                // Each entry's value must itself be a Map, and entries are ranked by how many keys
                // that map holds.
                return ComparisonHelper.compareValues(((Map) ((Map.Entry) obj2).getValue()).size(), ((Map) ((Map.Entry) obj).getValue()).size());
            case 6:
                // A role absent from this list gets index -1, below every listed position; for
                // roles at index 2 and absent, the comparison is 2 against -1.
                List list = ChatHistoryTool.historyRoles;
                ChatMessage chatMessage = (ChatMessage) obj;
                return ComparisonHelper.compareValues(list.indexOf(chatMessage.role), list.indexOf(((ChatMessage) obj2).role));
            case 7:
                // Compares the highest score found in each list.
                Iterator it = ((List) obj2).iterator();
                // An empty list throws rather than comparing, and the first argument's list is
                // checked the same way below.
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable maxScore = ((FoundMatch) it.next()).score;
                while (it.hasNext()) {
                    Comparable score = ((FoundMatch) it.next()).score;
                    // Keeps the larger score by natural order; for example, scores 3, 7, 5 leave
                    // maxScore at 7.
                    if (maxScore.compareTo(score) < 0) {
                        maxScore = score;
                    }
                }
                Iterator it2 = ((List) obj).iterator();
                if (!it2.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable otherMaxScore = ((FoundMatch) it2.next()).score;
                while (it2.hasNext()) {
                    Comparable otherScore = ((FoundMatch) it2.next()).score;
                    if (otherMaxScore.compareTo(otherScore) < 0) {
                        otherMaxScore = otherScore;
                    }
                }
                return ComparisonHelper.compareValues(maxScore, otherMaxScore);
            case 8:
                FoundMatch historyEntry = (FoundMatch) obj;
                Comparable comparable = ((FoundMatch) obj2).score;
                return ComparisonHelper.compareValues(comparable, historyEntry.score);
            case 9:
                return ComparisonHelper.compareValues(((Routine) obj).name, ((Routine) obj2).name);
            case 10:
                return ComparisonHelper.compareValues(((Trace2) obj2).startedAt, ((Trace2) obj).startedAt);
            case 11:
                RecipeShortcut recipeShortcut = (RecipeShortcut) ((j_2) obj2).b;
                return ComparisonHelper.compareValues(recipeShortcut.params.size(), ((RecipeShortcut) ((j_2) obj).b).params.size());
            case 12:
                return ComparisonHelper.compareValues(((String) ((j_2) obj2).b).length(), ((String) ((j_2) obj).b).length());
            case 13:
                // A missing due time sorts last.
                Long dueAt = ((UsageWindow) obj).limit.dueAt;
                // For example, due times 500 and null compare as 500 against Long.MAX_VALUE.
                Long dueAtOrMax = dueAt != null ? dueAt.longValue() : Long.MAX_VALUE;
                Long otherDueAt = ((UsageWindow) obj2).limit.dueAt;
                return ComparisonHelper.compareValues(dueAtOrMax, otherDueAt != null ? otherDueAt.longValue() : Long.MAX_VALUE);
            case 14:
                File file2 = (File) obj2;
                File file3 = (File) obj;
                return ComparisonHelper.compareValues(file2.getName(), file3.getName());
            case 15:
                // File.lastModified returns 0 for a file that does not exist, so such files
                // compare as the oldest.
                return ComparisonHelper.compareValues(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 16:
                return ComparisonHelper.compareValues((Integer) ((j_2) obj2).b, (Integer) ((j_2) obj).b);
            default:
                return ComparisonHelper.compareValues((Integer) ((j_2) obj2).b, (Integer) ((j_2) obj).b);
        }
    }
}
