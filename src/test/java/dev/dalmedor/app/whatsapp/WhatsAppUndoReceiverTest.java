package dev.dalmedor.app.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import agent.phone.task.WhatsAppController;
import agent.phone.task.WhatsAppHistoryItem;
import agent.phone.task.WhatsAppUndo;
import app.agent.RoutineStore;
import app.talvalix.text.ConnectionInfo;
import app.talvalix.text.PlaceEventType;
import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppUndoReceiverTest {
    /** The undo tap removes the routine a WhatsApp action created and marks the entry undone. */
    @Test
    public void undoBroadcastRemovesCreatedRoutine() throws Exception {
        AgentApplication app = (AgentApplication) RuntimeEnvironment.getApplication();
        WhatsAppController controller = app.getGraph().whatsApp();
        RoutineStore routines = new RoutineStore(app);
        routines.save(new ConnectionInfo("r1", "Water plants", PlaceEventType.TIME, "Water the plants", "08:00",
                Collections.emptySet(), null, null, null, null, null, false, null, false, true, null, true, null));
        String actionId = "0123456789abcdef0123456789abcdef";
        controller.store.addHistory(new WhatsAppHistoryItem(63, actionId, "miri_routine", 1L, "done", "Created",
                new WhatsAppUndo("routine", "r1", "Water plants")));

        app.sendBroadcast(new Intent("dev.dalmedor.app.action.WHATSAPP_UNDO")
                .setClass(app, WhatsAppUndoReceiver.class).putExtra("action", actionId));

        WhatsAppHistoryItem entry = controller.store.findHistoryEntry(actionId);
        for (long end = System.currentTimeMillis() + 10_000; !"undone".equals(entry.state)
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            entry = controller.store.findHistoryEntry(actionId);
        }
        assertEquals("undone", entry.state);
        assertNull(entry.undo);
        assertEquals(app.getString(R.string.whatsapp_action_undone_routine, "Water plants"), entry.text);
        assertNull(routines.findRoutine("r1"));
    }
}
