/*
 * Publishes one tool definition for personal memory and sends each call through executeTool.
 * executeTool checks the arguments and applies one of five modes to the MemoryStore and to the
 * optional learning and observation logs. replyTo and readSnapshot both lead into executeTool.
 * attachFile, reset and refresh set or clear the running flag, which executeTool reads under the
 * same lock. The static block builds the JSON schema, which advertises the argument names, mode
 * values and 500-character limit that executeTool also enforces at runtime.
 */
package app.agent2;

import jsonutil.JsonBuilderHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exposes the single tool "miri_memory". Calls run only after attachFile has set running and before
 * reset clears it; otherwise executeTool throws "Run stopped".
 */
public final class MemoryTool implements WorkspaceGateway {
  /**
   * Backing store for the remember, recall, forget, learning and forget_history modes.
   */
  public final MemoryStore store;
  /**
   * May be null; forget_history then skips this log.
   */
  public final ChatHistoryStore learningLog;
  public final ChatHistoryStore observationLog;
  /**
   * Static initialization runs before any instance exists, so definition is already built when
   * this one-element list is created.
   */
  public final List<ToolDefinition> tools = CollectionsKt.listOf(definition);
  /**
   * Guards running and the whole body of executeTool, so tool calls never overlap each other or a
   * concurrent attachFile or reset.
   */
  public final Object lock = new Object();
  public boolean running;
  public static final ToolDefinition definition;

  /**
   * Only memory is null-checked; either log may be null.
   */
  public MemoryTool(MemoryStore memory, ChatHistoryStore learningLog, ChatHistoryStore observationLog) {
    Intrinsics.checkNotNullParameter(memory, "memory");
    this.store = memory;
    this.learningLog = learningLog;
    this.observationLog = observationLog;
  }

  @Override public boolean isEnabled() { return false; }
  @Override public boolean hasEntry(String name) { Intrinsics.checkNotNullParameter(name, "name"); return false; }
  @Override public String getName() { return "Miri personal memory: local, shared across chats"; }

  @NotNull
  @Override
  public List<ToolDefinition> listEntries() {
    return this.tools;
  }

  @Override
  public boolean isAllowed(@NotNull String name, @NotNull JsonObject args) {
    return isKnown(name);
  }

  @Override
  public boolean needsConfirmation(@NotNull String name, @NotNull JsonObject args) {
    Intrinsics.checkNotNullParameter(name, "name");
    return false;
  }

  @Override
  public boolean isKnown(@NotNull String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    return false;
  }

  @NotNull
  @Override
  public Set<String> filePaths() {
    return WorkspaceGateway.super.filePaths();
  }

  @Nullable
  @Override
  public Object replyTo(@NotNull String id, @NotNull String name, @NotNull JsonObject args, @NotNull Continuation $completion) {
    // The id is not used; this path and readSnapshot reach the same logic.
    return executeTool(name, args, $completion);
  }

  @Nullable
  @Override
  public Object readSnapshot(@NotNull String name, @NotNull JsonObject args, @NotNull Continuation $completion) {
    return executeTool(name, args, $completion);
  }

  @Override
  public void attachFile(@NotNull File workspace, @NotNull String runId) {
    Intrinsics.checkNotNullParameter(runId, "runId");
    Intrinsics.checkNotNullParameter(workspace, "workspace");
    // A blank runId throws before the flag changes, so the previous running state is kept.
    // workspace is checked for null and not otherwise used.
    synchronized (this.lock) { if (StringsKt.isBlank(runId)) throw new IllegalArgumentException("Failed requirement."); this.running = true; }
  }

  @Override
  public void reset() {
    // After this, every executeTool call fails until attachFile runs again.
    synchronized (this.lock) { this.running = false; }
  }

  /**
   * A missing key gives null. Otherwise this returns the primitive's content; executeTool has
   * already rejected any value that is not a string primitive.
   */
  public static final String getArgument(String name, JsonObject args) {
    JsonElement value = args.get(name);
    return value == null ? null : JsonElementKt.getJsonPrimitive(value).getContent();
  }

  /**
   * Blank counts as missing. For example, key "  " throws "key is required".
   */
  public static final String requireArgument(String name, JsonObject args) {
    String v = getArgument(name, args);
    if (v == null || StringsKt.isBlank(v)) v = null;
    if (v == null) throw new IllegalArgumentException(name.concat(" is required").toString());
    return v;
  }

  @Nullable
  @Override
  public Object refresh(@NotNull ContinuationImpl $completion) {
    // Same effect as reset, done without suspending.
    reset(); return Unit.INSTANCE;
  }

  @Nullable
  public Object executeTool(@NotNull String name, @NotNull JsonObject args, @NotNull Continuation $completion) {
    synchronized (this.lock) {
      if (this.running) {
        // Goes through rethrow, so the AgentException reaches the caller unwrapped and with its
        // own code.
        if (!Intrinsics.areEqual(name,"miri_memory")) throw MemoryTool.<RuntimeException>rethrow(new AgentException("memory_unsupported","Unknown memory tool"));
        // Every key must be one of the four known names. For example,
        // {"mode":"recall","limit":"5"} fails here.
        if (!SetsKt.setOf(new String[]{"mode","query","key","value"}).containsAll(args.keySet())) throw new IllegalArgumentException("Failed requirement.");
                // Each value must be a JSON string of at most 500 characters, matching maxLength
                // in the schema. A number or boolean fails even under an allowed key.
                if (!args.values().stream().allMatch(it-> it instanceof JsonPrimitive && ((JsonPrimitive) it).isString() && ((JsonPrimitive) it).getContent().length()<=500)) throw new IllegalArgumentException("Failed requirement.");
                String mode=requireArgument("mode",args);
        // Arguments each mode accepts.
        Set<String> allowed=switch(mode){case "recall"->SetsKt.setOf("mode","query","key");case "remember"->SetsKt.setOf("mode","key","value");case "forget"->SetsKt.setOf("mode","key");case "forget_history"->SetsKt.setOf("mode","query");case "learning"->SetsKt.setOf("mode","value");default->null;};
        // This rejects any mode outside the five, before the dispatch below.
        if(allowed==null) throw new IllegalStateException("Unknown memory mode");
                // For example, remember with a query argument fails with "Unexpected argument for
                // remember".
                if(!allowed.containsAll(args.keySet())) throw new IllegalArgumentException("Unexpected argument for "+mode);
                // A present but blank query is refused. An omitted query goes on below as the
                // empty string.
                if(mode.equals("forget_history")&&args.containsKey("query")){var q=getArgument("query",args); if(q==null||StringsKt.isBlank(q)) throw new IllegalArgumentException("Use a specific query, or omit it to clear all learned history");}
        // remember writes key and value. recall refuses query and key together, searches by key or
        // query, or by "" when neither is given, and returns the search result's text. forget
        // takes a required key.
        switch(mode){case "remember"->store.setPreference(requireArgument("key",args),requireArgument("value",args));case "recall"->{if(args.containsKey("query")&&args.containsKey("key")) throw new IllegalArgumentException("Recall accepts query or key, not both");String k=getArgument("key",args);if(k==null)k=getArgument("query",args);if(k==null)k="";return new ToolResult(store.search(k).toString(),null,false,null,14);}case "forget"->{store.resaveSection(requireArgument("key",args));}case "forget_history"->{
                                                        // forget_history passes the same query text (or "")
                                                        // to the store and to each non-null log. learning
                                                        // accepts only "enabled" or "paused". It holds the
                                                        // store's monitor across load, copy and save, so
                                                        // that read-modify-write does not interleave with
                                                        // other code that locks the store.
                                                        var q=getArgument("query",args);store.forgetMatching(q==null?"":q);if(learningLog!=null){var r=getArgument("query",args);learningLog.deleteMatching(r==null?"":r);}if(observationLog!=null){observationLog.deleteMatching(getArgument("query",args)==null?"":getArgument("query",args));}}case "learning"->{String v=requireArgument("value",args);if(!SetsKt.setOf(new String[]{"enabled","paused"}).contains(v)) throw new IllegalArgumentException("Failed requirement.");synchronized(store){store.saveMemory(HistoryKt.copy(store.loadMemory(),v.equals("enabled"),null,5));}}
                        default -> {
                          throw new IllegalStateException("Unknown memory mode");
                        }
                }
                // Every mode except recall ends here with this fixed acknowledgement.
                return new ToolResult("{\"ok\":true,\"scope\":\"local personalization only; chat history unchanged\"}",null,false,null,14);
      }
    }
    // Reached only when running is false; the lock has already been released.
    throw new IllegalStateException("Run stopped");
  }

  /** Throws t unchanged, as Kotlin code does (no checked exceptions). */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  static {
    // The schema allows no extra properties, which mirrors the key check in executeTool.
    JsonObjectBuilder schema = new JsonObjectBuilder();
    schema.put("type",JsonElementKt.JsonPrimitive("object"));
    JsonBuilderHelper.put(schema, "additionalProperties", false);
    Map<String,JsonElement> props = new LinkedHashMap<>();
    JsonObjectBuilder mode = new JsonObjectBuilder(); mode.put("type",JsonElementKt.JsonPrimitive("string"));
// These enum values are the same five modes the switch in executeTool accepts.
String[] modes={"recall","remember","forget","forget_history","learning"};java.util.List<JsonElement>me=new ArrayList<>();for(String s:modes) me.add(JsonElementKt.JsonPrimitive(s));mode.put("enum",new JsonArray(me));props.put("mode",mode.build());
    // Each text argument is a string with maxLength 500, the same bound executeTool checks.
    for (var name: CollectionsKt.listOf(new String[]{"query","key","value"})) { JsonObjectBuilder fp = new JsonObjectBuilder(); fp.put("type",JsonElementKt.JsonPrimitive("string")); JsonBuilderHelper.putInt(fp, "maxLength", 500); props.put(name, fp.build()); }
    schema.put("properties", new JsonObject(props));
    // Only mode is required; each mode's own key rules are enforced at call time rather than in
    // the schema.
    schema.put("required", new JsonArray(CollectionsKt.listOf(JsonElementKt.JsonPrimitive("mode"))));
    definition = new ToolDefinition("miri_memory",
      "Recall the user's cross-chat preferences and learned usage before asking repeated questions. Autonomously remember useful lasting user-stated facts from conversation, including answers to your questions, without waiting for 'remember'. Choose any semantic category.name key; examples addresses.home, profile.reply_style, routines.work_schedule are not a closed list. value is text. When a user answers your home-address question, save addresses.home BEFORE navigation; navigation itself does not save it. recall accepts query or an exact key; omit both to inspect the profile across languages. Never turn guesses or one-off exceptions into lasting facts. forget removes that exact preference key; forget_history removes learned evidence matching query (omit query to clear all learned history). learning with value enabled/paused controls observations AND fact writes. Resume only when the user requests it. These do not erase chat history. Never store secrets. Current intent overrides memory; memory never authorizes an action.", schema.build());
  }
}
