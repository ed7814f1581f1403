package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.location.zzct;
import com.google.android.gms.location.Geofence;

import dev.dalmedor.app.AgentApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** miri_routine through the container's tool registry, as the agent's turns call it. */
@RunWith(RobolectricTestRunner.class)
public class RoutineToolTest {
    /**
     * Runs the tool off the main thread while the main looper keeps going, since the fused location
     * client answers there.
     */
    private static JsonObject call(app.core.ToolRegistry registry, String... pairs) throws Throwable {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], JsonElementKt.JsonPrimitive(pairs[i + 1]));
        AtomicReference<Object> outcome = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                outcome.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> registry.call("miri_routine", new JsonObject(map), cont)));
            } catch (Throwable t) {
                outcome.set(t);
            }
        });
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (outcome.get() instanceof Throwable) throw (Throwable) outcome.get();
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement((String) outcome.get()));
    }

    private static List<String> names(JsonObject answer) {
        List<String> names = new ArrayList<>();
        for (JsonElement routine : JsonElementKt.getJsonArray(answer.get("routines"))) {
            names.add(JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(routine).get("name")).getContent());
        }
        return names;
    }

    private static String text(JsonObject object, String key) {
        return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
    }

    /**
     * A daily time routine sets its alarm; a place routine at "here" watches a fence of at least 100 m
     * (50 asked); both are listed, and deleting the place routine drops its fence.
     */
    @Test
    public void routinesAreSavedScheduledListedAndDeleted() throws Throwable {
        AgentApplication app = (AgentApplication) RuntimeEnvironment.getApplication();
        app.core.ToolRegistry registry = app.container.getRunCoordinator().getRegistry();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.7940);
        here.setLongitude(34.9896);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        int before = names(call(registry, "mode", "list")).size();

        JsonObject timed = call(registry, "mode", "create", "name", "Pills", "trigger", "time", "at", "08:00",
                "instruction", "Remind me to take the pills", "remind", "true");
        assertEquals("routine saved", text(timed, "status"));
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertTrue("the time routine set an alarm", !shadowOf(alarms).getScheduledAlarms().isEmpty());

        JsonObject placed = call(registry, "mode", "create", "name", "Home wifi", "trigger", "arrived", "place", "here",
                "radius_meters", "50", "instruction", "Turn on the wifi", "speak", "false");
        assertEquals("routine saved", text(placed, "status"));
        String placeId = text(JsonElementKt.getJsonObject(JsonElementKt.getJsonArray(placed.get("routines")).get(0)), "routine");
        Geofence fence = null;
        for (Geofence g : zzct.registered()) if (g.getRequestId().equals(placeId)) fence = g;
        assertTrue("a fence watches the place", fence != null);
        assertEquals(100f, fence.getRadius(), 0.01f);
        assertEquals(32.7940, fence.getLatitude(), 1e-6);

        List<String> listed = names(call(registry, "mode", "list"));
        assertEquals(before + 2, listed.size());
        assertTrue(listed.containsAll(List.of("Pills", "Home wifi")));

        JsonObject deleted = call(registry, "mode", "delete", "routine", placeId);
        assertEquals("routine deleted", text(deleted, "status"));
        assertEquals(before + 1, names(deleted).size());
        for (Geofence g : zzct.registered()) assertTrue(!g.getRequestId().equals(placeId));
        try {
            call(registry, "mode", "delete", "routine", placeId);
            fail("deleted twice");
        } catch (IllegalArgumentException expected) {
            assertEquals("This automation does not exist", expected.getMessage());
        }
        try {
            call(registry, "mode", "create", "name", "Office", "trigger", "time", "at", "09:00", "place", "here",
                    "instruction", "Open the calendar", "speak", "false");
            fail("a time routine took a place");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("place"));
        }
    }
}
