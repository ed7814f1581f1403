package app.agent

import app.agent2.ToolResult
import app.agent3.BrowserTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The miri_browser tool on Miri's hidden browser: each action of BrowserTools' spec runs on the
 * browser's page tools (read_ui, tap_node, set_text, scroll_node), which go through the page script.
 * A page view lists one element a line (`e12 button "Save"`); after an action on the same page only
 * the changes come back (addedOrChanged, removed; "none" when nothing changed). An action that did
 * nothing fails with action_dispatched: false and a message. hand_over gives the page to the user
 * through the browser panel and waits until they hand it back.
 */
class OwnBrowserActions(private val browser: HiddenBrowserTool) {
  private var observation: String? = null
  private var lines = LinkedHashMap<String, String>()
  private val labels = HashMap<String, String>()

  suspend fun run(args: JsonObject): ToolResult {
    val action = text("action", args)
    // status is the host's own call (the page's address), not one of the agent's actions.
    if (action == "status") {
      return ToolResult(buildJsonObject { put("url", url()); put("loading", browser.loading) }.toString(), null, true, emptyList<String>())
    }
    try {
      BrowserTools.validate(json.JsonBridge.objectFromReal(args), true, true)
    } catch (e: IllegalArgumentException) {
      return failed(e.message ?: "Invalid browser call")
    }
    return try {
      when (action) {
        "open" -> (args["urls"] as? JsonArray)?.let { urls -> each("url", urls, args) { open(it) } }
          ?: open(text("url", args) ?: return failed("open needs url")).let { view(args) }
        "search" -> open(BrowserTools.searchUrl(text("query", args) ?: return failed("search needs query"), text("site", args)))
          .let { view(args) }
        "read" -> text("nodeId", args)?.let { rest(it, args["offset"]?.jsonPrimitive?.intOrNull ?: 0) } ?: view(args)
        "back" -> {
          // With no earlier page nothing is done and the call says so.
          val went = withContext(Dispatchers.Main.immediate) {
            (browser.detachedView != null || browser.frameView()?.canGoBack() == true).also { if (it) browser.back() }
          }
          if (!went) return failed("The hidden browser has no earlier page.")
          settle(browser.pageEpoch)
          view(args)
        }
        "look" -> browser.screenshot().let {
          ToolResult(buildJsonObject { put("look", it.text) }.toString(), it.imageBase64, it.imageBase64 != null, emptyList<String>())
        }
        "steps" -> steps(args["steps"] as JsonArray)
        "hand_over" -> handOver(text("reason", args) ?: "", args)
        "type" -> (args["texts"] as? JsonArray)?.let { texts ->
          each("text", texts, args) {
            act(JsonObject(args - "texts" + ("text" to JsonPrimitive(it)) + ("submit" to JsonPrimitive(true)))).also { r -> check(r.success) { r.text } }
          }
        } ?: changes(act(args))
        else -> changes(act(args))
      }
    } catch (e: kotlinx.coroutines.CancellationException) {
      throw e
    } catch (e: IllegalStateException) {
      failed("${text("nodeId", args) ?: "The element"} is not on the page (${e.message}); read it again.")
    } catch (e: IllegalArgumentException) {
      failed(e.message ?: "Invalid browser call")
    }
  }

  // Hands the page to the user: the browser's state asks them (ASKED, with the reason) in the
  // browser panel, and the call returns with the page once they hand it back (resume).
  private suspend fun handOver(reason: String, args: JsonObject): ToolResult {
    val state = browser.handOverState ?: return failed("The user cannot take the page over now.")
    state.update(SemanticsLambda(reason, 29) as (app.agent3.Browsing) -> app.agent3.Browsing)
    state.state.first { it.control != app.agent3.Origin.ASKED }
    return view(args)
  }

  // One click, type or scroll; the page's answer, or a failure when nothing was done.
  private suspend fun act(args: JsonObject): ToolResult {
    val epoch = browser.pageEpoch
    val nodeId = text("nodeId", args)
    val call = buildJsonObject {
      nodeId?.let { put("nodeId", it) }
      put("observationId", observation ?: "")
      when (text("action", args)) {
        "click" -> args["accept"]?.let { put("acceptDialog", it) }
        "type" -> {
          put("text", text("text", args) ?: "")
          args["submit"]?.let { put("submit", it) }
        }
        "scroll" -> put("direction", text("direction", args) ?: "forward")
      }
    }
    val name = when (text("action", args)) {
      "click" -> "tap_node"
      "type" -> "set_text"
      else -> "scroll_node"
    }
    if (name != "scroll_node" && nodeId == null) return failed("${text("action", args)} needs nodeId")
    val done = browser.execute(name, call)
    if (!done.success) return failed(done.text)
    settle(epoch)
    return done
  }

  // Waits for the page an action or open started to load and go quiet.
  private suspend fun settle(epoch: Int) {
    delay(300)
    if (browser.pageEpoch != epoch || browser.loading) browser.waitQuiet(500, 15000) else browser.waitQuiet(350, 2000)
  }

  private suspend fun open(url: String) {
    val epoch = browser.pageEpoch
    browser.load(BrowserTools.normalizeSiteUrl(url))
    var waited = 0
    while (browser.pageEpoch == epoch && !browser.loading && waited < 3000) {
      delay(100)
      waited += 100
    }
    browser.waitQuiet(500, 15000)
  }

  private suspend fun url(): String? = withContext(Dispatchers.Main.immediate) { browser.url }

  // Reads the page into id -> line; false when the page did not answer.
  private suspend fun read(): Boolean {
    val read = browser.execute("read_ui", JsonObject(emptyMap()))
    val page = runCatching { Json.parseToJsonElement(read.text).jsonObject }.getOrNull() ?: return false
    observation = page["observationId"]?.jsonPrimitive?.contentOrNull
    val next = LinkedHashMap<String, String>()
    labels.clear()
    for (element in page["nodes"] as? JsonArray ?: JsonArray(emptyList())) {
      val node = element as? JsonObject ?: continue
      val id = text("nodeId", node)?.takeIf { it != "root" } ?: continue
      val label = node["text"]?.jsonPrimitive?.contentOrNull ?: ""
      labels[id] = label
      next[id] = buildString {
        append(id).append(' ').append(text("role", node) ?: text("class", node) ?: "text")
        if (label.isNotEmpty()) append(" \"").append(quote(label.take(500))).append('"')
        if (label.length > 500) append(" (+").append(label.length - 500).append(" chars: read nodeId=").append(id).append(" offset=500)")
        if (node["password"]?.jsonPrimitive?.booleanOrNull == true) append(" (password)")
        text("value", node)?.let { append(" = \"").append(quote(it)).append('"') }
        node["checked"]?.jsonPrimitive?.booleanOrNull?.let { append(if (it) " [x]" else " [ ]") }
        if (node["disabled"]?.jsonPrimitive?.booleanOrNull == true) append(" (disabled)")
      }
    }
    lines = next
    return true
  }

  // The page view: the elements (kept to the filter's words), waiting first for wait_for's words.
  private suspend fun view(args: JsonObject): ToolResult {
    if (!read()) return failed("The page did not answer; read it again.")
    val waitFor = words(text("wait_for", args))
    var waited = 0
    while (waitFor != null && lines.values.none { line -> waitFor.any { line.contains(it, true) } } && waited < 15000) {
      delay(500)
      waited += 500
      read()
    }
    val filter = words(text("filter", args))
    val shown = lines.values.filter { line -> filter == null || filter.any { line.contains(it, true) } }
    val offset = args["offset"]?.jsonPrimitive?.intOrNull ?: 0
    val part = ArrayList<String>()
    var size = 0
    var index = offset
    while (index < shown.size && (part.isEmpty() || size + shown[index].length <= 6000)) {
      part.add(shown[index])
      size += shown[index].length + 1
      index++
    }
    return ToolResult(
      buildJsonObject {
        put("url", url())
        put("elements", JsonArray(part.map { JsonPrimitive(it) }))
        if (index < shown.size) put("nextOffset", index)
      }.toString(),
      null, true, emptyList<String>(),
    )
  }

  // After an action: the changes on the same page, or the new page's view.
  private suspend fun changes(done: ToolResult): ToolResult {
    if (!done.success) return done
    val before = lines
    val page = observation
    if (!read()) return done
    if (observation != page) return view(JsonObject(emptyMap())).let { merge(done, it) }
    val changed = lines.filter { (id, line) -> before[id] != line }.values
    val removed = before.keys.filter { it !in lines }
    val result = buildJsonObject {
      put("url", url())
      if (changed.isEmpty() && removed.isEmpty()) {
        put("changes", "none: the page view did not change")
      } else {
        put("changes", buildJsonObject {
          put("addedOrChanged", JsonArray(changed.map { JsonPrimitive(it) }))
          put("removed", JsonArray(removed.map { JsonPrimitive(it) }))
        })
      }
    }
    return merge(done, ToolResult(result.toString(), null, true, emptyList<String>()))
  }

  private fun merge(done: ToolResult, page: ToolResult): ToolResult {
    val first = runCatching { Json.parseToJsonElement(done.text).jsonObject }.getOrNull() ?: JsonObject(emptyMap())
    val second = Json.parseToJsonElement(page.text).jsonObject
    return ToolResult(JsonObject(first + second).toString(), null, true, emptyList<String>())
  }

  // The rest of an element's text cut in the page view.
  private fun rest(nodeId: String, offset: Int): ToolResult {
    val label = labels[nodeId] ?: return failed("$nodeId is not on the page; read it again.")
    return ToolResult(buildJsonObject { put("nodeId", nodeId); put("text", label.drop(offset).take(6000)) }.toString(), null, true, emptyList<String>())
  }

  // A list of addresses or texts: each one's page view cut to the filter's lines.
  private suspend fun each(key: String, values: JsonArray, args: JsonObject, run: suspend (String) -> Unit): ToolResult {
    val results = ArrayList<JsonElement>()
    for (value in values) {
      val item = value.jsonPrimitive.content
      val outcome = runCatching { run(item) }.exceptionOrNull()
      val page = if (outcome == null) view(args) else failed(outcome.message ?: "failed")
      results.add(buildJsonObject { put(key, item); put("result", Json.parseToJsonElement(page.text)) })
    }
    return ToolResult(buildJsonObject { put("results", JsonArray(results)) }.toString(), null, true, emptyList<String>())
  }

  // Click, type and scroll steps in order, until one fails or another page opens.
  private suspend fun steps(steps: JsonArray): ToolResult {
    val page = observation
    var done = 0
    var stopped: String? = null
    for (step in steps) {
      val result = act(step.jsonObject)
      if (!result.success) {
        stopped = "step ${done + 1} failed: ${result.text}"
        break
      }
      done++
      if (done < steps.size && read() && observation != page) {
        stopped = "another page opened after step $done"
        break
      }
    }
    val summary = buildJsonObject {
      put("stepsDone", done)
      stopped?.let { put("stopped", it) }
    }
    val after = if (observation != page) view(JsonObject(emptyMap())) else changes(ToolResult("{}", null, true, emptyList<String>()))
    val merged = merge(ToolResult(summary.toString(), null, true, emptyList<String>()), after)
    return if (done == 0 && stopped != null) failed(stopped) else merged
  }

  private fun failed(message: String) = ToolResult(
    buildJsonObject { put("action_dispatched", false); put("message", message) }.toString(), null, false, emptyList<String>(),
  )

  private fun text(key: String, obj: JsonObject): String? = (obj[key] as? JsonPrimitive)?.contentOrNull

  private fun words(text: String?): List<String>? = text?.split('|')?.map { it.trim() }?.filter { it.isNotEmpty() }?.ifEmpty { null }

  private fun quote(text: String) = text.replace("\\", "\\\\").replace("\"", "\\\"")
}
