/*
 * Waits up to 30 seconds for setup to finish, waits for the idle check only if it finished, and
 * then stops showing the activity over the lock screen. The BooleanRef is shared with
 * FinishSetupJob and is read only after the timeout has passed or the job has returned.
 */
package app.tasks

import android.app.KeyguardManager
import dev.dalmedor.app.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * セットアップ完了を最大 30 秒待ち、完了していればアイドル状態になるまで待つ。
 * その後ロック画面上の表示を解除し、キーガードがロック中ならタスクを背面へ移す。
 */
internal class HideOnLockCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        val holder = Ref.BooleanRef()
        // withTimeoutOrNull returns null on timeout instead of throwing, so holder stays false and
        // the idle wait is skipped.
        withTimeoutOrNull(30_000L, FinishSetupJob(activity, holder, null))

        if (holder.element) {
            activity.getViewModel().uiStateFlow.first(IdleStateCheck(2, null))
        }
        var job: Job?
        if (activity.showWhenLocked) {
            activity.showWhenLocked = false
            job = activity.lockScreenVoiceJob
            if (job != null) {
                job.cancel()
            }
            activity.lockScreenVoiceJob = null
            activity.setShowWhenLocked(false)
            activity.setTurnScreenOn(false)
            val keyguardManager = activity.getSystemService(KeyguardManager::class.java)
            // The task goes to the back only while the keyguard is still locked.
            if (keyguardManager.isKeyguardLocked) {
                activity.moveTaskToBack(true)
            }
        }

    }
}
