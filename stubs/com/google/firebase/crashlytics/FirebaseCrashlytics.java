// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: custom keys, log lines and
// recorded exceptions are kept in memory (nothing is sent); tests read them back.
package com.google.firebase.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private static final int MAX_KEYS = 64;
    private static final int MAX_VALUE = 1024;

    private final Map<String, String> keys = new LinkedHashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> reports = new ArrayList<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        if (key == null) throw new NullPointerException("Custom attribute key must not be null.");
        key = trim(key);
        if (!keys.containsKey(key) && keys.size() >= MAX_KEYS) return;
        keys.put(key, value == null ? "" : trim(value));
    }

    public void setCustomKey(String key, boolean value) { setCustomKey(key, Boolean.toString(value)); }
    public void setCustomKey(String key, int value) { setCustomKey(key, Integer.toString(value)); }
    public void setCustomKey(String key, long value) { setCustomKey(key, Long.toString(value)); }
    public void setCustomKey(String key, float value) { setCustomKey(key, Float.toString(value)); }
    public void setCustomKey(String key, double value) { setCustomKey(key, Double.toString(value)); }

    public synchronized void setCustomKeys(CustomKeysAndValues values) {
        for (Map.Entry<String, String> e : values.keysAndValues.entrySet()) setCustomKey(e.getKey(), e.getValue());
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) reports.add(throwable);
    }

    public synchronized void setUserId(String id) { userId = id; }
    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
    public synchronized void setCrashlyticsCollectionEnabled(Boolean enabled) { collectionEnabled = enabled == null || enabled; }
    public synchronized boolean isCrashlyticsCollectionEnabled() { return collectionEnabled; }
    public boolean didCrashOnPreviousExecution() { return false; }
    public Task<Boolean> checkForUnsentReports() { return Tasks.forResult(false); }
    public void sendUnsentReports() {}
    public void deleteUnsentReports() {}

    // ---- read back (tests, the start) ----
    public synchronized Map<String, String> getCustomKeys() { return Collections.unmodifiableMap(new LinkedHashMap<>(keys)); }
    public synchronized List<String> getLogs() { return new ArrayList<>(logs); }
    public synchronized List<Throwable> getRecordedExceptions() { return new ArrayList<>(reports); }
    public synchronized String getUserId() { return userId; }

    public synchronized void clear() {
        keys.clear();
        logs.clear();
        reports.clear();
        userId = null;
    }

    private static String trim(String s) {
        s = s.trim();
        return s.length() > MAX_VALUE ? s.substring(0, MAX_VALUE) : s;
    }
}
