/*
 * The names BriefingCollector reads, joined to the classes that hold them: the config's section
 * switches, the section loaders of BriefingBuilder2 (calendar, reminders, notifications, mail,
 * weather, news), the Gmail message link, the reading locale, and factories that take the
 * collector's argument names for MailItem, MessageItem, BriefingReport and MyDaySnapshot.
 */
package app.voice

import android.app.Application
import app.agent.AgentNotificationListener
import app.agent3.BrowserTools
import app.agent.RoutineStore
import app.agent.TabState
import app.settings.Settings
import app.talvalix.text.ConnectionInfo
import dev.dalmedor.app.AgentApplication
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

// ── The config under the collector's names ─────────────────────────────

val DailyBriefingConfig.calendarEnabled: Boolean get() = includeCalendar
val DailyBriefingConfig.remindersEnabled: Boolean get() = includeReminders
val DailyBriefingConfig.notificationsEnabled: Boolean get() = includeNotifications
val DailyBriefingConfig.emailEnabled: Boolean get() = includeEmails
val DailyBriefingConfig.userTopics: String get() = customTopics
val DailyBriefingConfig.stylePreference: String get() = styleNotes
/** The briefing length; the snapshot takes it in the place of its length. */
val DailyBriefingConfig.topicRotationDays: BriefingLength get() = length
/** Topics whose headlines the news section leaves out. */
val DailyBriefingConfig.excludeTopics: String get() = excludedHeadlines

/** The saved routines and reminders the briefing reads. */
val RoutineScheduler.reminders: RoutineStore get() = routineStore

/** The settings as they stand now. */
fun Settings.load(): Settings.Snapshot = current.value

/**
 * The briefing's reading locale. The settings hold no language of their own, so the device's
 * first locale is read, or the default locale when the configuration names none.
 */
@Suppress("UNUSED_PARAMETER")
fun resolveLocale(settings: Settings.Snapshot, systemLocale: Locale?): Locale = systemLocale ?: Locale.getDefault()

// ── Section loaders under the collector's names ────────────────────────

private fun runtimeOf(application: Application) = (application as AgentApplication).container

internal fun BriefingBuilder2.loadEvents(application: Application, date: LocalDate, zone: ZoneId): List<CalendarItem>? =
    readCalendarEvents(application, date, zone)

internal fun BriefingBuilder2.upcomingReminders(
    all: List<ConnectionInfo>,
    nowMillis: Long,
    zone: ZoneId,
    withTomorrow: Boolean,
): List<Pair<ReminderItem, ConnectionInfo>> = collectReminders(all, nowMillis, zone, withTomorrow)

internal suspend fun BriefingBuilder2.fetchGmail(application: Application): TabState? =
    fetchGmailItems(runtimeOf(application))

/**
 * Weather for the briefing at the current place; from 17:00 on (the collector's evening) it also
 * reads tomorrow's forecast.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun BriefingBuilder2.fetchWeather(application: Application, locale: Locale): WeatherBrief? =
    fetchWeather(application, runtimeOf(application), LocalTime.now().hour >= 17)

/** The news section: the keyword-filtered headlines, reporting NEWS into the shared status map. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun BriefingBuilder2.collectNews(
    application: Application,
    settings: DailyBriefingConfig,
    evening: Boolean,
    locale: Locale,
    statusMap: ConcurrentHashMap<SectionType, ReportStatus>,
    onStatus: (SectionType, ReportStatus) -> Unit,
): NewsRead = KeywordFilterJob(settings, locale, statusMap, { key, status -> onStatus(key, status as ReportStatus) },
    application.getSharedPreferences("ui", 0).getString("news_url", null) ?: "https://news.google.com").run()

/**
 * The messaging notifications now shown, newest first, from the app's notification listener; null
 * while no listener is bound. Notifications of other apps, ones without text, and ones that carry
 * a login code or a password are left out.
 */
@Suppress("UNUSED_PARAMETER")
internal fun BriefingBuilder2.readNotifications(application: Application): List<MessageItem>? {
    val entries = AgentNotificationListener.listNotifications(null, 0) ?: return null
    return entries.mapNotNull { entry ->
        if (entry.packageName !in messagingPackages) return@mapNotNull null
        val title = entry.title?.trim().orEmpty()
        val text = entry.text?.trim().orEmpty()
        if (text.isEmpty()) return@mapNotNull null
        val lower = "$title $text".lowercase(Locale.ROOT)
        val isCode = codeKeywords.any { it in lower } && codeDigits.matcher(text).find()
        if (isCode || passwordKeywords.any { it in lower }) return@mapNotNull null
        MessageItem(entry.app, title.ifEmpty { null }, text, entry.key, entry.postTime)
    }
}

val MessageItem.id: String? get() = notificationKey
val MessageItem.atMs: Long? get() = postedAt

/** The routine a reminder comes from, by its id. */
val ConnectionInfo.label: String get() = id

/** The reminder linked to the routine [dueLabel] names. */
fun ReminderItem.copy(dueLabel: String?): ReminderItem =
    ReminderItem(name, hour, minute, tomorrow, trigger, place, dueLabel)

/** Links to a Gmail message in the mailbox of the app's browser. */
object GmailClient {
    /** The message's link, or null when the mailbox path or the id is not one Gmail's pages use. */
    fun messageUrl(mailboxPath: String?, id: String): String? = BrowserTools.buildMailSearchUrl(mailboxPath, id)
}

// ── Factories with the collector's argument names ──────────────────────

/** A Gmail mail: [gmailUrl] is the mailbox path its link is built on, [unread] its notification key. */
fun MailItem(
    from: String,
    subject: String,
    id: String?,
    gmailUrl: String?,
    unread: String?,
    atMs: Long?,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): MailItem = app.voice.MailItem(from, subject, id, gmailUrl, unread, atMs)

/** A notification of a messaging app. */
fun NotificationItem(app: String?, sender: String?, text: String?, id: String?, atMs: Long?): MessageItem =
    MessageItem(app, sender, text, id, atMs)

fun BriefingReport(
    generatedAtMs: Long,
    weatherAvailable: Boolean,
    calendarEventCount: Int,
    reminderCount: Int,
    emailCount: Int,
    notificationCount: Int,
    newsArticleCount: Int,
    missingSections: List<String>,
    emailAccount: String?,
    failedSections: List<String>,
): BriefingReport = app.voice.BriefingReport(
    generatedAtMs, weatherAvailable, calendarEventCount, reminderCount, emailCount, notificationCount,
    newsArticleCount, ArrayList<Any?>(missingSections), emailAccount, ArrayList<Any?>(failedSections),
)

fun MyDaySnapshot(
    dateLabel: String,
    dateIso: String?,
    weather: WeatherBrief?,
    todayEvents: List<CalendarItem>,
    tomorrowEvents: List<CalendarItem>,
    reminders: List<ReminderItem>,
    emails: List<MailItem>,
    notifications: List<MessageItem>,
    newsSections: List<NewsSection>,
    userTopics: String,
    missingSections: List<String>,
    topicRotationDays: BriefingLength,
    stylePreference: String,
    hour: Int?,
    generatedAtMs: Long,
    failedSections: List<String>,
    emailsTruncated: Boolean,
    locale: Locale?,
): MyDaySnapshot = app.voice.MyDaySnapshot(
    dateLabel, dateIso, weather, todayEvents, tomorrowEvents, reminders, emails, notifications, newsSections,
    userTopics, missingSections, topicRotationDays, stylePreference, hour, generatedAtMs, failedSections,
    emailsTruncated, null, locale,
)
