/*
 * One Function1 class serving many small transforms, picked by the $arity selector given at
 * construction. They cover state transitions on Browsing through fixed copy masks, string
 * formatting of map entries, bytes and request summaries, pattern splitting, markdown cleanup,
 * field extraction from contacts, pairs and JSON, and JSON builder setup. invoke casts its
 * argument to the type the chosen case expects, so a mismatched argument fails with
 * ClassCastException. The GmailTool constructor always selects case 8 and does not keep the tool,
 * and any selector without its own case falls to the default, which acts like case 24.
 */
package app.agent3;

import app.agent.GmailTool;
import app.agent2.MiriContact;
import app.voice.VoiceEngine;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class TransformFunction implements Function1 {
   public final int $arity;


   public TransformFunction(final int arity) {
      this.$arity = arity;
   }

   public TransformFunction(final GmailTool tool) {
      this(8);
   }

   @Override
   public final Object invoke(final Object value) {
      Unit unit = Unit.INSTANCE;
      switch(this.$arity) {
         case 0:
            // Mask 1951 (0x79F) clears only bits 5 and 6, so control becomes MIRI and asked
            // becomes null while everything else is kept.
            return Browsing.copy((Browsing)value, null, 0, null, Origin.MIRI, null, null, false, false, null, 1951);
         case 1:
            // Mask 1279 (0x4FF) clears bits 8 and 9, resetting shown and canGoBack to false.
            return Browsing.copy((Browsing)value, null, 0, null, null, null, null, false, false, null, 1279);
         case 2:
            // Mask 1791 (0x6FF) clears only bit 8, so shown is set to false here and to true in
            // case 3.
            return Browsing.copy((Browsing)value, null, 0, null, null, null, null, false, false, null, 1791);
         case 3:
            return Browsing.copy((Browsing)value, null, 0, null, null, null, null, true, false, null, 1791);
         case 4:
            // Mask 1535 (0x5FF) clears only bit 9, resetting canGoBack to false.
            return Browsing.copy((Browsing)value, null, 0, null, null, null, null, false, false, null, 1535);
         case 5: {
            Map.Entry entry = (Map.Entry)value;
            // Key and value are cast to String, so entries of other types throw
            // ClassCastException. Case 21 does the same.
            return (String)entry.getKey() + " = " + (String)entry.getValue();
         }
         case 6: {
            String message = (String)value;
            Log.i("MiriGmail", message);
            return unit;
         }
         case 7: {
            Object[] args = new Object[1];
            Byte b = (Byte)value;
            args[0] = b;
            // Formats a byte as two lowercase hex digits, with negative bytes printed as their
            // unsigned value. For example, 10 gives "0a" and -1 gives "ff".
            return String.format("%02x", Arrays.copyOf(args, 1));
         }
         case 8: {
            JsonObject json = (JsonObject)value;
            String method = BrowserTools.getNonBlankString("method", json);
            String path = BrowserTools.getNonBlankString("path", json);
            Integer status = intOf("status", json);
            Integer at = intOf("at", json);
            Integer end = intOf("end", json);
            // Example: GET, /inbox, 200, 5 and 9 give "GET /inbox 200 5-9". A missing or non-int
            // number prints as null.
            return method + " " + path + " " + status + " " + at + "-" + end;
         }
         case 9: {
            MatchResult group = (MatchResult)value;
            // The match must have a group 1, or get(1) throws IndexOutOfBoundsException.
            CharSequence input = (CharSequence)group.getGroupValues().get(1);
            Regex regex = GmailTool.ORPattern;
            // split input on the pattern
            Matcher matcher = regex.toPattern().matcher(input);
            Iterable parts;
            // Splits like Regex.split without a limit. No match gives the whole input as one
            // piece, and n matches give n + 1 pieces, including empty ones at the ends or between
            // adjacent matches.
            if (!matcher.find()) {
               parts = CollectionsKt.listOf(input.toString());
            } else {
               ArrayList<String> pieces = new ArrayList<>(10);
               int start = 0;
               do {
                  pieces.add(input.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while (matcher.find());
               pieces.add(input.subSequence(start, input.length()).toString());
               parts = pieces;
            }

            ArrayList<Object> nonBlank = new ArrayList<>();
            // Empty and blank pieces are dropped here, so only pieces with visible text remain.
            for (Object part : parts) {
               if (!StringsKt.isBlank((String)part)) {
                  nonBlank.add(part);
               }
            }

            // The remaining pieces go to u5.m_2.o0 with " " and a selector-10 instance, which
            // trims each piece, and the output is wrapped in braces.
            return "{" + u5.m_2.o0(nonBlank, " ", null, null, new TransformFunction(10), 30) + "}";
         }
         case 10:
            return StringsKt.trim((CharSequence)(String)value).toString();
         case 11: {
            JsonObject json = (JsonObject)value;
            String id = BrowserTools.getNonBlankString("id", json);
            // Where getNonBlankString returns null, the result is an empty string instead.
            return id != null ? id : "";
         }
         case 12:
            return ((MiriContact)value).phone;
         case 13:
            return MiriContact.copyWithMatch((MiriContact)value, "recent");
         case 14:
            // Cases 14 and 16 return a pair's first element as a Comparable. Cases 15 and 17
            // return the name of the MiriContact in its second element.
            return (Comparable)((Pair)value).getFirst();
         case 15:
            return ((MiriContact)((Pair)value).getSecond()).name;
         case 16:
            return (Comparable)((Pair)value).getFirst();
         case 17:
            return ((MiriContact)((Pair)value).getSecond()).name;
         case 18:
            return ((ListItem)value).key;
         case 19:
            // getJsonPrimitive throws IllegalArgumentException for an object or array. For a
            // string primitive, the content is the text without quotes.
            return JsonElementKt.getJsonPrimitive((JsonElement)value).getContent();
         case 20:
            // Mask 1806 (0x70E) clears bits 0, 4, 5, 6 and 7. The result has running false, action
            // null, control MIRI and asked and question null, while url, steps, shown, canGoBack
            // and chat are kept.
            return Browsing.copy((Browsing)value, null, 0, null, Origin.MIRI, null, null, false, false, null, 1806);
         case 21: {
            Map.Entry entry = (Map.Entry)value;
            return (String)entry.getKey() + " = " + (String)entry.getValue();
         }
         case 22:
            return AgentHost.resetState((Browsing)value);
         case 23:
            return "- ".concat((String)value);
         case 24: {
            JsonBuilder builder = (JsonBuilder)value;
            // Lets decoding skip JSON keys that have no matching property instead of failing.
            builder.setIgnoreUnknownKeys(true);
            return unit;
         }
         case 25: {
            String trimmed = StringsKt.trim((CharSequence)(String)value).toString();
            // drop leading markdown markers and spaces
            char[] markers = {'#', '>', '-', '*', ' '};
            CharSequence rest = "";
            int length = trimmed.length();
            for (int index = 0; index < length; index++) {
               // Stops at the first character that is not a marker, so "## > Title" gives "Title".
               // If every character is a marker, rest stays empty and "" is returned.
               if (!ArraysKt.contains(markers, trimmed.charAt(index))) {
                  rest = trimmed.subSequence(index, trimmed.length());
                  break;
               }
            }
            return rest.toString();
         }
         case 26:
            // True for any non-empty string, including one made only of spaces.
            return ((String)value).length() > 0;
         case 27:
            return new VoiceEngine((Context)value);
         case 28: {
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
            Object entryValue = entry.getValue();
            // Concatenation accepts keys and values of any type and prints null as "null", unlike
            // the String casts of cases 5 and 21.
            return key + "=" + entryValue;
         }
         default: {
            JsonBuilder builder = (JsonBuilder)value;
            builder.setIgnoreUnknownKeys(true);
            return unit;
         }
      }
   }

   // GmailTool.intOf is private in the Kotlin class: the same read of an int field, or null.
   private static Integer intOf(String key, JsonObject json) {
      Object v = json.get(key);
      // A missing key makes get return null, which fails the instanceof test, and an object or
      // array also gives null. A primitive that is not an int, such as "abc" or 1.5, gives null
      // through getIntOrNull.
      return v instanceof kotlinx.serialization.json.JsonPrimitive ? JsonElementKt.getIntOrNull((kotlinx.serialization.json.JsonPrimitive) v) : null;
   }
}
