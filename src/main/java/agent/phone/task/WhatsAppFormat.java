/*
 * Static helpers for the phone feature. jsonString pulls a trimmed, non-blank string field out of
 * a JSON object, stringArg adapts it for callers that hold a kotlinx JsonObject, and
 * formatTimestamp turns an offset date-time text into localized text in the device's zone.
 * TIME_PATTERN is built from one or two digits, a colon and two digits, as in 9:05 or 14:30.
 */
package agent.phone.task;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public abstract class WhatsAppFormat {
   public static final R5.m_2 TIME_PATTERN = new R5.m_2("\\d{1,2}:\\d{2}");

   // Returns the trimmed string value under the key, or null when missing, not a primitive or blank.
   public static String jsonString(String key, k6.w_2 json) {
      String value = null;
      k6.l_2 element;
      if (json != null) {
         element = (k6.l_2)json.get(key);
      } else {
         element = null;
      }

      k6.B_2 primitive;
      if (element instanceof k6.B_2) {
         primitive = (k6.B_2)element;
      } else {
         primitive = null;
      }

      if (primitive != null) {
         // A null content is treated like a missing key.
         String content = k6.m_2.f(primitive);
         if (content != null) {
            // For example "  hi " becomes "hi", while "   " trims to empty and yields null.
            String trimmed = R5.p_2.E0(content).toString();
            if (trimmed != null && trimmed.length() > 0) {
               value = trimmed;
            }
         }
      }

      return value;
   }

   /** jsonString for Kotlin callers, which hold the real JsonObject (converted through JsonBridge). */
   public static String stringArg(String key, kotlinx.serialization.json.JsonObject args) {
      // A null args is passed on as null, so the result is null as well.
      return jsonString(key, args == null ? null : json.JsonBridge.objectFromReal(args));
   }

   public static String formatTimestamp(String text) {
      Object result;
      try {
         // The parsed instant is kept and shifted to the system default zone, then printed with a
         // medium date style and a short time style for the default locale.
         result = OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
      } catch (Throwable error) {
         // Parse errors, including those from null text, are caught here rather than thrown to the
         // caller.
         result = Z1.c_2.m(error);
      }

      return (String)(result instanceof t5.l_2 ? null : result);
   }
}
