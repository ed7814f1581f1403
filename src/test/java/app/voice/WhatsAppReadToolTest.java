package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.Person;

import app.agent.AgentNotificationListener;
import app.talvalix.text.WebTaskResult;

import dev.dalmedor.app.AgentApplication;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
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

/** Job 64: miri_whatsapp_read, run through the container's action runner, reads WhatsApp chats from the notification listener. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppReadToolTest {
    private AgentApplication app;
    private MiriActionRunner runner;
    private int calls;

    @Before
    public void openRun() {
        app = (AgentApplication) RuntimeEnvironment.getApplication();
        runner = app.container.interactionController;
        runner.approveFile(new File(new File(app.getFilesDir(), "calls/call-1"), "workspace"), "run-1");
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

    private static JsonObject answer(WebTaskResult result) {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(result.payload));
    }

    private static String data(WebTaskResult result, String key) {
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(answer(result).get("data")).get(key)).getContent();
    }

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
