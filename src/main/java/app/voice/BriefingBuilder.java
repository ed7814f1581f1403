/*
 * Turns a MyDaySnapshot into the ordered lines of a spoken daily briefing, and picks the path from
 * the locale's language. English and Hebrew sentences are written out in code. Seven other
 * languages are built from string resources fetched through the resolver, and any other language
 * yields null. Every path writes intro lines, an agenda or status summary and notices about failed
 * or missing sources. It then opens the calendar, email, messages, weather, reminders and news
 * sections in that fixed order before finish adds a closing line. Shared helpers format clock
 * times, spoken counts, weather words, source names and list joins, while sectionLimits and
 * selectSections decide how much of each section is read.
 */
package app.voice;

import app.talvalix.text.CollectionsHelper;
import app.talvalix.text.PlaceEventType;
import app.checkout.ColorBlack;
import app.strings.StringOps;
import app.tasks.BriefingWriter;
import app.text.HashMix;
import app.util.ResourceStrings;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; being abstract, the class can't be instantiated.
 */
public abstract class BriefingBuilder {

   /**
    * Matches one character of the Unicode Hebrew block. Callers test only the first character of a
    * word, to choose between a prefix letter attached directly and the hyphenated form used before
    * non-Hebrew text.
    */
   public static final S5.m_2 hebrewPattern = new S5.m_2("\\p{InHebrew}");

   /**
    * Any run of whitespace. normalize turns each run into a single space after the emoji pass, so
    * gaps left by removed emoji shrink as well.
    */
   public static final S5.m_2 whitespacePattern = new S5.m_2("\\s+");

   /**
    * Matches a final period, exclamation mark, question mark or ellipsis; finishSentence uses it
    * to decide whether a period must be added.
    */
   public static final S5.m_2 sentenceEndPattern = new S5.m_2("[.!?…]$");

   /**
    * Covers Unicode other-symbol characters, surrogate code units, the emoji variation selector
    * U+FE0F, the zero-width joiner U+200D and the five skin-tone modifiers, so every piece of a
    * multi-part emoji sequence is caught.
    */
   public static final S5.m_2 emojiPattern = new S5.m_2("[\\p{So}\\p{Cs}\\x{FE0F}\\x{200D}\\x{1F3FB}-\\x{1F3FF}]");

   /**
    * Builds the spoken briefing for a snapshot, or {@code null} when the briefing language is unsupported
    * or its string resources are not available.
    *
    * English and Hebrew are written out here; the other supported languages are built from string resources.
    */
   public static ArrayList buildBriefing(MyDaySnapshot snapshot, Locale briefingLocale, J5.c_2 resolver) {
      var locale = briefingLocale;
      //noinspection IfCanBeSwitch
      if (locale.getLanguage().equals("en")) {
         // The English path never touches the resolver, so it works even when resolver is null.
         return englishBriefing(snapshot);
      }
      //noinspection IfCanBeSwitch
      if (locale.getLanguage().equals("fr") || locale.getLanguage().equals("es") || locale.getLanguage().equals("de")
         || locale.getLanguage().equals("it") || locale.getLanguage().equals("nl") || locale.getLanguage().equals("hu")
         || locale.getLanguage().equals("pt")) {
         // These languages are built from localized string resources.
         return resolver != null ? buildResourceBackedBriefing(snapshot, locale, resolver) : null;
      }
      //noinspection IfCanBeSwitch
      if (locale.getLanguage().equals("iw") || locale.getLanguage().equals("he")) {
         // Hebrew theme follows the same structure as the English briefing below.
         var limits = sectionLimits(snapshot.length);
         // A null day makes the intro use the generic "today" phrase and stops the closing from
         // choosing the Friday or Saturday wishes.
         var dayOfWeek = parseDayOfWeek(snapshot);
         // Every later addLine and startSection call goes through this writer, and its finish call
         // produces the ArrayList returned to the caller.
         var briefing = new BriefingWriter(snapshot.getTimeOfDay());
         var since = snapshot.since;
         var hour = snapshot.hour;

         String intro;
         // The first match wins. A non-null since gives the incremental-update opener. Otherwise,
         // hours passed with the bounds 22–23 and 0–4 get night-oriented openers with no greeting.
         // Every other hour, or an unknown one, gets a greeting plus the day. Unlike the English
         // path, which asks getTimeOfDay, this path tests the hour value itself.
         if (since != null) {
            intro = "הנה מה שהתחדש מאז התדריך הקודם.";
         } else if (hour != null && new P5.h_2(22, 23, 1).f(hour)) {
            intro = "הנה מה שמחכה לך הלילה ומחר.";
         } else if (hour != null && new P5.h_2(0, 4, 1).f(hour)) {
            intro = "הנה מה שמחכה לך בהמשך היום.";
         } else {
            String dayPhrase;
            if (dayOfWeek != null) {
               // Each weekday maps to its Hebrew name, and "ל" is attached in front to form "for
               // <day>"; the default arm throws.
               String dayName = switch (dayOfWeek) {
                  case SUNDAY -> "יום ראשון";
                  case MONDAY -> "יום שני";
                  case TUESDAY -> "יום שלישי";
                  case WEDNESDAY -> "יום רביעי";
                  case THURSDAY -> "יום חמישי";
                  case FRIDAY -> "יום שישי";
                  case SATURDAY -> "שבת";
                  default -> throw new C0.e_2();
               };
               dayPhrase = "ל" + dayName;
               if (dayPhrase == null) {
                  dayPhrase = "להיום";
               }
            } else {
               dayPhrase = "להיום";
            }
            String timePhrase = null;
            // Greeting buckets by hour, checked in order: 5–10 morning, then 0–4 or 22–23 none,
            // then 11–16 afternoon, and any other hour evening. For example, hour 18 falls through
            // to the evening wording. A null hour leaves timePhrase null.
            if (hour != null) {
               if (new P5.h_2(5, 10, 1).f(hour)) {
                  timePhrase = "בוקר טוב";
               } else if (new P5.h_2(0, 4, 1).f(hour) || new P5.h_2(22, 23, 1).f(hour)) {
                  timePhrase = null;
               } else if (new P5.h_2(11, 16, 1).f(hour)) {
                  timePhrase = "צהריים טובים";
               } else {
                  timePhrase = "ערב טוב";
               }
            }
            intro = null;
            // With a greeting, the intro is the greeting, a comma and the briefing phrase with the
            // day; without one, it is the briefing phrase and day alone.
            if (timePhrase != null) {
               intro = ResourceStrings.concatFour(timePhrase, ", הנה התדריך ", dayPhrase, ".");
            }
            if (intro == null) {
               intro = StringOps.concat("הנה התדריך ", dayPhrase, ".");
            }
         }

         briefing.addLine(intro);
         List events = snapshot.events;
         // Counts only timed meetings.
         int eventCount = 0;
         for (Object item : events) {
            if (!((CalendarItem) item).allDay) {
               eventCount++;
            }
         }

         // Snapshot tracks Today/Tomorrow separately, so make day ownership explicit in summary text.
         var stats = formatCount(eventCount, "פגישה", "פגישות", true);
         List tomorrowEvents = snapshot.tomorrowEvents;
         // " היום" (today) is added only when tomorrow has at least one timed event, so the day is
         // named only when a tomorrow count can stand next to it. All-day events never trigger it.
         if (stats != null) {
            for (Object item : tomorrowEvents) {
               if (!((CalendarItem) item).allDay) {
                  stats = stats + " היום";
                  break;
               }
            }
         }
         // Tomorrow's count also skips all-day events. A count of zero gives null, so no tomorrow
         // phrase is formed.
         int tomorrowEventCount = 0;
         for (Object item : tomorrowEvents) {
            if (!((CalendarItem) item).allDay) {
               tomorrowEventCount++;
            }
         }
         var tomorrowStats = formatCount(tomorrowEventCount, "פגישה", "פגישות", true);
         if (tomorrowStats != null) {
            tomorrowStats = tomorrowStats + " מחר";
         }
         List mails = snapshot.mails;
         // Mail uses the masculine number words (last argument false), while meetings, messages
         // and reminders use the feminine set, to agree with each noun's grammatical gender.
         var emailCount = formatCount(mails.size(), "מייל", "מיילים", false);
         // When moreMail is set, the mail count gets the Hebrew "at least" in front.
         if (emailCount != null && snapshot.moreMail) {
            emailCount = "לפחות " + emailCount;
         }
         List messages = snapshot.messages;
         var messageCount = formatCount(messages.size(), "הודעה", "הודעות", true);
         List reminders = snapshot.reminderItems;
         var reminderCount = formatCount(reminders.size(), "תזכורת", "תזכורות", true);
         // The five phrases go in a fixed order: today's meetings, tomorrow's meetings, email,
         // messages, reminders. Any of them may be null because formatCount returns null for zero.
         var agenda = v5.l_2.R(new String[]{stats, tomorrowStats, emailCount, messageCount, reminderCount});

         // An empty agenda leaves out the summary line entirely instead of speaking an empty list.
         if (agenda.isEmpty()) {
            agenda = null;
         }
         String agendaSummary = null;
         if (agenda != null) {
            agendaSummary = StringOps.concat("על הפרק: ", joinHebrew(agenda), ".");
         }
         if (agendaSummary != null) {
            briefing.addLine(agendaSummary);
         }

         if (snapshot.exceedsWindowLimits()) {
            briefing.addLine("הנה הפרטים העיקריים.");
         }

         // Announce the sources that could not be checked.
         List failedSources = snapshot.failedSources;
         if (!failedSources.isEmpty()) {
            // Names are mapped one to one in the order of failedSources. Any key that
            // sourceNameHebrew doesn't list reads as the messages name through its fallback.
            var failedNames = new ArrayList<String>(v5.o_2.k0(failedSources, 10));
            for (Object source : failedSources) {
               failedNames.add(sourceNameHebrew((String) source));
            }
            briefing.addLine("לא הצלחתי לבדוק את כל העדכונים בנושא " + joinHebrew(failedNames) + ".");
         }

         List missingSources = snapshot.missingSources;
         // Missing sources get a hint that they can be connected in the daily briefing settings;
         // the names pass through v5.m_2.y0 before joining.
         if (!missingSources.isEmpty()) {
            var missingNames = new ArrayList<String>(v5.o_2.k0(missingSources, 10));
            for (Object source : missingSources) {
               missingNames.add(sourceNameHebrew((String) source));
            }
            briefing.addLine("כדי לשמוע כאן גם את " + joinHebrew(v5.m_2.y0(missingNames))
               + ", אפשר לחבר אותם בהגדרות התדריך היומי.");
         }

         // The "nothing found" line is spoken only when the snapshot is empty and no source
         // failed, so a failure notice is never followed by a claim that nothing exists. The
         // wording differs for incremental briefings.
         if (snapshot.isEmpty() && !snapshot.hasFailures()) {
            if (since != null) {
               briefing.addLine("אין עדכונים חדשים במקורות שנבדקו.");
            } else {
               briefing.addLine("לא נמצאו עדכונים במקורות שבדקתי.");
            }
         }

         // Sections are opened in the same order on every path: calendar, email, messages,
         // weather, reminders, news.
         briefing.startSection(SectionType.CALENDAR);
         // Timed events are split from all-day events. Each timed event gets its own
         // clock-prefixed line, while the all-day events of a day share one comma-joined line.
         var timedEvents = new ArrayList<CalendarItem>();
         for (Object item : events) {
            var element = (CalendarItem) item;
            if (!element.allDay) {
               timedEvents.add(element);
            }
         }
         // Each line is the Hebrew clock text from formatClock, a dash, then the title, location
         // and attendees from describeEventHebrew.
         for (CalendarItem event : (List<CalendarItem>) v5.m_2.a1(timedEvents, limits.events)) {
            var time = formatClock(event.hour, event.minute);
            briefing.addLine(time + " — " + describeEventHebrew(event) + ".");
         }
         var allDayToday = new ArrayList<CalendarItem>();
         for (Object item : events) {
            var element = (CalendarItem) item;
            if (element.allDay) {
               allDayToday.add(element);
            }
         }
         // limits.events is passed separately for each of the four event groups: timed today,
         // all-day today, timed tomorrow and all-day tomorrow.
         var allDayParts = v5.m_2.a1(allDayToday, limits.events);
         if (allDayParts.isEmpty()) {
            allDayParts = null;
         }
         if (allDayParts != null) {
            briefing.addLine("היום גם " + v5.m_2.K0(allDayParts, ", ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(9),
                 30) + ".");
         }
         var timedTomorrow = new ArrayList<CalendarItem>();
         for (Object item : tomorrowEvents) {
            var element = (CalendarItem) item;
            if (!element.allDay) {
               timedTomorrow.add(element);
            }
         }
         // Tomorrow's timed events are joined with semicolons onto one line, unlike today's, which
         // each get a line of their own.
         var tomorrowParts = v5.m_2.a1(timedTomorrow, limits.events);
         if (tomorrowParts.isEmpty()) {
            tomorrowParts = null;
         }
         if (tomorrowParts != null) {
            briefing.addLine("מחר: " + v5.m_2.K0(tomorrowParts, "; ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(10), 30) + ".");
         }
         var allDayTomorrow = new ArrayList<CalendarItem>();
         for (Object item : tomorrowEvents) {
            var element = (CalendarItem) item;
            if (element.allDay) {
               allDayTomorrow.add(element);
            }
         }
         var allDayTomorrowParts = v5.m_2.a1(allDayTomorrow, limits.events);
         if (allDayTomorrowParts.isEmpty()) {
            allDayTomorrowParts = null;
         }
         if (allDayTomorrowParts != null) {
            briefing.addLine("מחר כל היום: " + v5.m_2.K0(allDayTomorrowParts, ", ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(11), 30)
               + ".");
         }

         briefing.startSection(SectionType.EMAIL);
         for (MailItem mail : (List<MailItem>) v5.m_2.a1(mails, limits.mails)) {
            // The sender is normalized, and the subject goes through finishSentence, which also
            // normalizes it and makes sure the line ends with punctuation.
            briefing.addLine("מייל מאת " + normalize(mail.from) + ": " + finishSentence(mail.subject));
         }

         briefing.startSection(SectionType.MESSAGES);
         for (MessageItem message : (List<MessageItem>) v5.m_2.a1(messages, limits.messages)) {
            var app = normalize(message.app);
            Character prefix;
            String title;
            // The preposition before the app name depends on its first character. A Hebrew letter
            // takes "ב" directly; anything else, including an empty name with no first character,
            // takes "ב-".
            if (app.length() == 0) {
               prefix = null;
            } else {
               prefix = app.charAt(0);
            }
            if (prefix != null && hebrewPattern.e(String.valueOf((char) prefix))) {
               title = "ב";
            } else {
               title = "ב-";
            }
            briefing.addLine(title + app + ", " + normalize(message.title) + ": " + finishSentence(message.text));
         }

         briefing.startSection(SectionType.WEATHER);
         var weather = snapshot.weather;
         if (weather != null) {
            Number temp = weather.temp;
            Integer high = weather.high;
            String weatherSummary;
            // No weather line is written unless there is a current temperature or a high. Low or
            // tomorrow values alone never produce one.
            if (temp == null && high == null) {
               weatherSummary = null;
            } else {
               w5.b_2 parts = CollectionsHelper.newListBuilder();
               if (temp != null) {
                  // intValue truncates, so a temperature of 21.7 reads as 21 degrees.
                  parts.add(temp.intValue() + " מעלות");
               }
               // Descriptions that weatherDescriptionHebrew doesn't know come back null and are
               // simply left out of the condition.
               var condition = weatherDescriptionHebrew(weather.sky);
               if (condition != null) {
                  parts.add(condition);
               }
               var weatherCondition = v5.m_2.K0(CollectionsHelper.buildList(parts), ", ", null, null, null, 62);
               var builder = new StringBuilder();
               String placeName = null;
               if (weather.place != null) {
                  placeName = normalize(weather.place);
                  if (placeName.length() <= 0) {
                     placeName = null;
                  }
               }
               // Place and condition are joined with ": ". An empty condition is passed as null,
               // so the place alone is read when there is nothing to describe.
               builder.append(v5.m_2.K0(v5.l_2.R(new String[]{placeName, weatherCondition.length() <= 0 ? null : weatherCondition}),
                  ": ", null, null, null, 62));
               Integer low = weather.low;
               // The range for today is added only when both low and high are known. The rain
               // phrase follows only from 40 percent up, through rainChangeText.
               if (low != null && high != null) {
                  builder.append(". היום בין " + low + " ל-" + high);
               }
               var rainChance = rainChangeText(weather.rainChance);
               if (rainChance != null) {
                  builder.append(", " + rainChance);
               }
               builder.append(".");
               Integer tomorrowLow = weather.tomorrowLow;
               // Tomorrow's sentence needs both tomorrowLow and tomorrowHigh. Its sky and rain
               // chance are appended only inside that case, so they are dropped when either bound
               // is missing.
               if (tomorrowLow != null) {
                  Integer tomorrowHigh = weather.tomorrowHigh;
                  if (tomorrowHigh != null) {
                     builder.append(" מחר בין " + tomorrowLow + " ל-" + tomorrowHigh);
                     var tomorrowSky = weatherDescriptionHebrew(weather.tomorrowSky);
                     if (tomorrowSky != null) {
                        builder.append(", " + tomorrowSky);
                     }
                     var tomorrowRainChance = rainChangeText(weather.tomorrowRainChance);
                     if (tomorrowRainChance != null) {
                        builder.append(", " + tomorrowRainChance);
                     }
                     builder.append(".");
                  }
               }
               weatherSummary = builder.toString();
            }
            if (weatherSummary != null) {
               briefing.addLine(weatherSummary);
            }
         }

         briefing.startSection(SectionType.REMINDERS);
         for (ReminderItem reminder : (List<ReminderItem>) v5.m_2.a1(reminders, limits.reminders)) {
            var name = normalize(reminder.name);
            Integer reminderHour = reminder.hour;
            Integer minute;
            String line;
            // Timed reminders read as clock, dash and name, with the word for tomorrow first when
            // reminder.tomorrow is set. Untimed reminders are described by their trigger instead.
            if (reminderHour != null && (minute = reminder.minute) != null) {
               var time = formatClock(reminderHour, minute);
               line = reminder.tomorrow ? ResourceStrings.joinFour("מחר ", time, " — ", name)
                  : ResourceStrings.concatThree(time, " — ", name);
            } else {
               String place = null;
               if (reminder.place != null) {
                  place = normalize(reminder.place);
                  if (place.length() <= 0) {
                     place = null;
                  }
               }

               String prefix;
               // The wording is picked by the trigger's ordinal, so reordering the PlaceEventType
               // constants would change which phrase each reminder gets. Ordinals 0 and 1, and any
               // past 6, give no prefix.
               switch (reminder.trigger.ordinal()) {
                  case 2:
                     prefix = "ביציאה מהרכב";
                     break;
                  case 3:
                     prefix = "כשהטלפון בטעינה";
                     break;
                  case 4:
                     // Arrival and leaving triggers fall back to the bare words for "on arrival"
                     // and "on leaving" when no place is known.
                     prefix = place != null ? "בהגעה אל " + place : "בהגעה";
                     break;
                  case 5:
                     prefix = place != null ? "ביציאה מ" + place : "ביציאה";
                     break;
                  case 6:
                     // Without a place this uses the arrival wording.
                     prefix = place != null ? "ליד " + place : "בהגעה";
                     break;
                  default:
                     prefix = null;
                     break;
               }

               // Without a prefix, the line is the reminder name alone.
               if (prefix != null) {
                  var combined = ResourceStrings.concatThree(prefix, " — ", name);
                  if (combined != null) {
                     name = combined;
                  }
               }
               line = name;
            }
            briefing.addLine("תזכורת: " + line + ".");
         }

         briefing.startSection(SectionType.NEWS);
         // selectSections is given limits.news as its slot count; when it returns an empty list,
         // the news line is left out.
         var newsItems = selectSections(limits.news, snapshot.news);
         if (newsItems.isEmpty()) {
            newsItems = null;
         }
         if (newsItems != null) {
            briefing.addLine("בחדשות: " + v5.m_2.K0(newsItems, " ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(12),
                 30));
         }

         // An unknown hour counts as noon for the closing, which keeps the evening wishes out.
         // isNightHour still receives the real value and is false for null.
         int currentHour = hour != null ? hour.intValue() : 12;
         // Closing wish priority: Friday always gets "Shabbat shalom". Saturday gets "have a good
         // week" from 17:00 and "Shabbat shalom" before that. Other days get "good night" at night
         // hours, "pleasant evening" from 17:00, and otherwise "have a good day".
         return briefing.finish("זה הכול. " + (dayOfWeek == DayOfWeek.FRIDAY ? "שבת שלום." : (dayOfWeek == DayOfWeek.SATURDAY ? (currentHour >= 17 ? "שבוע טוב." : "שבת שלום.") : (isNightHour(hour) ? "לילה טוב." : (currentHour >= 17 ? "ערב נעים." : "שיהיה יום טוב.")))));
      }
      return null;
   }

   /**
    * Returns SpeechFormat's Hebrew wording when it has one. Otherwise it falls back to a
    * zero-padded 24-hour time with the "ב-" prefix, so 9 and 5 give "ב-09:05".
    */
   public static String formatClock(int hour, int minute) {
      // For hebrew time (24 hour based)
      var hebTime = SpeechFormat.formatHebrewTime(hour, minute);
      if (hebTime != null) {
         return hebTime;
      }
      return String.format("ב-%02d:%02d", hour, minute);
   }

   public static String formatTime(int hour, int minute) {
      // For english time (12 hour based)
      var hour12 = hour % 12;
      if (hour12 == 0) {
         hour12 = 12;
      }
      String suffix = hour < 12 ? "AM" : "PM";
      return minute == 0 ? hour12 + " " + suffix : String.format(hour12 + ":%02d " + suffix, minute);
   }

   public static String weatherDescriptionHebrew(String desc) {
      // Lower-casing with Locale.ROOT is independent of the device language, so locale case rules
      // such as the Turkish dotless i can't stop the English keys from matching.
      String normalized = desc != null ? desc.toLowerCase(Locale.ROOT) : null;
      if (normalized != null) {
         switch (normalized) {
            case "light drizzle":
               return "טפטוף קל";
            case "light rain showers":
               return "ממטרים קלים";
            case "cloudy":
               return "מעונן";
            case "clear sky":
               return "בהיר";
            case "mostly clear":
               return "בהיר ברובו";
            case "heavy snow showers":
               return "ממטרי שלג";
            case "freezing drizzle":
               return "טפטוף קפוא";
            case "light rain":
               return "גשם קל";
            case "light snow":
               return "שלג קל";
            case "fog":
               return "ערפל";
            case "rain":
               return "גשם";
            case "snow":
               return "שלג";
            case "light snow showers":
               return "ממטרי שלג";
            case "partly cloudy":
               return "מעונן חלקית";
            case "rain showers":
               return "ממטרים";
            case "freezing rain":
               return "גשם קפוא";
            case "heavy rain":
               return "גשם כבד";
            case "heavy snow":
               return "שלג כבד";
            case "heavy rain showers":
               return "ממטרים כבדים";
            case "drizzle":
               return "טפטוף";
            case "heavy drizzle":
               return "טפטוף כבד";
            default:
               break;
         }
         // Descriptions not listed above go through the S5.p_2.v0 check against "thunder". If that
         // check fails, the result is null and callers leave the condition out.
         if (S5.p_2.v0(desc.toLowerCase(Locale.ROOT), "thunder", false)) {
            return "סופות רעמים";
         }
      }
      return null;
   }

   // Replaces emoji with spaces and collapses whitespace so the text reads cleanly aloud.
   public static String normalize(String text) {
      // SpeechFormat.normalizeText runs before the emoji pass. Whitespace is collapsed only
      // afterwards, so spaces left by removed emoji merge with their neighbours; S5.p_2.f1 then
      // gives the final string.
      String replace = emojiPattern.f(SpeechFormat.normalizeText(text), " ");
      String squash = whitespacePattern.f(replace, " ");
      return S5.p_2.f1(squash).toString();
   }

   public static String countWithNoun(int count, String noun) {
      // For english noun pluralization
      if (count <= 0) {
         // Zero or negative counts give null, so that phrase is missing from the agenda array.
         return null;
      }
      // count - 1 indexes the ten English number words, and a null lookup is spoken as digits
      // instead. The plural "s" is added for every count other than 1.
      String word = (String) v5.m_2.G0(count - 1,
         v5.n_2.d0(new String[]{"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"}));
      return ResourceStrings.concatFour(word == null ? String.valueOf(count) : word, " ", noun, count == 1 ? "" : "s");
   }

   public static String formatCount(int count, String singular, String plural, boolean feminine) {
      // For hebrew noun pluralization
      String digit;
      if (count <= 0) {
         return null;
      }
      // In Hebrew the singular puts "one" after the noun, as in "פגישה אחת", while for larger
      // counts the number word comes before the plural noun.
      if (count == 1) {
         return ResourceStrings.concatThree(singular, " ", feminine ? "אחת" : "אחד");
      }
      // Hebrew number words differ by gender, and the flag picks the set that agrees with the
      // noun.
      var digits = feminine
         ? v5.n_2.d0(new String[]{"שתי", "שלוש", "ארבע", "חמש", "שש", "שבע", "שמונה", "תשע", "עשר"})
         : v5.n_2.d0(new String[]{"שני", "שלושה", "ארבעה", "חמישה", "שישה", "שבעה", "שמונה", "תשעה", "עשרה"});
      // The index is count - 2 because a count of 1 was handled above, so the first word in each
      // list stands for two. A null lookup falls back to the digits.
      digit = (String) v5.m_2.G0(count - 2, digits);
      return ResourceStrings.concatThree(digit != null ? digit : String.valueOf(count), " ", plural);
   }

   public static DayOfWeek parseDayOfWeek(MyDaySnapshot snapshot) {
      Object result;
      try {
         // dayKey is parsed in LocalDate.parse's ISO form, yyyy-MM-dd. Any Throwable is caught and
         // handed to a1.d_2.h.
         result = LocalDate.parse(snapshot.dayKey).getDayOfWeek();
      } catch (Throwable e) {
         result = a1.d_2.h(e);
      }
      // A result of type u5.l_2 is returned as null; anything else is cast and returned as the
      // parsed DayOfWeek.
      return (DayOfWeek) (result instanceof u5.l_2 ? null : result);
   }

   // Sections read from the snapshot trimmed to the briefing window; all text comes from string resources.
   private static ArrayList buildResourceBackedBriefing(MyDaySnapshot snapshot, Locale locale, J5.c_2 resolver) {
      // Every section below reads the trimmed copy. Only the exceedsWindowLimits check reads the
      // original snapshot.
      var trimmed = snapshot.trimToWindow();
      var briefing = new BriefingWriter(trimmed.getTimeOfDay());
      // Both day labels are resolved once and reused by the event, weather and reminder lines.
      var todayLabel = (String) resolver.invoke(2131755490);
      var tomorrowLabel = (String) resolver.invoke(2131755491);

      // The intro resource differs between a full briefing and one with a since marker.
      briefing.addLine((String) resolver.invoke(trimmed.since == null ? 2131755148 : 2131755139));
      if (snapshot.exceedsWindowLimits()) {
         briefing.addLine((String) resolver.invoke(2131755142));
      }

      List failedSources = trimmed.failedSources;
      if (!failedSources.isEmpty()) {
         // Failed and missing sources are listed by section label through sourceLabels and
         // inserted into a format resource; finishSentence then adds the closing period.
         briefing.addLine(finishSentence(formatResource(resolver, locale, 2131755077, sourceLabels(resolver, failedSources))));
      }

      List missingSources = trimmed.missingSources;
      if (!missingSources.isEmpty()) {
         briefing.addLine(finishSentence(formatResource(resolver, locale, 2131755084, sourceLabels(resolver, missingSources))));
      }

      if (trimmed.isEmpty() && !trimmed.hasFailures()) {
         briefing.addLine(finishSentence((String) resolver.invoke(2131755100)));
      }

      briefing.startSection(SectionType.CALENDAR);
      // Today's events are written before tomorrow's, and each line starts with its day label.
      // Timed and all-day events share one format on this path.
      addEventLines(resolver, briefing, locale, todayLabel, trimmed.events);
      addEventLines(resolver, briefing, locale, tomorrowLabel, trimmed.tomorrowEvents);

      briefing.startSection(SectionType.EMAIL);
      for (Object item : trimmed.mails) {
         var mail = (MailItem) item;
         briefing.addLine(finishSentence(formatResource(resolver, locale, 2131755145, mail.from, mail.subject)));
      }

      briefing.startSection(SectionType.MESSAGES);
      for (Object item : trimmed.messages) {
         var message = (MessageItem) item;
         // Message lines join app, title and text with fixed punctuation instead of a format
         // resource.
         briefing.addLine(finishSentence(message.app + ", " + message.title + ". " + message.text));
      }

      briefing.startSection(SectionType.WEATHER);
      var weather = trimmed.weather;
      if (weather != null) {
         // The first call (true) adds the place and current temperature for today. The second
         // writes tomorrow's sky, range and rain chance with the same writer.
         addWeatherLines(briefing, weather, resolver, locale, trimmed, todayLabel, weather.sky, weather.low, weather.high,
            weather.rainChance, true);
         addWeatherLines(briefing, weather, resolver, locale, trimmed, tomorrowLabel, weather.tomorrowSky, weather.tomorrowLow,
            weather.tomorrowHigh, weather.tomorrowRainChance, false);
      }

      briefing.startSection(SectionType.REMINDERS);
      for (Object item : trimmed.reminderItems) {
         var reminder = (ReminderItem) item;
         String reminderLabel;
         String prefix;
         // Timed reminders get the day label and a zero-padded clock, so 7 and 5 give "07:05".
         // Untimed ones use a trigger resource. The arrival or leaving wording is used only when a
         // place is set; otherwise the label is the place itself, which may be null.
         if (reminder.hour != null && reminder.minute != null) {
            prefix = reminder.tomorrow ? tomorrowLabel : todayLabel;
            reminderLabel = ResourceStrings.concatThree(prefix, ", ", String.format(locale, "%02d:%02d", reminder.hour, reminder.minute));
         } else {
            prefix = reminder.place;
            if (reminder.trigger == PlaceEventType.CAR_DISCONNECTED) {
               reminderLabel = (String) resolver.invoke(2131755143);
            } else if (reminder.trigger == PlaceEventType.CHARGING_STARTED) {
               reminderLabel = (String) resolver.invoke(2131755140);
            } else if (prefix != null && reminder.trigger == PlaceEventType.ARRIVED) {
               reminderLabel = formatResource(resolver, locale, 2131755138, prefix);
            } else if (prefix != null && reminder.trigger == PlaceEventType.LEFT) {
               reminderLabel = formatResource(resolver, locale, 2131755144, prefix);
            } else {
               reminderLabel = prefix;
            }
         }
         // The reminder resource, the label and the name are passed through v5.l_2.R and joined
         // with commas before finishSentence.
         briefing.addLine(finishSentence(v5.m_2.K0(v5.l_2.R(new String[]{(String) resolver.invoke(2131755152),
            reminderLabel, reminder.name}), ", ", null, null, null, 62)));
      }

      briefing.startSection(SectionType.NEWS);
      // Limits are computed here only for the news section; the other sections write everything
      // left in the trimmed snapshot.
      var limits = sectionLimits(trimmed.length);
      var newsItems = selectSections(limits.news, trimmed.news);
      if (!newsItems.isEmpty()) {
         briefing.addLine(resolver.invoke(2131755146) + " " + v5.m_2.K0(newsItems, " ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(14), 30));
      }
      // The closing comes from a single resource, with no day or time-of-day variants.
      return briefing.finish((String) resolver.invoke(2131755141));
   }

   public static final String formatResource(J5.c_2 resolver, Locale locale, int resource, Object... args) {
      // String.format receives a copy of the arguments made by Arrays.copyOf. A resolved pattern
      // with more placeholders than args throws MissingFormatArgumentException.
      return String.format(locale, (String) resolver.invoke(resource), Arrays.copyOf(args, args.length));
   }

   /**
    * Writes one line per event in list order and applies no count limit itself; the caller passes
    * lists from the trimmed snapshot.
    */
   public static final void addEventLines(J5.c_2 resolver, BriefingWriter briefing, Locale locale,
         String dayLabel, List events) {
      for (Object item : events) {
         var event = (CalendarItem) item;
         // Shared format: day, rescheduled marker, time, title, optional location, attendee preview.
         var time = event.allDay ? (String) resolver.invoke(2131755053)
            : String.format(locale, "%02d:%02d", event.hour, event.minute);
         // Parts are collected in a list builder and joined with ", " at the end, so an optional
         // part that is missing leaves no empty slot.
         w5.b_2 parts = CollectionsHelper.newListBuilder();
         parts.add(dayLabel);
         if (event.rescheduled) {
            parts.add(resolver.invoke(2131755110));
         }
         parts.add(time);
         parts.add(event.title);
         var location = event.location;
         if (location != null && !S5.p_2.H0(location)) {
            parts.add(location);
         }
         List attendees = event.attendees;
         if (!attendees.isEmpty()) {
            // The names come from a1(attendees, 3). The overflow number is the size minus 3, so 5
            // attendees pass 2 to withNumber, while 3 or fewer add nothing.
            String attendeeNames = v5.m_2.K0(v5.m_2.a1(attendees, 3), ", ", null, null, null, 62);
            String overflow = attendees.size() > 3 ? ResourceStrings.withNumber(attendees.size() - 3, " +") : "";
            parts.add(formatResource(resolver, locale, 2131755156, ResourceStrings.concatTwo(attendeeNames, overflow)));
         }
         briefing.addLine(finishSentence(v5.m_2.K0(CollectionsHelper.buildList(parts), ", ", null, null, null, 62)));
      }
   }

   /**
    * Builds at most one labelled weather line for a single day. Nothing is written when no part is
    * available, so a day with no data stays silent.
    */
   public static final void addWeatherLines(BriefingWriter briefing, WeatherBrief weather, J5.c_2 resolver,
         Locale locale,
         MyDaySnapshot snapshot, String label, String sky, Integer low, Integer high,
         Integer rainChance, boolean showPlaceAndTemp) {
      w5.b_2 parts = CollectionsHelper.newListBuilder();
      if (showPlaceAndTemp) {
         var place = weather.place;
         if (place != null && !S5.p_2.H0(place)) {
            parts.add(place);
         }
         Number temp = weather.temp;
         if (temp != null) {
            parts.add(formatResource(resolver, locale, 2131755147, Integer.valueOf(temp.intValue())));
         }
      }
      if (sky != null) {
         // The second argument is true only for today's call at night hours, so tomorrow's line
         // always asks for the day variant. The returned number is passed back to the resolver to
         // get the text.
         Number icon = WeatherIconMap.iconFor(sky, showPlaceAndTemp && isNightHour(snapshot.hour));
         if (icon != null) {
            parts.add(resolver.invoke(Integer.valueOf(icon.intValue())));
         }
      }
      if (low != null && high != null) {
         parts.add(formatResource(resolver, locale, 2131755150, low, high));
      }
      // Rain below 40 percent is not mentioned. rainChangeText and the English weather text use
      // the same cut-off, so keep them in step.
      if (rainChance != null && rainChance.intValue() >= 40) {
         parts.add(formatResource(resolver, locale, 2131755149, rainChance));
      }
      w5.b_2 partList = CollectionsHelper.buildList(parts);
      if (!partList.isEmpty()) {
         briefing.addLine(finishSentence(label + ", " + v5.m_2.K0(partList, ", ", null, null, null, 62)));
      }
   }

   public static boolean isNightHour(Integer hour) {
      // Night spans 22:00 to 04:59, so 22 and 4 count as night and 5 does not; a null hour is
      // never night.
      return hour != null && (hour.intValue() >= 22 || hour.intValue() < 5);
   }

   // Lists the sections whose keys are among the given sources.
   public static final String sourceLabels(J5.c_2 resolver, List origins) {
      C5.b_2 entries = SectionType.entries;
      var sections = new ArrayList<Object>();
      K5.b_2 iterator = new K5.b_2(entries, 7);
      while (iterator.hasNext()) {
         var section = (SectionType) iterator.next();
         // The output follows the order of SectionType.entries, not the order of origins, and keys
         // that match no section key are dropped.
         if (origins.contains(section.key)) {
            sections.add(section);
         }
      }
      // Each matched section is turned into text by ResourceLookup with the resolver, and the
      // results are joined with ", ".
      return v5.m_2.K0(sections, ", ", null, null, new ResourceLookup(0, resolver), 30);
   }

   public static List<String> selectSections(int maxItems, List sections) {
      var selected = new ArrayList<String>();
      var topicalSections = new ArrayList<NewsSection>();
      // Topical sections keep their input order, which sets the order of headlines within each
      // round.
      for (Object item : sections) {
         var section = (NewsSection) item;
         if (section.topic != null) {
            topicalSections.add(section);
         }
      }
      // Keep one lead headline so the segment starts with context, spend remaining slots on topic-per-topic
      // coverage before adding backups; this covers as many selected topics as possible instead of letting one topic consume the segment.
      List mainHeadlines = null;
      // mainHeadlines is the headline list of the first section without a topic; any later
      // untopical sections are ignored.
      for (Object item : sections) {
         var section = (NewsSection) item;
         if (section.topic == null) {
            mainHeadlines = section.headlines;
            break;
         }
      }
      // When every section has a topic, v5.u_2.a is used as mainHeadlines so the lead and backup
      // steps still run.
      if (mainHeadlines == null) {
         mainHeadlines = v5.u_2.a;
      }
      var lead = (String) v5.m_2.F0(mainHeadlines);
      if (lead != null) {
         selected.add(lead);
      }

      // Round r offers each topic the headline at index r. The loop ends when the slots are full,
      // when there are no topics, or when no topic has more than r headlines, so it never runs
      // past the longest topic.
      for (int round = 0; selected.size() < maxItems && !topicalSections.isEmpty(); round++) {
         boolean anyTopic = false;
         for (NewsSection section : topicalSections) {
            if (section.headlines.size() > round) {
               anyTopic = true;
               break;
            }
         }
         if (!anyTopic) {
            break;
         }

         for (NewsSection section : topicalSections) {
            var headline = (String) v5.m_2.G0(round, section.headlines);
            // The slot check is repeated inside the round, so a round can stop partway. For
            // example, with 3 slots, a lead and two topics fill every slot in round 0, and no
            // backups are added.
            if (headline != null && selected.size() < maxItems) {
               selected.add(headline);
            }
         }
      }

      // The backups skip the first main headline, which was already used as the lead, and only
      // fill slots the topic rounds left open.
      for (Object headline : v5.m_2.z0(mainHeadlines, 1)) {
         if (selected.size() < maxItems) {
            selected.add((String) headline);
         }
      }
      return v5.m_2.a1(selected, maxItems);
   }

   // For english briefing
   public static ArrayList englishBriefing(MyDaySnapshot snapshot) {
      // Keeps the same section order and limits as the Hebrew path but builds English sentences.
      // Unlike that path, the night and before-dawn intros are chosen from getTimeOfDay instead of
      // from hour bounds.
      var limits = sectionLimits(snapshot.length);
      var dayOfWeek = parseDayOfWeek(snapshot);
      var briefing = new BriefingWriter(snapshot.getTimeOfDay());
      var since = snapshot.since;
      var hour = snapshot.hour;

      if (since != null) {
         briefing.addLine("Here's what's new since your last briefing.");
      } else if (snapshot.getTimeOfDay() == DayPart.NIGHT) {
         briefing.addLine("Here's what's ahead tonight and tomorrow.");
      } else if (snapshot.getTimeOfDay() == DayPart.BEFORE_DAWN) {
         briefing.addLine("Here's what's coming up today.");
      } else {
         // The greeting is spoken as its own line before the day line. Hours 0–4 and 22–23, or an
         // unknown hour, give no greeting.
         String salutation = null;
         if (hour != null) {
            if (new P5.h_2(5, 10, 1).f(hour)) {
               salutation = "Good morning";
            } else if (new P5.h_2(0, 4, 1).f(hour) || new P5.h_2(22, 23, 1).f(hour)) {
               salutation = null;
            } else if (new P5.h_2(11, 16, 1).f(hour)) {
               salutation = "Good afternoon";
            } else {
               salutation = "Good evening";
            }
         }
         if (salutation != null) {
            briefing.addLine(salutation + ".");
         }
         // The day name always uses English display names, whatever the device locale; a null day
         // reads "today".
         String dayWord = dayOfWeek != null ? dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH) : null;
         briefing.addLine("Here's your briefing for " + (dayWord != null ? dayWord : "today") + ".");
      }

      List events = snapshot.events;
      // Counts only timed meetings.
      int eventCount = 0;
      for (Object item : events) {
         if (!((CalendarItem) item).allDay) {
            eventCount++;
         }
      }

      // Snapshot tracks Today/Tomorrow separately, so make day ownership explicit in summary text.
      var stats = countWithNoun(eventCount, "meeting");
      List tomorrowEvents = snapshot.tomorrowEvents;
      // "today" is added only when tomorrow has a timed event, so the two meeting counts can be
      // told apart.
      if (stats != null) {
         for (Object item : tomorrowEvents) {
            if (!((CalendarItem) item).allDay) {
               stats = stats + " today";
               break;
            }
         }
      }
      int tomorrowEventCount = 0;
      for (Object item : tomorrowEvents) {
         if (!((CalendarItem) item).allDay) {
            tomorrowEventCount++;
         }
      }
      var tomorrowStats = countWithNoun(tomorrowEventCount, "meeting");
      if (tomorrowStats != null) {
         tomorrowStats = tomorrowStats + " tomorrow";
      }
      List mails = snapshot.mails;
      var emailCount = countWithNoun(mails.size(), "email");
      if (emailCount != null && snapshot.moreMail) {
         // When moreMail is set, the mail count is prefixed with "at least".
         emailCount = "at least " + emailCount;
      }
      List messages = snapshot.messages;
      var messageCount = countWithNoun(messages.size(), "message");
      List reminders = snapshot.reminderItems;
      var reminderCount = countWithNoun(reminders.size(), "reminder");
      var agenda = v5.l_2.R(new String[]{stats, tomorrowStats, emailCount, messageCount, reminderCount});

      if (agenda.isEmpty()) {
         agenda = null;
      }
      String agendaSummary = null;
      if (agenda != null) {
         // joinEnglish puts " and " before the last phrase, so all the counts read as one clause.
         agendaSummary = "On the agenda: " + joinEnglish(agenda) + ".";
      }
      if (agendaSummary != null) {
         briefing.addLine(agendaSummary);
      }

      if (snapshot.exceedsWindowLimits()) {
         briefing.addLine("I'll cover the highlights.");
      }

      // Announce the sources that could not be checked.
      List failedSources = snapshot.failedSources;
      if (!failedSources.isEmpty()) {
         var failedNames = new ArrayList<String>(v5.o_2.k0(failedSources, 10));
         for (Object source : failedSources) {
            // Each raw key is mapped in order; unknown keys read as "your messages" through
            // sourceNameEnglish's fallback.
            failedNames.add(sourceNameEnglish((String) source));
         }
         briefing.addLine("I couldn't check all updates for " + joinEnglish(failedNames) + ".");
      }

      List missingSources = snapshot.missingSources;
      if (!missingSources.isEmpty()) {
         var missingNames = new ArrayList<String>(v5.o_2.k0(missingSources, 10));
         for (Object source : missingSources) {
            missingNames.add(sourceNameEnglish((String) source));
         }
         briefing.addLine("To hear " + joinEnglish(v5.m_2.y0(missingNames)) + " here too, connect them in Daily briefing settings.");
      }

      if (snapshot.isEmpty() && !snapshot.hasFailures()) {
         if (since != null) {
            briefing.addLine("No new updates in the sources I checked.");
         } else {
            briefing.addLine("There are no updates in the sources I checked.");
         }
      }

      briefing.startSection(SectionType.CALENDAR);
      var timedEvents = new ArrayList<CalendarItem>();
      for (Object item : events) {
         var element = (CalendarItem) item;
         if (!element.allDay) {
            timedEvents.add(element);
         }
      }
      // formatTime gives 12-hour text, so an event at 14:30 reads "At 2:30 PM: " followed by
      // describeEvent's text.
      for (CalendarItem event : (List<CalendarItem>) v5.m_2.a1(timedEvents, limits.events)) {
         var time = formatTime(event.hour, event.minute);
         briefing.addLine(ResourceStrings.concatFive("At ", time, ": ", describeEvent(event), "."));
      }
      var allDayToday = new ArrayList<CalendarItem>();
      for (Object item : events) {
         var element = (CalendarItem) item;
         if (element.allDay) {
            allDayToday.add(element);
         }
      }
      var allDayParts = v5.m_2.a1(allDayToday, limits.events);
      if (allDayParts.isEmpty()) {
         allDayParts = null;
      }
      if (allDayParts != null) {
         briefing.addLine("Also today: " + v5.m_2.K0(allDayParts, ", ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(15),
             30) + ".");
      }
      var timedTomorrow = new ArrayList<CalendarItem>();
      for (Object item : tomorrowEvents) {
         var element = (CalendarItem) item;
         if (!element.allDay) {
            timedTomorrow.add(element);
         }
      }
      var tomorrowParts = v5.m_2.a1(timedTomorrow, limits.events);
      if (tomorrowParts.isEmpty()) {
         tomorrowParts = null;
      }
      if (tomorrowParts != null) {
         // Tomorrow's timed events share one semicolon-separated line, while today's each had
         // their own.
         briefing.addLine("Tomorrow: " + v5.m_2.K0(tomorrowParts, "; ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(16), 30) + ".");
      }
      var allDayTomorrow = new ArrayList<CalendarItem>();
      for (Object item : tomorrowEvents) {
         var element = (CalendarItem) item;
         if (element.allDay) {
            allDayTomorrow.add(element);
         }
      }
      var allDayTomorrowParts = v5.m_2.a1(allDayTomorrow, limits.events);
      if (allDayTomorrowParts.isEmpty()) {
         allDayTomorrowParts = null;
      }
      if (allDayTomorrowParts != null) {
         briefing.addLine("All day tomorrow: " + v5.m_2.K0(allDayTomorrowParts, ", ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(17), 30)
            + ".");
      }

      briefing.startSection(SectionType.EMAIL);
      for (MailItem mail : (List<MailItem>) v5.m_2.a1(mails, limits.mails)) {
         briefing.addLine("Email from " + normalize(mail.from) + ": " + finishSentence(mail.subject));
      }

      briefing.startSection(SectionType.MESSAGES);
      for (MessageItem message : (List<MessageItem>) v5.m_2.a1(messages, limits.messages)) {
         var app = normalize(message.app);
         var title = normalize(message.title);
         var text = finishSentence(message.text);
         // Message lines read "On <app>, <title>: <text>", with the text finished as a sentence so
         // the line ends with punctuation.
         briefing.addLine(HashMix.builderOf("On ", app, ", ", title, ": ").append(text).toString());
      }

      briefing.startSection(SectionType.WEATHER);
      var weather = snapshot.weather;
      if (weather != null) {
         Number temp = weather.temp;
         Integer high = weather.high;
         String weatherSummary;
         if (temp == null && high == null) {
            weatherSummary = null;
         } else {
            // Unlike the Hebrew path, weather.sky goes into the condition untranslated and without
            // normalize.
            var weatherCondition = v5.m_2.K0(v5.l_2.R(new String[]{temp != null ? temp.intValue() + " degrees" : null, weather.sky}),
               ", ", null, null, null, 62);
            var builder = new StringBuilder();
            String placeName = null;
            if (weather.place != null) {
               placeName = normalize(weather.place);
               if (placeName.length() <= 0) {
                  placeName = null;
               }
            }
            builder.append(v5.m_2.K0(v5.l_2.R(new String[]{placeName, weatherCondition.length() <= 0 ? null : weatherCondition}),
               ": ", null, null, null, 62));
            Integer low = weather.low;
            if (low != null && high != null) {
               builder.append(". Today " + low + " to " + high);
            }
            Number rainChance = weather.rainChance;
            // Rain is mentioned only from 40 percent: 40 reads "40% chance of rain", and 39 is not
            // mentioned.
            if (rainChance != null && rainChance.intValue() >= 40) {
               builder.append(", " + rainChance.intValue() + "% chance of rain");
            }
            builder.append(".");
            Integer tomorrowLow = weather.tomorrowLow;
            if (tomorrowLow != null) {
               Integer tomorrowHigh = weather.tomorrowHigh;
               if (tomorrowHigh != null) {
                  builder.append(" Tomorrow " + tomorrowLow + " to " + tomorrowHigh);
                  String tomorrowSky = weather.tomorrowSky;
                  if (tomorrowSky != null) {
                     builder.append(", " + tomorrowSky);
                  }
                  Number tomorrowRainChance = weather.tomorrowRainChance;
                  if (tomorrowRainChance != null && tomorrowRainChance.intValue() >= 40) {
                     builder.append(", " + tomorrowRainChance.intValue() + "% chance of rain");
                  }
                  builder.append(".");
               }
            }
            weatherSummary = builder.toString();
         }
         if (weatherSummary != null) {
            briefing.addLine(weatherSummary);
         }
      }

      briefing.startSection(SectionType.REMINDERS);
      for (ReminderItem reminder : (List<ReminderItem>) v5.m_2.a1(reminders, limits.reminders)) {
         var name = normalize(reminder.name);
         Integer reminderHour = reminder.hour;
         Integer minute;
         // Timed reminders read "at 9 AM, name", or "tomorrow at 9 AM, name" when
         // reminder.tomorrow is set.
         if (reminderHour != null && (minute = reminder.minute) != null) {
            var time = formatTime(reminderHour, minute);
            name = reminder.tomorrow ? ResourceStrings.joinFour("tomorrow at ", time, ", ", name)
               : ResourceStrings.joinFour("at ", time, ", ", name);
         } else {
            String place = null;
            if (reminder.place != null) {
               place = normalize(reminder.place);
               if (place.length() <= 0) {
                  place = null;
               }
            }

            String condition;
            // The trigger ordinal picks the condition, as in the Hebrew path. Here, though,
            // place-based triggers without a place give no condition at all, so only the name is
            // read.
            switch (reminder.trigger.ordinal()) {
               case 2:
                  condition = "when you leave the car";
                  break;
               case 3:
                  condition = "when the phone is charging";
                  break;
               case 4:
                  condition = place != null ? "when you arrive at " + place : null;
                  break;
               case 5:
                  condition = place != null ? "when you leave " + place : null;
                  break;
               case 6:
                  condition = place != null ? "at " + place : null;
                  break;
               default:
                  condition = null;
                  break;
            }

            if (condition != null) {
               var combined = ResourceStrings.concatThree(condition, ", ", name);
               if (combined != null) {
                  name = combined;
               }
            }
         }
         briefing.addLine("Reminder: " + name + ".");
      }

      briefing.startSection(SectionType.NEWS);
      var newsItems = selectSections(limits.news, snapshot.news);
      if (newsItems.isEmpty()) {
         newsItems = null;
      }
      if (newsItems != null) {
         briefing.addLine("In the news: " + v5.m_2.K0(newsItems, " ", null, null, (kotlin.jvm.functions.Function1) new ColorBlack(18),
            30));
      }

      int currentHour = hour != null ? hour.intValue() : 12;
      // Closing priority: Friday first, then night hours, then 17:00 or later, else the day wish.
      // A null hour counts as 12 and so never gets the evening wish.
      return briefing.finish("That's all. " + (dayOfWeek == DayOfWeek.FRIDAY ? "Have a great weekend." : (isNightHour(hour) ? "Good night." : (currentHour >= 17 ? "Have a good evening." : "Have a good day."))));
   }

   public static String describeEvent(CalendarItem event) {
      // Adds optional parts to the normalized title: a rescheduled marker, the location when it
      // normalizes to non-empty text, then attendees.
      StringBuilder builder = new StringBuilder();
      var title = normalize(event.title);
      builder.append(title);
      if (event.rescheduled) {
         builder.append(", rescheduled");
      }
      var location = event.location;
      if (location != null) {
         var normalizedLocation = normalize(location);
         if (normalizedLocation.length() > 0) {
            builder.append(", at " + normalizedLocation);
         }
      }
      List rawAttendees = event.attendees;
      var attendeeNames = new ArrayList<String>(v5.o_2.k0(rawAttendees, 10));
      for (Object raw : rawAttendees) {
         attendeeNames.add(normalize((String) raw));
      }
      var attendees = new ArrayList<String>();
      for (String attendee : attendeeNames) {
         // An attendee is skipped when the name normalizes to nothing, or when S5.p_2.v0 reports
         // it for the title.
         if (attendee.length() > 0 && !S5.p_2.v0(title, attendee, false)) {
            attendees.add(attendee);
         }
      }
      if (!attendees.isEmpty()) {
         // The filtered attendee list is passed through a1 with 3 before joinEnglish builds the
         // "with" phrase.
         builder.append(", with " + joinEnglish(v5.m_2.a1(attendees, 3)));
      }
      return builder.toString();
   }

   public static String sourceNameEnglish(String raw) {
      // Matching is exact and case-sensitive, and a null raw would throw NullPointerException in
      // the string switch. Every unlisted key falls through to "your messages".
      switch (raw) {
         case "calendar":
            return "your calendar";
         case "news":
            return "the news";
         case "Gmail":
            return "your email";
         case "reminders":
            return "your reminders";
         case "location":
            return "the weather";
         default:
            break;
      }
      return "your messages";
   }

   public static String joinEnglish(List<String> list) {
      int size = list.size();
      // An empty list gives an empty string and a single item is returned unchanged. Longer lists
      // put " and " before the last item, with no comma in front of it.
      if (size == 0) {
         return "";
      }
      if (size == 1) {
         return list.get(0);
      }
      return v5.m_2.K0(v5.m_2.A0(1, list), ", ", null, null, null, 62) + " and " + v5.m_2.L0(list);
   }

   public static String joinHebrew(List<String> list) {
      int size = list.size();
      if (size == 0) {
         return "";
      }
      if (size == 1) {
         return list.get(0);
      }
      // The head is built the same way as in joinEnglish; only the joining word to the last item
      // differs.
      String head = v5.m_2.K0(v5.m_2.A0(1, list), ", ", null, null, null, 62);
      String last = (String) v5.m_2.L0(list);
      // The conjunction joins a Hebrew word directly and anything else with a hyphen.
      String conjunction;
      if (last.length() != 0 && hebrewPattern.e(String.valueOf(last.charAt(0)))) {
         conjunction = "ו";
      } else {
         conjunction = "ו-";
      }
      return ResourceStrings.concatThree(head, " ", conjunction + v5.m_2.L0(list));
   }

   public static String sourceNameHebrew(String raw) {
      // Uses the same keys as sourceNameEnglish, so keep both switches in step when adding a
      // source; unlisted keys read as the messages name.
      switch (raw) {
         case "calendar":
            return "היומן";
         case "news":
            return "החדשות";
         case "Gmail":
            return "המיילים";
         case "reminders":
            return "התזכורות";
         case "location":
            return "מזג האוויר";
         default:
            break;
      }
      return "ההודעות";
   }

   public static String describeEventHebrew(CalendarItem event) {
      // Follows the same steps as describeEvent with Hebrew words. The location gets "ב" or "ב-"
      // from its first character, as message app names do.
      StringBuilder builder = new StringBuilder();
      var title = normalize(event.title);
      builder.append(title);
      if (event.rescheduled) {
         builder.append(", בשעה מעודכנת");
      }
      var location = event.location;
      if (location != null) {
         var normalizedLocation = normalize(location);
         if (normalizedLocation.length() > 0) {
            String prefix;
            if (hebrewPattern.e(String.valueOf(normalizedLocation.charAt(0)))) {
               prefix = "ב";
            } else {
               prefix = "ב-";
            }
            builder.append(", " + prefix + normalizedLocation);
         }
      }
      List rawAttendees = event.attendees;
      var attendeeNames = new ArrayList<String>(v5.o_2.k0(rawAttendees, 10));
      for (Object raw : rawAttendees) {
         attendeeNames.add(normalize((String) raw));
      }
      var attendees = new ArrayList<String>();
      for (String attendee : attendeeNames) {
         if (attendee.length() > 0 && !S5.p_2.v0(title, attendee, false)) {
            attendees.add(attendee);
         }
      }
      if (!attendees.isEmpty()) {
         builder.append(", עם " + joinHebrew(v5.m_2.a1(attendees, 3)));
      }
      return builder.toString();
   }

   public static String finishSentence(String text) {
      String normalized = normalize(text);
      // Comma, semicolon, colon, space, hyphen and em dash are passed to S5.p_2.i1 before the end
      // check.
      String trimmed = S5.p_2.i1(normalized, ',', ';', ':', ' ', '-', '—');
      // A period is added only to non-empty text that sentenceEndPattern doesn't match, so empty
      // input stays empty instead of becoming a lone ".".
      return trimmed.length() != 0 && !sentenceEndPattern.a(trimmed) ? trimmed + "." : trimmed;
   }

   public static String rainChangeText(Integer percent) {
      String text = null;
      // Null or anything below 40 gives null. For example, 60 is formatted with the Hebrew "chance
      // of rain" prefix and a percent suffix.
      if (percent != null && percent.intValue() >= 40) {
         text = StringOps.formatWithAffixes(percent.intValue(), "סיכוי לגשם ", "%");
      }
      return text;
   }

   public static Limits sectionLimits(BriefingLength length) {
      // The limits are picked by the BriefingLength ordinal, so the order of its constants
      // matters. The first gives the smallest numbers (3, 2, 2, 2, 2), the third the largest, and
      // any later constant reaches the default arm, which throws.
      return switch (length.ordinal()) {
         case 0 -> new Limits(3, 2, 2, 2, 2);
         case 1 -> new Limits(5, 3, 3, 3, 3);
         case 2 -> new Limits(6, 5, 4, 5, 5);
         default -> throw new C0.e_2();
      };
   }

}
