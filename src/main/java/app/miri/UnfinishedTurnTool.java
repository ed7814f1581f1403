/*
 * Exposes one tool, miri_unfinished, and answers each call with a JSON verdict: keep working, a
 * single nudge when nothing new was tried, or report. attachFile starts a run and clears the
 * per-turn counters, and reset and refresh stop it. readSnapshot, reached directly or through
 * replyTo, does the work. All per-turn state is guarded by lock and keyed by the turn string the
 * host returns, so a new key resets the counters. readSnapshot throws "Run stopped" unless
 * attachFile ran after the last reset.
 */
package app.miri;

import app.agent.AppStateLambda;
import app.agent.notify.AgentNotifications;
import app.agent2.AgentException;
import app.agent2.TaskStore;
import app.agent2.ToolDefinition;
import app.agent2.ToolResult;
import app.agent2.WorkspaceGateway;
import app.miri.agent.SwitchFunction;
import input.ExceptionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class UnfinishedTurnTool implements WorkspaceGateway {
   /**
    * Built once in the static block; its schema forbids extra properties and requires asked, tried
    * and missing.
    */
   public static final ToolDefinition UNFINISHED_TOOL;
   /**
    * Turn key the host returned at the last readSnapshot call; a different key clears the three
    * counters below.
    */
   public String lastTurnKey;
   /**
    * Counts readSnapshot calls in the current turn; the first one always gets KEEP_WORKING.
    */
   public int callsThisTurn;
   public final I5.c_2 log;
   public final AppStateLambda host;
   public final List tools;
   /**
    * Largest tried count seen in this turn; a later call that does not exceed it is treated as
    * having tried nothing new.
    */
   public int bestTriedCount;
   /**
    * Set once NOTHING_NEW has been given, so that verdict comes at most once per turn.
    */
   public boolean noNewNotified;
   public final Object lock;
   /**
    * True between attachFile and reset; readSnapshot refuses to work while it is false, which is
    * also its initial value.
    */
   public boolean running;

   static {
      k6.x_2 schema = ExceptionUtil.jsonBuilderWith("type", "object");
      Z1.y_2.w(schema, "additionalProperties", Boolean.FALSE);
      Map properties = new LinkedHashMap<>();
      k6.x_2 asked = new k6.x_2();
      Z1.y_2.y(asked, "type", "string");
      Z1.y_2.y(asked, "description", "The user's request, in a few words.");
      properties.put("asked", asked.a());
      k6.x_2 tried = ExceptionUtil.jsonBuilderWith("type", "array");
      k6.x_2 items = new k6.x_2();
      Z1.y_2.y(items, "type", "string");
      tried.b("items", items.a());
      Z1.y_2.y(tried, "description", "Each way you tried and what it gave, one per item.");
      properties.put("tried", tried.a());
      k6.x_2 missing = new k6.x_2();
      Z1.y_2.y(missing, "type", "string");
      Z1.y_2.y(missing, "description", "What is still missing, or the question you would ask.");
      properties.put("missing", missing.a());
      schema.b("properties", new k6.w_2(properties));
      ArrayList required = new ArrayList<>();
      required.add(k6.m_2.c("asked"));
      required.add(k6.m_2.c("tried"));
      required.add(k6.m_2.c("missing"));
      schema.b("required", new k6.e_2(required));
      k6.w_2 parameters = schema.a();
      String description = "Call before you end a turn without delivering what the user asked: before asking them for information, saying something failed, was not found or cannot be done, or giving only part of it. Not for a finished task, an answer to the request with a few of the options compared not checked (say which and offer to check them), an approval or a contact choice, or asking what the user wants when the request is genuinely unclear. The reply says whether to keep working, with the ways to check, or how to report. Changes nothing on the phone.";
      UNFINISHED_TOOL = new ToolDefinition("miri_unfinished", description, json.JsonBridge.toRealObject(parameters));
   }

   public UnfinishedTurnTool(AppStateLambda host) {
      SwitchFunction logger = new SwitchFunction(8);
      this.host = host;
      this.log = logger;
      this.lock = new Object();
      // The list is built once, so listEntries returns the same list, made from UNFINISHED_TOOL,
      // on every call.
      this.tools = TaskStore.singletonList(UNFINISHED_TOOL);
   }

   @Override
   public final List listEntries() {
      return this.tools;
   }

   /**
    * hasEntry, isKnown and needsConfirmation return false whenever their checks return, so none of
    * them ever answers true.
    */
   @Override
   public final boolean hasEntry(String name) {
      AgentNotifications.validateName(name);
      return false;
   }

   @Override
   public final boolean isAllowed(String name, kotlinx.serialization.json.JsonObject arguments) {
      return AgentNotifications.hasFunction(this, name, arguments);
   }

   @Override
   public final boolean isKnown(String name) {
      J5.l_2.e(name, "name");
      return false;
   }

   @Override
   public final boolean needsConfirmation(String name, kotlinx.serialization.json.JsonObject arguments) {
      AgentNotifications.checkActionArguments(name, arguments);
      return false;
   }

   @Override
   public final Set filePaths() {
      return AgentNotifications.collectIds(this);
   }

   @Override
   public final Object refresh(kotlin.coroutines.Continuation completion) {
      // Refreshing only stops the run; the next readSnapshot throws until attachFile is called
      // again.
      reset();
      return t5.z_2.a;
   }

   @Override
   public final Object replyTo(String turn, String name, kotlinx.serialization.json.JsonObject arguments, kotlin.coroutines.Continuation completion) {
      // The turn argument is ignored; readSnapshot takes the turn key from the host instead.
      return this.readSnapshot(name, arguments, completion);
   }

   @Override
   public final String getName() {
      return null;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final void reset() {
      synchronized (this.lock) {
         this.running = false;
      }
   }

   @Override
   public final void attachFile(File workspace, String runId) {
      J5.l_2.e(runId, "runId");
      J5.l_2.e(workspace, "workspace");
      synchronized (this.lock) {
         // A runId for which R5.p_2.g0 holds is rejected with IllegalArgumentException before any
         // state changes.
         if (R5.p_2.g0(runId)) {
            throw new IllegalArgumentException("Failed requirement.");
         }
         // Starting a run clears lastTurnKey too, so the first call afterwards counts as a new
         // turn and gets KEEP_WORKING.
         this.running = true;
         this.lastTurnKey = null;
         this.callsThisTurn = 0;
         this.bestTriedCount = 0;
         this.noNewNotified = false;
      }
   }

   @Override
   public final Object readSnapshot(String name, kotlinx.serialization.json.JsonObject arguments, kotlin.coroutines.Continuation completion) {
      try {
         // Any other name is rejected with AgentException code unfinished_unsupported, which the
         // outer catch rethrows unchanged.
         if (!J5.l_2.a(name, "miri_unfinished")) {
            throw new AgentException("unfinished_unsupported", "Unknown tool");
         }
         Object tried = json.JsonBridge.fromReal(arguments.get("tried"));
         String missingText = null;
         Collection triedItems;
         if (tried instanceof k6.e_2) {
            triedItems = (k6.e_2) tried;
         } else {
            triedItems = null;
         }
         // A tried value of any type other than k6.e_2, or no value at all, falls back to
         // u5.u_2.a.
         if (triedItems == null) {
            triedItems = u5.u_2.a;
         }

         // counts the non-blank entries of the tried list
         int triedCount;
         if (triedItems.isEmpty()) {
            triedCount = 0;
         } else {
            Iterator iterator = triedItems.iterator();
            triedCount = 0;
            while (iterator.hasNext()) {
               k6.l_2 element = (k6.l_2) iterator.next();
               k6.B_2 primitive = element instanceof k6.B_2 ? (k6.B_2) element : null;
               if (primitive != null) {
                  String content = k6.m_2.f(primitive);
                  // Only k6.B_2 elements with non-null content that R5.p_2.g0 rejects are counted;
                  // the branch under < 0 runs only if the int count overflows.
                  if (content != null && !R5.p_2.g0(content) && ++triedCount < 0) {
                     u5.n_2.M();
                     throw null;
                  }
               }
            }
         }

         Object missing = json.JsonBridge.fromReal(arguments.get("missing"));
         k6.B_2 missingPrimitive = missing instanceof k6.B_2 ? (k6.B_2) missing : null;
         if (missingPrimitive != null) {
            String content = k6.m_2.f(missingPrimitive);
            if (content != null) {
               missingText = R5.p_2.E0(content).toString();
            }
         }

         String aboutToSay = R5.p_2.C0(300, missingText == null ? "" : missingText);
         String turnKey = (String) this.host.invoke();
         Verdict verdict;
         // the first call of a turn asks to keep working; a later call with no new tries gets one nudge, then a report
         synchronized (this.lock) {
            if (!this.running) {
               // Checked under the lock before any counter changes, so a stopped run leaves the
               // turn state untouched.
               throw new IllegalStateException("Run stopped");
            }
            if (!J5.l_2.a(turnKey, this.lastTurnKey)) {
               this.lastTurnKey = turnKey;
               this.callsThisTurn = 0;
               this.bestTriedCount = 0;
               this.noNewNotified = false;
            }
            // Example: in one turn, tried counts 2, 2, 2 give KEEP_WORKING, NOTHING_NEW, REPORT;
            // counts 2 then 3 give KEEP_WORKING then REPORT, since only a count no larger than the
            // best earns the nudge.
            if (++this.callsThisTurn == 1) {
               verdict = Verdict.KEEP_WORKING;
            } else if (triedCount <= this.bestTriedCount && !this.noNewNotified) {
               verdict = Verdict.NOTHING_NEW;
               this.noNewNotified = true;
            } else {
               verdict = Verdict.REPORT;
            }
            // The best count is kept as a maximum, so a shorter tried list later still counts as
            // nothing new.
            this.bestTriedCount = Math.max(this.bestTriedCount, triedCount);
         }

         I5.c_2 logger = this.log;
         // Locale.ROOT keeps the lowercase verdict name independent of the device locale.
         String verdictName = verdict.name().toLowerCase(Locale.ROOT);
         logger.invoke("tried=" + triedCount + " verdict=" + verdictName);

         k6.x_2 response = new k6.x_2();
         // The cases assume KEEP_WORKING, NOTHING_NEW and REPORT have ordinals 0, 1 and 2, which
         // matches the replies here; reordering Verdict would swap the replies.
         switch (verdict.ordinal()) {
         case 0:
            Z1.y_2.y(response, "status", "keep_working");
            Z1.y_2.y(response, "next_step", "Do not answer the user yet. Your next step is a tool call that tries a way not in your tried list.");
            if (aboutToSay.length() > 0) {
               Z1.y_2.y(response, "you_were_about_to_say", aboutToSay);
            }

            Z1.y_2.y(response, "find_it_yourself", "What you would ask the user for is often on the phone (the app's other tabs and lists, what the user follows or saved, earlier chats, memory) or on the web. Look before you ask.");
            Z1.y_2.y(response, "other_ways", "Other search words (synonyms, other spellings, another language the user uses, fewer words); another tab, list, filter or folder; further back in the history; another app or Miri action; web search, which also reaches many apps' public pages; miri_web_task.");
            Z1.y_2.y(response, "when_no_way_fits", "Answer with what you found that serves the request, then one line on what is missing and the one thing the user can do.");
            Z1.y_2.y(response, "rules", "Never retry an action that was cancelled, denied or returned UNKNOWN. Approvals, contact choices and what the user wants when the request is genuinely unclear are asked, never guessed or worked around: if that is what you were about to ask, ask it now. A site or service that refused access (forbidden, access denied, a block page) is never worked around: if that is what stopped you, report it now.");
            break;
         case 1:
            // NOTHING_NEW still answers with status keep_working, only with a shorter next step
            // and none of the guidance fields.
            Z1.y_2.y(response, "status", "keep_working");
            Z1.y_2.y(response, "next_step", "Nothing new was tried since the last check. Try one of the ways still open, then call again with what it gave.");
            break;
         case 2:
            Z1.y_2.y(response, "status", "report");
            Z1.y_2.y(response, "next_step", "Report now. Answer with everything you found that serves the request, with its sources, then say in one sentence what is missing and why, and the one thing the user can do. Ask a question only if only the user can answer it.");
            break;
         default:
            throw new C0.e_2();
         }

         String reply = response.a().toString();
         return new ToolResult(reply, null, false, null, 14);
      } catch (Throwable thrown) {
         // Every throwable, including AgentException and the "Run stopped" IllegalStateException,
         // leaves unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so the original throwable propagates as is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
