/*
 * One Comparator class whose kind selects among several orderings, each handing the final
 * comparison to ValueComparators.compareValues. Kinds 0, 1, 3 and the default pass the second
 * argument first, which makes the order descending; kind 2 is ascending.
 */
package app.agent;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.Triple;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Sorts descending by each Pair's second component.
                return ValueComparators.compareValues((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
            case 1: {
                // Reads the int "at" from the JsonObject held as the Triple's second element,
                // inside each Pair's first element. A missing key or a non-integer value counts as
                // 0. Example: obj with at 5 against obj2 without it compares 0 with 5, which is
                // negative, so the entry with at 5 sorts first.
                JsonElement jsonElement = (JsonElement) ((JsonObject) ((Triple) ((Pair) obj2).getFirst()).getSecond()).get("at");
                Integer num;
                int first;
                if (jsonElement != null && (num = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(jsonElement))) != null) {
                    first = num;
                } else {
                    first = 0;
                }
                JsonElement jsonElement2 = (JsonElement) ((JsonObject) ((Triple) ((Pair) obj).getFirst()).getSecond()).get("at");
                int second = 0;
                if (jsonElement2 != null) {
                    Integer num2 = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(jsonElement2));
                    if (num2 != null) {
                        second = num2;
                    }
                }
                return ValueComparators.compareValues(Integer.valueOf(first), Integer.valueOf(second));
            }
            case 2:
                // Sorts ascending by InstalledAppInfo.name.
                return ValueComparators.compareValues(((InstalledAppInfo) obj).name, ((InstalledAppInfo) obj2).name);
            case 3:
                // Longer strings come first. Example: "abc" against "a" compares 1 with 3, a
                // negative result, so "abc" sorts ahead.
                return ValueComparators.compareValues(((String) obj2).length(), ((String) obj).length());
            default:
                return ValueComparators.compareValues(((String) obj2).length(), ((String) obj).length());
        }
    }
}
