/*
 * The daily briefing's Kotlin names joined to the given Java classes: section status
 * (ReportState/ReportStatus and the reporting used by the section loaders), factories with the
 * named and default arguments the Kotlin callers use, and the snapshot read under the prompt
 * builder's names (BriefingData is MyDaySnapshot).
 */
package app.voice

import app.agent.EmailRead
import app.agent.TabState
import app.talvalix.text.PlaceEventType
import java.util.concurrent.ConcurrentHashMap

/** Outcome of one briefing section. */
enum class ReportState { OFF, MISSING, FAILED, DONE }

/** A section's state and, for FAILED and DONE, how many items it holds. */
data class ReportStatus(@JvmField val state: ReportState, @JvmField val count: Int = 0)

/** The briefing snapshot under the prompt builder's name. */
typealias BriefingData = MyDaySnapshot

/** The section keys as the section loaders name them. */
typealias BriefingSection = SectionType

/**
 * Reports one section from its raw outcome: a disabled section is OFF, one without permission
 * MISSING, an incomplete attempt FAILED with its count, else DONE with its count. The status goes
 * to the shared map and to the callback alike.
 */
@Suppress("UNCHECKED_CAST")
fun BriefingCollector.Companion.reportStatus(
    entries: ConcurrentHashMap<*, *>,
    onStatus: (SectionType, ReportStatus) -> Unit,
    key: SectionType,
    enabled: Boolean,
    count: Int,
    permissionOk: Boolean,
    attemptComplete: Boolean,
) {
    val status = when {
        !enabled -> ReportStatus(ReportState.OFF)
        !permissionOk -> ReportStatus(ReportState.MISSING)
        !attemptComplete -> ReportStatus(ReportState.FAILED, count)
        else -> ReportStatus(ReportState.DONE, count)
    }
    (entries as ConcurrentHashMap<Any, Any>)[key] = status
    onStatus(key, status)
}

/** The Gmail check run by the mail loader. */
suspend operator fun ContextCollectSuspend.invoke(): EmailRead? = run()

// ── Factories with the Kotlin callers' parameter names ────────────────────

private typealias WeatherBriefClass = WeatherBrief
private typealias CalendarItemClass = CalendarItem
private typealias CalendarRowClass = CalendarRow
private typealias ReminderItemClass = ReminderItem

fun WeatherBrief(
    place: String?,
    temp: Int?,
    sky: String?,
    low: Int?,
    high: Int?,
    rainChance: Int?,
    tomorrowLow: Int?,
    tomorrowHigh: Int?,
    tomorrowSky: String?,
    tomorrowRainChance: Int?,
): WeatherBrief = WeatherBriefClass(
    place, temp, sky, low, high, rainChance, tomorrowLow, tomorrowHigh, tomorrowSky, tomorrowRainChance, null,
)

fun WeatherBrief.withReport(report: String?): WeatherBrief = WeatherBrief.withReport(this, report)

fun CalendarItem(
    allDay: Boolean,
    hour: Int,
    minute: Int,
    title: String,
    location: String? = null,
    attendees: List<String> = emptyList(),
    eventId: Long? = null,
    beginMillis: Long? = null,
    endMillis: Long? = null,
    rescheduled: Boolean = false,
): CalendarItem = CalendarItemClass(
    allDay, hour, minute, title, location, attendees, eventId, beginMillis, endMillis, rescheduled,
)

fun CalendarItem.copy(
    attendees: List<*> = this.attendees,
    eventId: Long? = this.eventId,
    beginMillis: Long? = this.beginMillis,
    endMillis: Long? = this.endMillis,
    rescheduled: Boolean = this.rescheduled,
): CalendarItem = CalendarItemClass(
    allDay, hour, minute, title, location, attendees, eventId, beginMillis, endMillis, rescheduled,
)

/** The title is taken as any text, so this factory stands beside the Java constructor. */
fun CalendarRow(
    eventId: Long,
    title: CharSequence?,
    begin: Long,
    end: Long,
    allDay: Boolean,
    location: String?,
    declined: Boolean,
    owner: String?,
): CalendarRow = CalendarRowClass(eventId, title?.toString(), begin, end, allDay, location, declined, owner)

fun ReminderItem(
    name: String,
    hour: Int?,
    minute: Int?,
    tomorrow: Boolean = false,
    trigger: PlaceEventType = PlaceEventType.TIME,
    place: String? = null,
): ReminderItem = ReminderItemClass(name, hour, minute, tomorrow, trigger, place, null as String?)

val ReminderItem.text: String get() = name
val ReminderItem.placeLabel: String? get() = place
val ReminderItem.type: PlaceEventType get() = trigger

// ── The snapshot under the prompt builder's names ─────────────────────────

/** The snapshot cut to the limits of its length. */
fun MyDaySnapshot.highlights(): MyDaySnapshot = trimToWindow()
fun MyDaySnapshot.hasGaps(): Boolean = hasFailures()
fun MyDaySnapshot.isTrimmed(): Boolean = exceedsWindowLimits()
val MyDaySnapshot.date: String get() = dateLabel
val MyDaySnapshot.missingAccess: List<*> get() = missingSources
val MyDaySnapshot.partialSources: List<*> get() = failedSources
val MyDaySnapshot.today: List<CalendarItem> get() = events
val MyDaySnapshot.tomorrow: List<CalendarItem> get() = tomorrowEvents
val MyDaySnapshot.emailsAtLeast: Boolean get() = moreMail
val MyDaySnapshot.emails: List<MailItem> get() = mails.filterIsInstance<MailItem>()
val MyDaySnapshot.reminders: List<ReminderItem> get() = reminderItems.filterIsInstance<ReminderItem>()
val MyDaySnapshot.profile: BriefingLength get() = length
val MyDaySnapshot.deliveryStyle: String get() = styleNotes

val MailItem.sender: String get() = from
val MessageItem.source: String? get() = app
val MessageItem.sender: String? get() = title

/** The length's spoken label as the prompt names it. */
val BriefingLength.label: String get() = name.lowercase(java.util.Locale.ROOT)

/** How much news a briefing of a given length reads, and which headlines. */
object NewsPlanner {
    fun planFor(length: BriefingLength): Limits = BriefingBuilder.sectionLimits(length)
    fun selectHeadlines(budget: Int, news: List<NewsSection>): List<String> = BriefingBuilder.selectSections(budget, news)
}

val Limits.newsBudget: Int get() = news

/** The next time a timed routine fires, as the reminder collector names it. */
fun app.talvalix.text.RoutineRules.nextTime(
    routine: app.talvalix.text.ConnectionInfo, now: Long, zone: java.time.ZoneId,
): Long? = nextOccurrence(routine, now, zone)

/** The unread mails of the last two days, as the briefing asks for them. */
suspend fun app.agent.GmailTool.fetchBriefingEmails(count: Int): TabState = checkUnread(count)
