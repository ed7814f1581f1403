package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.telephony.SmsManager;

import app.agent.AgentNotificationListener;
import app.talvalix.text.WebTaskResult;

import dev.dalmedor.app.AgentApplication;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowSmsManager;
import android.app.Person;
import kotlinx.serialization.json.Json;

/** The phone-action tools as the agent runs them: through the container's action runner, inside a run. */
@RunWith(RobolectricTestRunner.class)
public class PhoneActionToolsTest {
    /** The contacts and calendar providers of the phone: one SQLite table per first path segment. */
    public static final class TableProvider extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override public String getType(Uri uri) { return null; }
    }

    private AgentApplication app;
    private MiriActionRunner runner;
    private int calls;

    @Before
    public void openRun() throws Exception {
        app = (AgentApplication) RuntimeEnvironment.getApplication();
        runner = app.container.interactionController;
        File workspace = new File(new File(app.getFilesDir(), "calls/call-1"), "workspace");
        runner.approveFile(workspace, "run-1");
    }

    @After
    public void closeRun() {
        runner.clearAll();
    }

    private WebTaskResult run(String tool, String... pairs) throws Exception {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], JsonElementKt.JsonPrimitive(pairs[i + 1]));
        String callId = "c" + (++calls);
        return (WebTaskResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> runner.generateImage(callId, tool, new JsonObject(map), cont));
    }

    /** The answer as the model reads it: {"state": ..., "summary": ..., "data": {...}}. */
    private static JsonObject answer(WebTaskResult result) {
        return JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(result.payload));
    }

    private static String state(WebTaskResult result) {
        return JsonElementKt.getJsonPrimitive(answer(result).get("state")).getContent();
    }

    private static String data(WebTaskResult result, String key) {
        JsonObject data = JsonElementKt.getJsonObject(answer(result).get("data"));
        return JsonElementKt.getJsonPrimitive(data.get(key)).getContent();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void install(String pkg, String label) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        PackageInfo pkgInfo = new PackageInfo();
        pkgInfo.packageName = pkg;
        pkgInfo.applicationInfo = info;
        shadowOf(app.getPackageManager()).installPackage(pkgInfo);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo activity = shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        activity.nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /** The call log is read by kind; a name two contacts share asks which one; one contact is called, drafted to, or texted once confirmed. */
    @Test
    public void callsAndTextsReachTheOneContactTheNameMeans() throws Exception {
        TableProvider contacts = Robolectric.buildContentProvider(TableProvider.class).create("com.android.contacts").get();
        contacts.db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)");
        contacts.db.execSQL("INSERT INTO data (display_name, data1) VALUES ('Ada Lovelace', '+15555550101'), "
                + "('Ada King', '+15555550102'), ('Grace Hopper', '+15555550103')");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);

        WebTaskResult found = run("miri_contacts_search", "query", "grace");
        assertEquals("COMPLETED", state(found));
        assertTrue(found.payload, found.payload.contains("+15555550103") && !found.payload.contains("Ada"));

        TableProvider callLog = Robolectric.buildContentProvider(TableProvider.class).create("call_log").get();
        callLog.db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, type INTEGER, date INTEGER, duration INTEGER)");
        callLog.db.execSQL("INSERT INTO calls (number, name, type, date, duration) VALUES ('+15555550101', 'Ada Lovelace', 1, 1000, 60), "
                + "('+15555550103', 'Grace Hopper', 3, 3000, 0), ('+15555550102', 'Ada King', 2, 2000, 30)");
        assertEquals("FAILED", state(run("miri_call_log")));
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALL_LOG);
        WebTaskResult missed = run("miri_call_log", "filter", "missed");
        assertEquals(missed.payload, "COMPLETED", state(missed));
        assertTrue(missed.payload, missed.payload.contains("\"phone\":\"+15555550103\"") && !missed.payload.contains("Ada"));
        String all = run("miri_call_log", "limit", "2").payload;
        assertTrue(all, all.indexOf("Grace Hopper") < all.indexOf("Ada King") && !all.contains("Ada Lovelace"));

        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        WebTaskResult ambiguous = run("miri_call", "contact", "Ada");
        assertEquals(ambiguous.payload, "AWAITING_CHOICE", state(ambiguous));
        assertNull(nextStarted());
        // The pick is shown once the run ends: both Adas, for a call, in the call's own name.
        runner.clearAll();
        ContactPickRequest pick = runner.choiceState.getValue();
        assertNotNull(pick);
        assertEquals("call-1", pick.session);
        assertTrue(pick.called);
        List<String> names = new ArrayList<>();
        for (Object option : pick.options) names.add(((app.miri.ChoiceOption) option).name);
        assertEquals(List.of("Ada King", "Ada Lovelace"), names);
        openRun();

        WebTaskResult calling = run("miri_call", "contact", "Grace");
        assertEquals(calling.payload, "HANDED_OFF", state(calling));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:%2B15555550103", dial.getData().toString());

        WebTaskResult draft = run("miri_sms_send", "contact", "Grace", "message", "Running late", "mode", "draft");
        assertEquals(draft.payload, "HANDED_OFF", state(draft));
        Intent compose = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, compose.getAction());
        assertEquals("smsto", compose.getData().getScheme());
        assertEquals("Running late", compose.getStringExtra("sms_body"));
        ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class));
        assertNull("a draft sends nothing", sms.getLastSentTextMessageParams());

        WebTaskResult refused = run("miri_sms_send", "contact", "Grace", "message", "Running late", "mode", "send_confirmed");
        assertEquals("FAILED", state(refused));
        shadowOf(app).grantPermissions(android.Manifest.permission.SEND_SMS);
        WebTaskResult sent = run("miri_sms_send", "contact", "Grace", "message", "Running late", "mode", "send_confirmed");
        assertEquals(sent.payload, "COMPLETED", state(sent));
        assertEquals("+15555550103", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("Running late", sms.getLastSentTextMessageParams().getText());
    }

    /** Alarms and timers go to the clock app, a destination to the installed navigation app, a name to its app. */
    @Test
    public void handOffsOpenTheClockTheNavigationAppAndTheNamedApp() throws Exception {
        WebTaskResult alarm = run("miri_alarm", "kind", "alarm", "time", "7:05", "days", "mon,fri");
        assertEquals(alarm.payload, "COMPLETED", state(alarm));
        Intent set = nextStarted();
        assertEquals(AlarmClock.ACTION_SET_ALARM, set.getAction());
        assertEquals(7, set.getIntExtra(AlarmClock.EXTRA_HOUR, -1));
        assertEquals(5, set.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        assertEquals(List.of(2, 6), set.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS));
        assertEquals("FAILED", state(run("miri_alarm", "kind", "timer", "seconds", "0")));
        assertEquals("COMPLETED", state(run("miri_alarm", "kind", "timer", "seconds", "300")));
        assertEquals(300, nextStarted().getIntExtra(AlarmClock.EXTRA_LENGTH, -1));

        WebTaskResult noMaps = run("miri_navigate", "destination", "Herzl 12, Haifa");
        assertEquals("no_navigation_app", data(noMaps, "status"));
        install("com.google.android.apps.maps", "Maps");
        WebTaskResult navigating = run("miri_navigate", "destination", "Herzl 12, Haifa");
        assertEquals(navigating.payload, "HANDED_OFF", state(navigating));
        Intent view = nextStarted();
        assertEquals("com.google.android.apps.maps", view.getPackage());
        assertTrue(view.getDataString(), Uri.decode(view.getDataString()).contains("Herzl 12"));

        install("com.spotify.music", "Spotify");
        install("com.spotify.lite", "Spotify Lite");
        WebTaskResult which = run("miri_app_open", "app", "spot");
        assertEquals(which.payload, "AWAITING_CHOICE", state(which));
        assertNull(nextStarted());
        WebTaskResult opened = run("miri_app_open", "app", "spotify");
        assertEquals(opened.payload, "HANDED_OFF", state(opened));
        assertEquals("com.spotify.music", nextStarted().getPackage());
    }

    /** A reminder is written into the primary calendar with its alert, shown as a card, and undone. */
    @Test
    public void aReminderGoesIntoTheCalendarAndCanBeUndone() throws Exception {
        TableProvider calendar = Robolectric.buildContentProvider(TableProvider.class).create("com.android.calendar").get();
        calendar.db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, isPrimary INTEGER,"
                + " calendar_access_level INTEGER, account_type TEXT, visible INTEGER)");
        calendar.db.execSQL("INSERT INTO calendars VALUES (1, 'Holidays', 0, 200, 'com.google', 1), (2, 'Home', 1, 700, 'com.google', 1)");
        calendar.db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER,"
                + " dtend INTEGER, allDay INTEGER, eventTimezone TEXT, eventLocation TEXT, description TEXT, hasAlarm INTEGER)");
        calendar.db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);

        WebTaskResult created = run("miri_reminder_create", "title", "Pills", "at", "2030-05-01T08:30:00+02:00");
        assertEquals(created.payload, "COMPLETED", state(created));
        assertEquals("Home", data(created, "calendar"));
        try (Cursor event = calendar.db.rawQuery("SELECT calendar_id, title, dtstart, dtend FROM events", null)) {
            assertTrue(event.moveToFirst());
            assertEquals(2, event.getInt(0));
            assertEquals("Pills", event.getString(1));
            assertEquals(1903847400000L, event.getLong(2));
            assertEquals(1903847400000L + 15 * 60_000L, event.getLong(3));
        }
        try (Cursor alert = calendar.db.rawQuery("SELECT minutes, method FROM reminders", null)) {
            assertTrue(alert.moveToFirst());
            assertEquals(0, alert.getInt(0));
            assertEquals(CalendarContract.Reminders.METHOD_ALERT, alert.getInt(1));
        }
        CalendarEventRequest card = runner.pendingReminderState.getValue();
        assertEquals(data(created, "uri"), card.getUri());
        assertEquals(1903847400000L, card.getStartMillis());

        WebTaskResult undone = run("miri_calendar_undo");
        assertEquals(undone.payload, "COMPLETED", state(undone));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(calendar.db, "events"));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(calendar.db, "reminders"));
        // Voice can deliver one request twice: the same undo again is answered as already done.
        assertEquals("already_done", data(run("miri_calendar_undo"), "status"));
    }

    /** An all-day event given by bare start and end dates covers every day up to and including the end. */
    @Test
    public void anAllDayEventOfBareDatesEndsAfterItsLastDay() throws Exception {
        TableProvider calendar = Robolectric.buildContentProvider(TableProvider.class).create("com.android.calendar").get();
        calendar.db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, isPrimary INTEGER,"
                + " calendar_access_level INTEGER, account_type TEXT, visible INTEGER)");
        calendar.db.execSQL("INSERT INTO calendars VALUES (2, 'Home', 1, 700, 'com.google', 1)");
        calendar.db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER,"
                + " dtend INTEGER, allDay INTEGER, eventTimezone TEXT, eventLocation TEXT, description TEXT, hasAlarm INTEGER)");
        calendar.db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);

        WebTaskResult created = run("miri_calendar_event_create", "title", "Trip", "start", "2030-05-01", "end", "2030-05-03");
        assertEquals(created.payload, "COMPLETED", state(created));
        try (Cursor event = calendar.db.rawQuery("SELECT dtstart, dtend, allDay FROM events", null)) {
            assertTrue(event.moveToFirst());
            assertEquals(3 * 86_400_000L, event.getLong(1) - event.getLong(0));
            assertEquals(1, event.getInt(2));
        }
    }

    /** Current notifications are listed; a reply is previewed, then sent through the notification's reply action. */
    @Test
    public void notificationsAreListedAndAnsweredThroughTheirReplyAction() throws Exception {
        assertEquals("no_access", data(run("miri_notifications"), "status"));

        AgentNotificationListener listener = Robolectric.setupService(AgentNotificationListener.class);
        listener.onListenerConnected();
        try {
            PendingIntent replyIntent = PendingIntent.getBroadcast(app, 0, new Intent("test.REPLY"), PendingIntent.FLAG_MUTABLE);
            RemoteInput input = new RemoteInput.Builder("reply_text").setLabel("Reply").build();
            Notification message = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle("Dana").setContentText("Dinner at 8?")
                    .addAction(new Notification.Action.Builder(null, "Reply", replyIntent).addRemoteInput(input).build()).build();
            ShadowNotificationListenerService shadow = Shadow.extract(listener);
            String key = shadow.addActiveNotification("com.example.chat", 7, message);

            WebTaskResult listed = run("miri_notifications", "app", "chat");
            assertEquals(listed.payload, "COMPLETED", state(listed));
            assertTrue(listed.payload, listed.payload.contains("Dinner at 8?") && listed.payload.contains("\"can_reply\":true"));

            WebTaskResult preview = run("miri_notification_reply", "notification_ref", key, "message", "Yes, see you");
            assertEquals("preview", data(preview, "status"));
            assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

            WebTaskResult sent = run("miri_notification_reply", "notification_ref", key, "message", "Yes, see you", "mode", "send_confirmed");
            assertEquals(sent.payload, "sent", data(sent, "status"));
            Intent reply = shadowOf(app).getBroadcastIntents().get(0);
            assertEquals("test.REPLY", reply.getAction());
            assertEquals("Yes, see you", RemoteInput.getResultsFromIntent(reply).getCharSequence("reply_text").toString());
            assertFalse(data(run("miri_notification_reply", "notification_ref", "gone", "message", "Hi", "mode", "send_confirmed"),
                    "status").equals("sent"));
        } finally {
            listener.onListenerDisconnected();
        }
    }

    /**
     * With no app named or remembered the user is asked which music app; a named one is kept
     * when asked to; YouTube opens the video the backend resolves, Spotify its search.
     */
    @Test
    public void musicPlaysInTheChosenAppWithTheSongTheBackendResolves() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> asked = new ArrayList<>();
        server.createContext("/", exchange -> {
            synchronized (asked) {
                asked.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes()));
            }
            byte[] reply = "{\"videoId\":\"kJQP7kiw5Fk\",\"title\":\"Despacito\",\"channel\":\"Luis Fonsi\"}".getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            app.getSharedPreferences("ui", 0).edit().putString("backend_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            app.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit();
            runner.clearAll();
            app.container = new app.tasks.AgentRuntime(app);
            runner = app.container.interactionController;
            openRun();

            assertEquals("no_music_app", data(run("miri_media_play", "query", "Despacito"), "status"));
            install("com.spotify.music", "Spotify");
            install("com.google.android.youtube", "YouTube");
            WebTaskResult which = run("miri_media_play", "query", "Despacito");
            assertEquals("ask_provider", data(which, "status"));
            assertTrue(which.payload, which.payload.contains("Spotify, YouTube"));
            assertNull(nextStarted());

            WebTaskResult playing = run("miri_media_play", "query", "Despacito", "provider", "youtube", "remember", "true");
            assertEquals(playing.payload, "HANDED_OFF", state(playing));
            Intent video = nextStarted();
            assertEquals("com.google.android.youtube", video.getPackage());
            assertEquals("https://www.youtube.com/watch?v=kJQP7kiw5Fk", video.getDataString());
            assertEquals(List.of("/miri/music/resolve {\"title\":\"Despacito\"}"), asked);

            assertEquals("HANDED_OFF", state(run("miri_media_play", "query", "Gasolina")));
            assertEquals("com.google.android.youtube", nextStarted().getPackage());
            assertEquals("HANDED_OFF", state(run("miri_media_play", "query", "Bamboleo", "provider", "spotify")));
            Intent search = nextStarted();
            assertEquals("com.spotify.music", search.getPackage());
            assertEquals("spotify:search:Bamboleo", search.getDataString());
        } finally {
            server.stop(0);
            app.getSharedPreferences("auth", 0).edit().clear().commit();
            app.getSharedPreferences("ui", 0).edit().remove("backend_url").commit();
        }
    }

    /** miri_whatsapp_read reads WhatsApp chats from the notification listener. */
    @Test
    public void whatsAppMessagesInNotificationsComeBackWithChatAndSender() throws Exception {
        assertEquals("no_access", data(run("miri_whatsapp_read"), "status"));

        AgentNotificationListener listener = Robolectric.setupService(AgentNotificationListener.class);
        listener.onListenerConnected();
        try {
            ShadowNotificationListenerService shadow = Shadow.extract(listener);
            Person me = new Person.Builder().setName("Me").build();
            Notification group = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setStyle(new Notification.MessagingStyle(me).setConversationTitle("Family").setGroupConversation(true)
                            .addMessage("Who brings the cake?", 1000L, new Person.Builder().setName("Mom").build())
                            .addMessage("I will", 2000L, new Person.Builder().setName("Noa").build()))
                    .build();
            shadow.addActiveNotification(AgentNotificationListener.WHATSAPP, 1, group);
            Notification direct = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle("Dana").setContentText("Dinner at 8?").build();
            shadow.addActiveNotification(AgentNotificationListener.WHATSAPP, 2, direct);
            Notification other = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle("Bank").setContentText("Your code is 1234").build();
            shadow.addActiveNotification("com.example.sms", 3, other);

            WebTaskResult all = run("miri_whatsapp_read");
            assertEquals(all.payload, "COMPLETED", JsonElementKt.getJsonPrimitive(answer(all).get("state")).getContent());
            assertTrue(all.payload, all.payload.contains("{\"chat\":\"Family\",\"sender\":\"Mom\",\"text\":\"Who brings the cake?\",\"time\":1000}"));
            assertTrue(all.payload, all.payload.contains("{\"chat\":\"Family\",\"sender\":\"Noa\",\"text\":\"I will\",\"time\":2000}"));
            assertTrue(all.payload, all.payload.contains("\"chat\":\"Dana\",\"sender\":\"Dana\",\"text\":\"Dinner at 8?\""));
            assertFalse(all.payload, all.payload.contains("Your code is 1234"));

            WebTaskResult family = run("miri_whatsapp_read", "chat", "fam", "limit", "1");
            assertTrue(family.payload, family.payload.contains("\"text\":\"I will\""));
            assertFalse(family.payload, family.payload.contains("Who brings the cake?") || family.payload.contains("Dinner at 8?"));
        } finally {
            listener.onListenerDisconnected();
        }
    }
}
