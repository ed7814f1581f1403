/*
 * Runs one due routine: a send goes to the scheduler's sender, a reminder is reported at once, and
 * anything else becomes an agent turn whose last assistant reply is reported. doneFlag is set on
 * each path.
 */
package app.miri

import app.agent2.Routine
import app.agent2.RunTurn
import app.agent2.RoutineRules.describe
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal class AutomationRun(val automation: Routine, val scheduler: RoutineScheduler, val doneFlag: Ref.BooleanRef) {
    suspend fun run() {
        val id = automation.id; val once = automation.once; val name = automation.name; val instruction = automation.instruction
        val msg = automation.send
        // The send path returns here, so it neither builds a prompt nor stamps the last run.
        msg?.let { scheduler.attemptSend(automation, it, sendFailures = 1); doneFlag.element = true; return }
        val prompt = when {
            automation.remind || msg != null -> null
            else -> "Automation \"$name\" (${describe(automation)}) is due now: do its instruction below now. " +
                "It is not a request to schedule: create no reminder, alarm, calendar event or automation; " +
                "if it only reminds the user of something, tell them that. The user is not at the screen: do not send " +
                "a message, call or take any action that needs approval; if the instruction requires one, say so " +
                "briefly instead. Answer in two or three lines at most, in the language of the instruction.\n\n$instruction"
        }
        // Reminders record their last run only when repeating, and they report the instruction
        // itself as the result.
        if (prompt == null) {
            if (!once) scheduler.routineStore.setLastRun(System.currentTimeMillis(), id)
            doneFlag.element = true; scheduler.reportAutomationResult(automation, instruction, null); return
        }
        // A failed readiness wait is ignored, and the turn still waits for the gate to go idle.
        runCatching { scheduler.app.initializer.awaitReady() }
        scheduler.app.turnGate.awaitIdle()
        val sessionId = scheduler.getOrCreateSession()
        scheduler.app.turnLedger.awaitLoaded()
        // For name "Water" and instruction " Water " this gives "Water", and blank parts are
        // dropped.
        val text = listOf(name, instruction).map { it.trim() }.filter { it.isNotEmpty() }.distinct().joinToString("\n")
        scheduler.app.turnLedger.append(RunTurn(sessionId, prompt, text = text))
        scheduler.app.getRunCoordinator().state.first(CallContext(sessionId, null))
        scheduler.app.getRunCoordinator().state.first(IdleCheck(2, null))
        if (!once) scheduler.routineStore.setLastRun(System.currentTimeMillis(), id)
        doneFlag.element = true
        // Reads the first list the session emits; with no assistant message the reported answer is
        // null.
        val answer = scheduler.app.messages.observe(sessionId).first().lastOrNull { it.role == "assistant" }?.text
        scheduler.reportAutomationResult(automation, answer, null)
    }
}
