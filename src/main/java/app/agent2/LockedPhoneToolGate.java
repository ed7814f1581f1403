package app.agent2;

import app.agent.AppStateLambda;
import app.agent2.ToolExecutor;
import java.util.Set;

/**
 * Decides, while the phone is locked, which tools may run at all.
 *
 * A locked phone can be spoken to by anyone who can reach the microphone, so
 * only the tools on the list below run while it is locked.
 */
public final class LockedPhoneToolGate implements ToolExecutor {

    /** Whether the phone is locked now. */
    public final AppStateLambda phoneLocked;

    public final ToolExecutor inner;

    public final AppStateLambda unlocked;

    public volatile boolean locked;

    /** The tools that may run while the phone is locked. */
    public static final Set<String> lockSafeTools = u5.E.i0(new String[]{
        "miri_contacts_search",
        "miri_call",
        "miri_alarm",
        "miri_reminder_create",
        "miri_calendar_event_create",
        "miri_calendar_undo",
        "miri_navigate",
        "miri_media_play",
        "miri_app_open",
        "miri_weather",
        "miri_drive_time",
        "miri_voice_end",
        "miri_chat_write",
        "miri_unfinished",
        "miri_showcase",
        "miri_email_attachments",
        "device_status",
        "recall_capability"
    });

    public LockedPhoneToolGate(
        AppStateLambda phoneLocked,
        ToolExecutor inner,
        AppStateLambda unlocked
    ) {
        this.phoneLocked = phoneLocked;
        this.inner = inner;
        this.unlocked = unlocked;
    }

    @Override
    public void close() {
        locked = !(Boolean) phoneLocked.invoke();
        inner.close();
    }

    @Override
    public Object invokeTool(String toolName, kotlinx.serialization.json.JsonObject arguments, CallContext continuation) {
        if (!lockSafeTools.contains(toolName)
            && (Boolean) phoneLocked.invoke()) {
            return new ToolResult(
                "The phone is locked, so " + toolName + " cannot run now: it reads"
                    + " the user's personal information or sends something, and"
                    + " anyone near a locked phone can talk to Miri. Nothing was"
                    + " read, opened or sent. Ask the user to unlock the phone,"
                    + " then try again. Calls, alarms, timers, reminders, new"
                    + " events, navigation, music and weather work while it is"
                    + " locked.",
                null,
                false,
                null,
                10
            );
        }
        return inner.invokeTool(toolName, arguments, continuation);
    }

    @Override
    public void deliverResult(String toolName, kotlinx.serialization.json.JsonObject arguments, ToolResult result) {
        J5.l_2.e(toolName, "name");
        J5.l_2.e(arguments, "arguments");
        J5.l_2.e(result, "result");
        inner.deliverResult(toolName, arguments, result);
    }
}
