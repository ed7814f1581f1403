/*
 * Turns each Assistant press into a launch of the main activity with the voice-start extra. onShow
 * starts a timing run and tries a plain startActivity from the application context. Only if that
 * throws does it retry through the session's own startAssistantActivity, and a second failure is
 * just logged. Either way it posts a launch task on the main-thread handler one second later, and
 * onDestroy removes that task so a destroyed session does not run it.
 */
package assist;

import app.tasks2.TaskRunnable;

import app.voice.TimingLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.voice.VoiceInteractionSession;
import android.util.Log;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.assist.AgentVoiceInteractionSessionService;

import kotlin.Unit;

import t5.m_2;

/**
 * Session for one Assistant press. Its panel UI is disabled (setUiEnabled(false)); showing it
 * starts MainActivity with the voice-start extra and falls back to startAssistantActivity when
 * that plain launch fails.
 */
public final class AssistantSession extends VoiceInteractionSession {
	public final AgentVoiceInteractionSessionService service;
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * onShow posts this instance and onDestroy removes it, so both must use the same object for
	 * removeCallbacks to find it.
	 */
	public final TaskRunnable launchTask = new TaskRunnable(this, 4);

	public AssistantSession(AgentVoiceInteractionSessionService service) {
		super(service);
		this.service = service;
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		// The session never draws a panel of its own; showing it only launches an activity.
		setUiEnabled(false);
	}

	@Override
	public final void onDestroy() {
		// Drops a still-pending launch task so it cannot run after the session is gone.
		handler.removeCallbacks(launchTask);
		super.onDestroy();
	}

	@Override
	public final void onShow(Bundle args, int showFlags) {
		// Unit stands for success. A caught Throwable replaces it with the value Z1.c_2.m builds,
		// and m_2.a is then read for a Throwable.
		Object outcome = Unit.INSTANCE;
		super.onShow(args, showFlags);

		TimingLogger timer = TimingLogger.INSTANCE;
		timer.start("assistant");
		timer.mark("session");

		Context appContext = service.getApplicationContext();
		Intent launch = new Intent(appContext, MainActivity.class)
				.putExtra("dev.dalmedor.app.extra.START_VOICE", true)
				.addFlags(0x34000000);
		Object plainOutcome;
		try {
			appContext.startActivity(launch);
			plainOutcome = outcome;
		} catch (Throwable e) {
			plainOutcome = Z1.c_2.m(e);
		}
		Throwable plain = m_2.a(plainOutcome);
		// The fallback runs only when the plain launch failed; a successful plain launch skips it.
		if (plain != null) {
			Log.w("MiriAssist", "plain launch failed: " + plain.getClass().getSimpleName() + ": " + plain.getMessage());
			try {
				startAssistantActivity(launch);
			} catch (Throwable e) {
				outcome = Z1.c_2.m(e);
			}
			Throwable assist = m_2.a(outcome);
			if (assist != null) {
				Log.e("MiriAssist", "assistant launch failed too, the press opened nothing: " + assist.getClass().getSimpleName() + ": " + assist.getMessage());
			}
		}

		// Posted after every show, whether or not either launch worked.
		handler.postDelayed(launchTask, 1000L);
	}
}
