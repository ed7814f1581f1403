// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message's data map and ids.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final String messageId;
    private final String from;
    private final long sentTime;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, String messageId, String from, long sentTime) {
        this(data, messageId, from, sentTime, null);
    }

    public RemoteMessage(Map<String, String> data, String messageId, String from, long sentTime, Notification notification) {
        this.notification = notification;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data == null ? Collections.emptyMap() : data));
        this.messageId = messageId;
        this.from = from;
        this.sentTime = sentTime;
    }

    public Map<String, String> getData() { return data; }
    public String getMessageId() { return messageId; }
    public String getFrom() { return from; }
    public long getSentTime() { return sentTime; }
    public Notification getNotification() { return notification; }

    /** The notification payload of a message (title and body). */
    public static final class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
    }

    @Override
    public String toString() {
        return "RemoteMessage{id=" + messageId + ", data=" + data + "}";
    }

    public static final class Builder {
        private final String to;
        private final Map<String, String> data = new LinkedHashMap<>();
        private String messageId;
        private Notification notification;

        public Builder(String to) { this.to = to; }
        public Builder addData(String key, String value) { data.put(key, value); return this; }
        public Builder setData(Map<String, String> values) { data.clear(); data.putAll(values); return this; }
        public Builder clearData() { data.clear(); return this; }
        public Builder setMessageId(String id) { this.messageId = id; return this; }
        public Builder setNotification(String title, String body) { notification = new Notification(title, body); return this; }
        public RemoteMessage build() { return new RemoteMessage(data, messageId, to, System.currentTimeMillis(), notification); }
    }
}
