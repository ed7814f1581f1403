/*
 * Field reads from the realtime channel's JSON messages under the name RealtimeReplyHandler uses.
 * stringField hands on to StateCollector.getString on the same object.
 */
package app.storage;

import app.json.JsonMap;
import app.json.StateCollector;
import json.JsonBridge;

public final class FileSaver {
    private FileSaver() {
    }

    /** The string field key of json, or "" when it is missing or not a primitive. */
    public static String stringField(String key, JsonMap json) {
        return StateCollector.getString(key, JsonBridge.toRealObject(json));
    }
}
