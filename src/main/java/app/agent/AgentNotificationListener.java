package app.agent;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The notification listener behind miri_notifications, miri_notification_reply and
 * miri_whatsapp_read. While the user grants notification access the system keeps it bound; the
 * running instance lists the current notifications (optionally of one app), replies to one through
 * its RemoteInput action, and reads WhatsApp chats from their messaging notifications. WhatsApp
 * messages seen while bound are also kept (the last 200), so a chat can be read after its
 * notification was dismissed. Its component also grants MediaSessionSync the active media sessions.
 */
public final class AgentNotificationListener extends NotificationListenerService
{
    public static final String WHATSAPP = "com.whatsapp";
    public static final String WHATSAPP_BUSINESS = "com.whatsapp.w4b";
    private static final int HISTORY_MAX = 200;

    /** The bound listener, or null while notification access is off or the system has not bound it. */
    public static volatile AgentNotificationListener instance;

    /** WhatsApp messages seen while bound, oldest first. */
    private static final ArrayDeque<Message> history = new ArrayDeque<>();

    /** One current notification, as miri_notifications lists it. */
    public static final class Entry
    {
        public final String key;
        public final String packageName;
        public final String app;
        public final String title;
        public final String text;
        public final long postTime;
        public final boolean canReply;

        public Entry(String key, String packageName, String app, String title, String text, long postTime, boolean canReply) {
            this.key = key;
            this.packageName = packageName;
            this.app = app;
            this.title = title;
            this.text = text;
            this.postTime = postTime;
            this.canReply = canReply;
        }

        public final Map<String, Object> toMap() {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("key", key);
            map.put("app", app);
            map.put("package", packageName);
            map.put("title", title);
            map.put("text", text);
            map.put("time", postTime);
            map.put("can_reply", canReply);
            return map;
        }
    }

    /** One WhatsApp message: the chat (conversation title), its sender, text and time. */
    public static final class Message
    {
        public final String chat;
        public final String sender;
        public final String text;
        public final long time;

        public Message(String chat, String sender, String text, long time) {
            this.chat = chat;
            this.sender = sender;
            this.text = text;
            this.time = time;
        }

        public final Map<String, Object> toMap() {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("chat", chat);
            map.put("sender", sender);
            map.put("text", text);
            map.put("time", time);
            return map;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof Message)) return false;
            Message o = (Message) other;
            return time == o.time && java.util.Objects.equals(chat, o.chat)
                    && java.util.Objects.equals(sender, o.sender) && java.util.Objects.equals(text, o.text);
        }

        @Override
        public final int hashCode() {
            return java.util.Objects.hash(chat, sender, text, time);
        }
    }

    public static AgentNotificationListener getInstance() {
        return instance;
    }

    public static boolean isConnected() {
        return instance != null;
    }

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        StatusBarNotification[] active = safeActive(this);
        for (StatusBarNotification sbn : active) {
            remember(sbn);
        }
    }

    @Override
    public final void onListenerDisconnected() {
        if (instance == this) {
            instance = null;
        }
        super.onListenerDisconnected();
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        remember(sbn);
    }

    // ---- miri_notifications ----

    /**
     * The current notifications, newest first, at most limit of them. When app is given, only
     * those whose package or app label contains it (case-insensitive). Ongoing notifications and
     * group summaries are left out. Null when no listener is bound (no notification access).
     */
    public static List<Entry> listNotifications(String app, int limit) {
        AgentNotificationListener listener = instance;
        if (listener == null) {
            return null;
        }
        String filter = app == null ? "" : app.trim().toLowerCase(Locale.ROOT);
        ArrayList<StatusBarNotification> sorted = new ArrayList<>();
        for (StatusBarNotification sbn : safeActive(listener)) {
            Notification n = sbn.getNotification();
            if (sbn.isOngoing() || n == null || (n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
                continue;
            }
            if (sbn.getPackageName().equals(listener.getPackageName())) {
                continue;
            }
            sorted.add(sbn);
        }
        sorted.sort((a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        ArrayList<Entry> out = new ArrayList<>();
        for (StatusBarNotification sbn : sorted) {
            String label = appLabel(listener, sbn.getPackageName());
            if (!filter.isEmpty() && !sbn.getPackageName().toLowerCase(Locale.ROOT).contains(filter)
                    && !label.toLowerCase(Locale.ROOT).contains(filter)) {
                continue;
            }
            Bundle extras = sbn.getNotification().extras;
            String title = string(extras, Notification.EXTRA_TITLE);
            String text = string(extras, Notification.EXTRA_BIG_TEXT);
            if (text == null) {
                text = string(extras, Notification.EXTRA_TEXT);
            }
            out.add(new Entry(sbn.getKey(), sbn.getPackageName(), label, title, text, sbn.getPostTime(),
                    replyAction(sbn.getNotification()) != null));
            if (limit > 0 && out.size() >= limit) {
                break;
            }
        }
        return out;
    }

    // ---- miri_notification_reply ----

    /**
     * Replies to the notification with this key through its free-form RemoteInput action. Returns
     * "sent", or why not: "no_access", "not_found", "no_reply_action" or "failed".
     */
    public static String reply(String key, String text) {
        AgentNotificationListener listener = instance;
        if (listener == null) {
            return "no_access";
        }
        StatusBarNotification target = null;
        for (StatusBarNotification sbn : safeActive(listener)) {
            if (sbn.getKey().equals(key)) {
                target = sbn;
                break;
            }
        }
        if (target == null) {
            return "not_found";
        }
        Notification.Action action = replyAction(target.getNotification());
        if (action == null) {
            return "no_reply_action";
        }
        Intent fillIn = new Intent();
        Bundle results = new Bundle();
        for (RemoteInput input : action.getRemoteInputs()) {
            if (input.getAllowFreeFormInput()) {
                results.putCharSequence(input.getResultKey(), text);
            }
        }
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), fillIn, results);
        try {
            action.actionIntent.send(listener, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            return "failed";
        }
        return "sent";
    }

    // ---- miri_whatsapp_read ----

    /**
     * Recent WhatsApp messages, oldest first, at most limit (the newest ones). When chat is given,
     * only chats whose title contains it (case-insensitive). Null when no listener is bound.
     */
    public static List<Message> whatsAppMessages(String chat, int limit) {
        AgentNotificationListener listener = instance;
        if (listener == null) {
            return null;
        }
        for (StatusBarNotification sbn : safeActive(listener)) {
            remember(sbn);
        }
        String filter = chat == null ? "" : chat.trim().toLowerCase(Locale.ROOT);
        ArrayList<Message> out = new ArrayList<>();
        synchronized (history) {
            for (Message m : history) {
                if (filter.isEmpty() || (m.chat != null && m.chat.toLowerCase(Locale.ROOT).contains(filter))) {
                    out.add(m);
                }
            }
        }
        if (limit > 0 && out.size() > limit) {
            return new ArrayList<>(out.subList(out.size() - limit, out.size()));
        }
        return out;
    }

    /** The chats with messages seen, newest last message first. */
    public static List<String> whatsAppChats() {
        ArrayList<String> chats = new ArrayList<>();
        synchronized (history) {
            Iterator<Message> it = history.descendingIterator();
            while (it.hasNext()) {
                String c = it.next().chat;
                if (c != null && !chats.contains(c)) {
                    chats.add(c);
                }
            }
        }
        return chats;
    }

    // ---- helpers ----

    private static StatusBarNotification[] safeActive(NotificationListenerService listener) {
        try {
            StatusBarNotification[] active = listener.getActiveNotifications();
            return active == null ? new StatusBarNotification[0] : active;
        } catch (RuntimeException e) {
            // Thrown when the listener is not (or no longer) bound.
            return new StatusBarNotification[0];
        }
    }

    /** Keeps the messages of a WhatsApp messaging notification in the history. */
    private static void remember(StatusBarNotification sbn) {
        if (sbn == null) {
            return;
        }
        String pkg = sbn.getPackageName();
        if (!WHATSAPP.equals(pkg) && !WHATSAPP_BUSINESS.equals(pkg)) {
            return;
        }
        Notification n = sbn.getNotification();
        if (n == null || (n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = n.extras;
        String chat = string(extras, Notification.EXTRA_CONVERSATION_TITLE);
        if (chat == null) {
            chat = string(extras, Notification.EXTRA_TITLE);
        }
        ArrayList<Message> seen = new ArrayList<>();
        Parcelable[] messages = extras == null ? null : extras.getParcelableArray(Notification.EXTRA_MESSAGES);
        if (messages != null) {
            for (Parcelable p : messages) {
                if (!(p instanceof Bundle)) {
                    continue;
                }
                Bundle b = (Bundle) p;
                CharSequence text = b.getCharSequence("text");
                if (text == null) {
                    continue;
                }
                String sender = null;
                Object person = b.get("sender_person");
                if (person instanceof Person && ((Person) person).getName() != null) {
                    sender = ((Person) person).getName().toString();
                } else if (b.getCharSequence("sender") != null) {
                    sender = b.getCharSequence("sender").toString();
                }
                seen.add(new Message(chat, sender == null ? chat : sender, text.toString(), b.getLong("time")));
            }
        } else {
            String text = string(extras, Notification.EXTRA_TEXT);
            if (text != null) {
                seen.add(new Message(chat, chat, text, sbn.getPostTime()));
            }
        }
        synchronized (history) {
            for (Message m : seen) {
                if (!history.contains(m)) {
                    history.addLast(m);
                }
            }
            while (history.size() > HISTORY_MAX) {
                history.removeFirst();
            }
        }
    }

    /** The first action with a free-form RemoteInput, or null. */
    private static Notification.Action replyAction(Notification n) {
        if (n == null || n.actions == null) {
            return null;
        }
        for (Notification.Action action : n.actions) {
            RemoteInput[] inputs = action.getRemoteInputs();
            if (inputs == null || action.actionIntent == null) {
                continue;
            }
            for (RemoteInput input : inputs) {
                if (input.getAllowFreeFormInput()) {
                    return action;
                }
            }
        }
        return null;
    }

    private static String appLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    private static String string(Bundle extras, String key) {
        if (extras == null) {
            return null;
        }
        CharSequence value = extras.getCharSequence(key);
        return value == null ? null : value.toString();
    }
}
