// Stand-in for com.google.firebase.crashlytics.CustomKeysAndValues: a batch of custom keys.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class CustomKeysAndValues {
    public final Map<String, String> keysAndValues;

    protected CustomKeysAndValues(Map<String, String> values) {
        this.keysAndValues = new HashMap<>(values);
    }

    protected CustomKeysAndValues(Builder builder) {
        this(builder.a);
    }

    public static class Builder {
        public final Map<String, String> a = new HashMap<>();

        public Builder() {}

        public Builder putString(String key, String value) { a.put(key, value); return this; }
        public Builder putBoolean(String key, boolean value) { a.put(key, Boolean.toString(value)); return this; }
        public Builder putDouble(String key, double value) { a.put(key, Double.toString(value)); return this; }
        public Builder putFloat(String key, float value) { a.put(key, Float.toString(value)); return this; }
        public Builder putLong(String key, long value) { a.put(key, Long.toString(value)); return this; }
        public Builder putInt(String key, int value) { a.put(key, Integer.toString(value)); return this; }

        public CustomKeysAndValues build() { return new CustomKeysAndValues(this); }
    }
}
