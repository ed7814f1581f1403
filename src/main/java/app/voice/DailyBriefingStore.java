/*
 * Persists daily briefing settings and the latest briefing report in the "miri_daily_briefing"
 * preferences file of the application context. saveReport writes the report as flat keys, joins
 * its missing and failed lists with commas, and then publishes the report to latestReport.
 * loadReport reads the same keys back and rebuilds the lists. The lock, latestReport and
 * reportSaved are static, so every store instance shares them.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.collections.SetUtilsKt;
import app.flow.StateCell;
import app.flow.StateCells;
import app.text.StringUtils;

public final class DailyBriefingStore {
   /**
    * Held while saveReport updates latestReport and sets reportSaved, so both change under one
    * monitor.
    */
   public static final Object lock = new Object();

   public static boolean reportSaved;
   public final Context context;
   public final SharedPreferences prefs;
   public static final StateCell latestReport = StateCells.of(null);

   public DailyBriefingStore(Context context) {
      super();
      // Only the application context is kept; the caller's own context is not retained.
      this.context = context.getApplicationContext();
      this.prefs = this.context.getSharedPreferences("miri_daily_briefing", 0);
   }

   public final BriefingReport loadReport() {
      SharedPreferences prefs = this.prefs;
      long storedAt = prefs.getLong("report_at", 0L);
      Long reportAt = storedAt;
      // A missing or non-positive timestamp means no report was saved, so null is returned and no
      // other key is read.
      if (storedAt <= 0L) {
         reportAt = null;
      }

      if (reportAt == null) {
         return null;
      } else {
         long at = reportAt;
         boolean weather = prefs.getBoolean("report_weather", false);
         int events = prefs.getInt("report_events", 0);
         int reminders = prefs.getInt("report_reminders", 0);
         int emails = prefs.getInt("report_emails", 0);
         int notifications = prefs.getInt("report_notifications", 0);
         int headlines = prefs.getInt("report_headlines", 0);
         String empty = "";
         String missing = prefs.getString("report_missing", "");
         // Splitting on commas and dropping blank parts turns "" into an empty list and "a,,b"
         // into [a, b]. An entry that itself contained a comma comes back as two entries.
         Iterable missingParts = StringUtils.split(missing == null ? "" : missing, new char[]{','}, 0, 6);
         ArrayList missingList = new ArrayList<>();
         for (Object part : missingParts) {
            if (!StringUtils.isBlank((String)part)) {
               missingList.add(part);
            }
         }

         String gmail = prefs.getString("report_gmail", (String)null);
         String failed = prefs.getString("report_failed", "");
         Iterable failedParts = StringUtils.split(failed != null ? failed : empty, new char[]{','}, 0, 6);
         ArrayList failedList = new ArrayList<>();
         for (Object part : failedParts) {
            if (!StringUtils.isBlank((String)part)) {
               failedList.add(part);
            }
         }

         return new BriefingReport(at, weather, events, reminders, emails, notifications, headlines, missingList, gmail, failedList);
      }
   }

   public final void saveConfig(DailyBriefingConfig config) {
      // Text fields pass through StringUtils.truncate with limits 400, 400 and 200. Length is
      // stored by enum constant name, so renaming a constant changes what is written.
      // news_chip_migrated is set true on every save.
      this.prefs.edit().putBoolean("include_weather", config.includeWeather).putBoolean("include_calendar", config.includeCalendar).putBoolean("include_reminders", config.includeReminders).putBoolean("include_emails", config.includeEmails).putBoolean("include_notifications", config.includeNotifications).putBoolean("include_news", config.includeNews).putBoolean("news_chip_migrated", true).putString("custom_topics", StringUtils.truncate(400, config.customTopics)).putString("length", config.length.name()).putString("excluded_headlines", StringUtils.truncate(400, config.excludedHeadlines)).putString("style_notes", StringUtils.truncate(200, config.styleNotes)).apply();
   }

   public final void saveReport(BriefingReport report) {
      // The preferences write uses apply, so it is queued to disk asynchronously while the
      // in-memory cell is updated right after.
      this.prefs.edit().putLong("report_at", report.collectedAt).putBoolean("report_weather", report.weather).putInt("report_events", report.events).putInt("report_reminders", report.reminders).putInt("report_emails", report.emails).putInt("report_notifications", report.notifications).putInt("report_headlines", report.headlines).putString("report_missing", SetUtilsKt.join(report.missing, ",", null, null, null, 62)).putString("report_gmail", report.gmailAccount).putString("report_failed", SetUtilsKt.join(report.failed, ",", null, null, null, 62)).apply();
      synchronized (lock) {
         StateCell reports = latestReport;
         reports.update(null, report);
         reportSaved = true;
      }
   }
}
