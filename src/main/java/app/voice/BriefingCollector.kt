/*
 * Gathers the inputs for one daily briefing: calendar events, reminders, notifications, mail,
 * weather and news. Each section depends on its setting and, where needed, a permission or
 * listener access. Calendar, reminders and notifications are read one after another, then weather,
 * mail and news run concurrently on the IO dispatcher. Each section's outcome goes through
 * reportStatus into a shared map and the onStatus callback. That map later yields the missing and
 * failed section keys, a summary report is saved when any section was enabled, and everything is
 * returned as one MyDaySnapshot.
 */
package app.voice

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import app.tasks.AgentRuntime
import app.voice.BriefingBuilder2 as BriefingBuilder
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The status map built in collect is concurrent because the news task, running on Dispatchers.IO,
 * receives it together with onStatus.
 */
class BriefingCollector(
    private val locale: Locale?,
    private val repository: AgentRuntime,
    private val application: Application,
    private val settings: DailyBriefingConfig,
    private val onStatus: (SectionType, ReportStatus) -> Unit,
) {
    /**
     * Gives the trimmed text of key, or an empty string when the key is absent, not a primitive,
     * or JSON null; e.g. {"subject": " Hi "} gives "Hi".
     */
    private fun JsonObject.textOf(key: String): String =
        (get(key) as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()

    /**
     * The scope argument is only checked for cancellation once every fetch has finished, so a
     * cancelled run still does all the reads but skips the log, the save and the return.
     */
    suspend fun collect(scope: CoroutineScope): MyDaySnapshot {
        // Without an explicit locale, derive one from the stored preferences and the system locale
        val resolvedLocale = locale ?: resolveLocale(
            repository.preferences.load(),
            application.resources.configuration.locales.get(0),
        )
        // The date label, the ISO date and the reported hour all come from this one reading of
        // zone, date and time.
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val now = LocalTime.now(zone)
        // Evening starts at 17:00, so 17:05 turns it on and 16:59 does not; it controls whether
        // tomorrow's events are loaded and is passed to the reminder and news builders.
        val evening = now.hour >= 17
        // Joins the weekday name in the resolved locale, the ISO date and the 24-hour time with
        // commas.
        val date = "${today.dayOfWeek.getDisplayName(TextStyle.FULL, resolvedLocale)}, ${
            today.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }, ${now.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        val hasCalendarPermission = ContextCompat.checkSelfPermission(application, Manifest.permission.READ_CALENDAR) ==
            PackageManager.PERMISSION_GRANTED
        // Notification access is not a runtime permission; it holds only when this package is
        // among the enabled notification listeners.
        val hasNotificationAccess = NotificationManagerCompat.getEnabledListenerPackages(application)
            .contains(application.packageName)
        val statusMap = ConcurrentHashMap<SectionType, ReportStatus>()
        // The loaded list may be null, as the status check below tests, and a null marks CALENDAR
        // as FAILED; a disabled setting or a missing permission gives an empty list instead.
        val todayEvents = if (settings.calendarEnabled && hasCalendarPermission) {
            BriefingBuilder.loadEvents(application, today, zone)
        } else {
            emptyList()
        }
        // Outside the evening tomorrow is not loaded, and the empty list counts as a complete
        // attempt.
        val tomorrowEvents = if (settings.calendarEnabled && hasCalendarPermission && evening) {
            BriefingBuilder.loadEvents(application, today.plusDays(1), zone)
        } else {
            emptyList()
        }
        // With the setting on and permission granted, a null for today or tomorrow gives FAILED,
        // which still carries the count; e.g. 3 events today and a null tomorrow give FAILED with
        // 3.
        reportStatus(
            statusMap,
            onStatus,
            SectionType.CALENDAR,
            settings.calendarEnabled,
            state = need(
                settings.calendarEnabled,
                hasCalendarPermission,
                todayEvents != null && tomorrowEvents != null,
                todayEvents.orEmpty().size + tomorrowEvents.orEmpty().size,
            ),
        )

        // Any exception while reading or filtering becomes null, which reports REMINDERS as FAILED
        // rather than ending the pass.
        val reminders = if (settings.remindersEnabled) {
            runCatching { repository.routineScheduler.reminders.all() }
                .mapCatching {
                    // Each reminder keeps its fields but takes the due label that
                    // upcomingReminders paired with it.
                    BriefingBuilder.upcomingReminders(it, System.currentTimeMillis(), ZoneId.systemDefault(), evening)
                        .map { (reminder, due) -> reminder.copy(dueLabel = due.label) }
                }
                .getOrNull()
        } else {
            emptyList()
        }
        // Reminders need no permission, so permissionOk is fixed to true and this section is never
        // MISSING.
        reportStatus(
            statusMap,
            onStatus,
            SectionType.REMINDERS,
            settings.remindersEnabled,
            state = need(
                settings.remindersEnabled,
                true,
                reminders != null,
                reminders.orEmpty().size,
            ),
        )
        // Notifications are only read with listener access; a timeout yields null
        val rawNotifications = if (hasNotificationAccess && settings.notificationsEnabled) {
            // A null result here later reports MESSAGES as FAILED with a count of 0.
            withTimeoutOrNull(1800L) { BriefingBuilder.readNotifications(application) }
        } else {
            emptyList()
        }

        // coroutineScope returns only after all three tasks finish; if one throws, the others are
        // cancelled and the exception propagates.
        val (weather, gmail, feed) = coroutineScope {
            // Weather is always fetched and has no setting or status entry of its own.
            val weatherTask = async(Dispatchers.IO) { BriefingBuilder.fetchWeather(application, resolvedLocale) }
            val mailTask = if (settings.emailEnabled) async(Dispatchers.IO) { BriefingBuilder.fetchGmail(application) } else null
            val feedTask = async(Dispatchers.IO) {
                // News gets the shared map and callback, so any news status entries are written
                // from inside collectNews.
                BriefingBuilder.collectNews(application, settings, evening, resolvedLocale, statusMap, onStatus)
            }
            // Mail is awaited first, so its status is reported while weather and news may still be
            // running.
            val gmail = mailTask?.await()
            // When mail is enabled, a connected result reports DONE with its message count, and
            // anything else reports MISSING.
            reportStatus(
                statusMap,
                onStatus,
                SectionType.EMAIL,
                settings.emailEnabled,
                state = need(
                    settings.emailEnabled,
                    gmail?.connected == true,
                    gmail != null,
                    gmail?.messages?.count() ?: 0,
                ),
            )
            Triple(weatherTask.await(), gmail, feedTask.await())
        }

        // Each mail message becomes a MailItem with the sender cut to 50 characters and the
        // subject to 90.
        val emails = gmail?.let { mail ->
            mail.messages.mapNotNull { email ->
                val sender = email.textOf("from").take(50)
                // A blank subject falls back to the preview text.
                val subject = email.textOf("subject")
                    .ifBlank { email.textOf("preview") }
                    .take(90)
                // The id is kept only when GmailClient.messageUrl can build a link from the
                // account and that id; otherwise it is null.
                val id = (email["id"] as? JsonPrimitive)?.contentOrNull
                    ?.takeIf { GmailClient.messageUrl(mail.accountEmail, it) != null }
                // Messages with neither a sender nor a subject are dropped, e.g. one whose from,
                // subject and preview are all blank.
                if (sender.isNotEmpty() || subject.isNotEmpty()) {
                    MailItem(
                        from = sender,
                        subject = subject,
                        id = id,
                        gmailUrl = mail.accountEmail,
                        unread = null,
                        atMs = null,
                    )
                } else {
                    null
                }
            }
        }.orEmpty()
        // A disabled setting or a timed-out read both give an empty list here; only the status
        // tells them apart.
        val notifications = if (settings.notificationsEnabled && rawNotifications != null) {
            rawNotifications.map { item ->
                NotificationItem(
                    app = item.app,
                    sender = item.sender,
                    text = item.text,
                    id = item.id,
                    atMs = item.atMs,
                )
            }
        } else {
            emptyList()
        }
        // When MESSAGES is enabled but listener access is missing, it reports MISSING, because
        // rawNotifications is then an empty list rather than null.
        reportStatus(
            statusMap,
            onStatus,
            SectionType.MESSAGES,
            settings.notificationsEnabled,
            state = need(
                settings.notificationsEnabled,
                hasNotificationAccess,
                rawNotifications != null,
                notifications.size,
            ),
        )

        // These are read after every reportStatus call in this method; news keys appear only if
        // collectNews wrote entries.
        val missingSections = keysWithStatus(statusMap, ReportState.MISSING)
        val failedSections = keysWithStatus(statusMap, ReportState.FAILED)
        // Throws if the caller's scope was cancelled, so nothing is logged, saved or returned for
        // a run that was given up.
        scope.coroutineContext.ensureActive()
        val generatedAtMs = System.currentTimeMillis()
        Log.i(
            "MiriCarBriefing",
            "MyDay collected: evening=$evening weather=${weather != null} todayEvents=${todayEvents.orEmpty().size} " +
                "tomorrowEvents=${tomorrowEvents.orEmpty().size} reminders=${reminders.orEmpty().size} " +
                "emails=${emails.size} notifications=${notifications.size} news=${feed.sections.size} " +
                "missing=$missingSections failed=$failedSections"
        )
        // The report is written only when at least one section in the map is not OFF.
        if (statusMap.values.any { it.state != ReportState.OFF }) {
            // A failing save is swallowed so that it cannot stop the snapshot from being returned.
            runCatching {
                DailyBriefingStore(application).saveReport(
                    BriefingReport(
                        generatedAtMs = generatedAtMs,
                        weatherAvailable = weather != null,
                        calendarEventCount = todayEvents.orEmpty().size + tomorrowEvents.orEmpty().size,
                        reminderCount = reminders.orEmpty().size,
                        emailCount = emails.size,
                        notificationCount = notifications.size,
                        newsArticleCount = feed.sections.sumOf { it.articles.size },
                        missingSections = missingSections,
                        emailAccount = gmail?.accountName,
                        failedSections = failedSections,
                    ),
                )
            }
        }
        // Nullable lists are flattened to empty here, so failures reach the snapshot only through
        // missingSections and failedSections.
        return MyDaySnapshot(
            dateLabel = date,
            dateIso = today.format(DateTimeFormatter.ISO_LOCAL_DATE),
            weather = weather,
            todayEvents = todayEvents.orEmpty(),
            tomorrowEvents = tomorrowEvents.orEmpty(),
            reminders = reminders.orEmpty(),
            emails = emails,
            notifications = notifications,
            newsSections = feed.sections,
            userTopics = settings.userTopics.trim(),
            missingSections = missingSections,
            topicRotationDays = settings.topicRotationDays,
            stylePreference = settings.stylePreference.trim(),
            hour = now.hour,
            generatedAtMs = generatedAtMs,
            failedSections = failedSections,
            emailsTruncated = gmail?.truncated == true,
            locale = resolvedLocale,
        )
    }

    companion object {
        /**
         * A disabled section is forced to OFF whatever state is passed, and that same status goes
         * to the map and the callback, so the two always agree.
         */
        private fun reportStatus(
            entries: ConcurrentHashMap<SectionType, ReportStatus>,
            onStatus: (SectionType, ReportStatus) -> Unit,
            key: SectionType,
            enabled: Boolean,
            state: ReportStatus,
        ) {
            val status = if (!enabled) ReportStatus(ReportState.OFF) else state
            entries[key] = status
            onStatus(key, status)
        }

        /**
         * Checks run in this fixed order, and only FAILED and DONE carry a count; e.g. need(true,
         * true, true, 4) is DONE with 4, and need(true, false, true, 4) is MISSING.
         */
        private fun need(enabled: Boolean, permissionOk: Boolean, attemptComplete: Boolean, count: Int): ReportStatus =
            when {
                !enabled -> ReportStatus(ReportState.OFF)
                !permissionOk -> ReportStatus(ReportState.MISSING)
                !attemptComplete -> ReportStatus(ReportState.FAILED, count)
                else -> ReportStatus(ReportState.DONE, count)
            }

        // Keys of the sections in the given state, in enum order
        private fun keysWithStatus(entries: ConcurrentHashMap<SectionType, ReportStatus>, expected: ReportState) =
            SectionType.entries
                .filter { entries[it]?.state == expected }
                .map { it.key }
    }
}
