/*
 * Keeps, per conversation, a DoneRecord for the latest confirm-tool call that ended as completed
 * or handed off. record takes the shared lock, drops any other tool or state, and stores a record
 * whose key is the tool name followed by the filtered, key-sorted argument JSON. A later
 * qualifying call for the same conversation replaces the earlier record.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class CompletedCallTracker {
    /**
     * Set to 20,000 ms by the default constructor variant and left at 0 by variant 1.
     */
    public long retentionMs;
    public final Object lock;
    public final Object byConversation;

    /**
     * Variant 1 fills both fields with new s0.b_2 instances. Any other value sets a plain monitor
     * object and an insertion-ordered LinkedHashMap, which is the layout record casts
     * byConversation to.
     */
    public CompletedCallTracker(int variant) {
        switch (variant) {
            case 1:
                this.lock = new s0.b_2();
                this.byConversation = new s0.b_2();
                return;
            default:
                this.retentionMs = 20_000L;
                this.lock = new Object();
                this.byConversation = new LinkedHashMap();
                return;
        }
    }

    // Sorts object keys recursively so that equal arguments give the same text.
    public static JsonElement normalize(JsonElement value) {
        if (value instanceof JsonObject) {
            Intrinsics.checkNotNullParameter((Map) value, "<this>");
            // The TreeMap orders keys by their natural String order. Copying into a LinkedHashMap
            // keeps that order in the rebuilt JsonObject, and each value is normalized
            // recursively. Example: {"b":1,"a":[{"d":2,"c":3}]} becomes
            // {"a":[{"c":3,"d":2}],"b":1}.
            TreeMap map = new TreeMap((Map) value);
            Map linkedHashMap = new LinkedHashMap(u5.A_2.F(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(entryValue, "<get-value>(...)");
                linkedHashMap.put(key, normalize((JsonElement) entryValue));
            }
            return new JsonObject(linkedHashMap);
        }
        // Arrays keep their element order, and only objects inside them are re-sorted. Primitives
        // and JSON null come back unchanged.
        if (value instanceof JsonArray) {
            JsonArray jsonArray = (JsonArray) value;
            ArrayList arrayList = new ArrayList(u5.o_2.O(jsonArray, 10));
            Iterator it = jsonArray.iterator();
            while (it.hasNext()) {
                arrayList.add(normalize((JsonElement) it.next()));
            }
            return new JsonArray(arrayList);
        }
        return value;
    }

    public void record(String conversation, String requestId, String name, JsonObject arguments, ActionState state, long timestamp) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(state, "state");
        // Holding the lock keeps the filter and the map write atomic with respect to other record
        // calls.
        synchronized (this.lock) {
            // Only names in ToolActions.CONFIRM_TOOLS with state COMPLETED or HANDED_OFF are
            // stored. The key is name plus the normalized JSON of the arguments after
            // ToolActions.filterArguments, converted through JsonBridge. held starts false, and
            // put overwrites any earlier record for the conversation.
            if (ToolActions.CONFIRM_TOOLS.contains(name) && u5.E.i0(new ActionState[]{ActionState.COMPLETED, ActionState.HANDED_OFF}).contains(state)) {
                ((LinkedHashMap) this.byConversation).put(conversation, new DoneRecord(timestamp, requestId, name + normalize(json.JsonBridge.toReal(ToolActions.filterArguments(name, json.JsonBridge.objectFromReal(arguments)))), false));
            }
        }
    }
}
