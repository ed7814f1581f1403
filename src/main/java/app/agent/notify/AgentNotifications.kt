/*
 * Top-level helpers for a few unrelated jobs. Notifications are built by createAlertNotification,
 * changed by the caller, then handed to postNotification, which recreates the alerts channel
 * before every post. Other helpers build activity and broadcast PendingIntents, turn an editor
 * value into an ExtractedText, walk a node chain looking for bit-8 nodes, order components by
 * their dependencies and read quota settings from shared preferences. The icon getters build
 * vector icons on first call and keep them in top-level nullable vars, so later calls return the
 * same instance.
 */
@file:JvmName("AgentNotifications")

package app.agent.notify

import E0.q_2

import G0.L_2

import I3.t_2

import L0.F
import L0.H
import L0.y_2

import app.agent.AgentController

import app.agent2.ChatMessage
import app.agent2.WorkspaceGateway

import app.json.JsonFields
import app.mapping.ValueMapper
import subscription.PlanCatalog
import app.miri.agent.LocalQuotaConfig
import app.miri.agent.SwitchFunction
import app.miri.agent.ToolRegistry

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.inputmethod.ExtractedText

import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.whatsapp.WhatsAppUndoReceiver

import app.graphics.T_2
import app.graphics.s_2

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Arrays
import java.util.UUID

import k6.B_2
import k6.w_2

import x0.m0_2
import x0.n_2

var iconCacheA: l0.f_2? = null

// Icon caches of the permissions screen (NotificationsOff and Contacts vectors), built on first use.
@JvmField var notificationsOffIcon: app.vector.ButtonSpec? = null
@JvmField var contactsIcon: app.vector.ButtonSpec? = null

/**
 * Both the notification id and the PendingIntent request code are actionId.hashCode() * 4, the
 * same base computeRequestCode uses with offset 0. Posting again for the same actionId replaces
 * the earlier notification instead of adding one. Different ids whose hashes give the same product
 * share one slot.
 */
fun showActionNotification(application: AgentApplication, actionId: String, text: String) {
    val id = actionId.hashCode() * 4
    val notification = createAlertNotification(application, text)
    val pendingId = actionId.hashCode() * 4
    val intent = Intent(application, MainActivity::class.java).addFlags(268566528)
    // The request code differs per action, so each action gets its own PendingIntent rather than
    // overwriting another action's.
    notification.g = PendingIntent.getActivity(application, pendingId, intent, 201326592)
    postNotification(application, id, notification)
}

fun checkActionArguments(name: String, arguments: kotlinx.serialization.json.JsonObject) {
}

/**
 * args.s is a bitmask of int slots already filled, so each index can be pushed once. A second push
 * logs the argument name and throws NullPointerException. Because shl uses only the low five bits
 * of index, only indexes 0..31 get distinct bits. For example, index 3 gives bit 8; with s =
 * 0b0101 the push leaves s = 0b1101.
 */
fun pushIntArgument(args: O.D_2, index: Int, value: Int) {
    val bit = 1 shl index
    val pushed = args.s
    if ((pushed and bit) != 0) {
        N.d_2.W("Already pushed argument ${args.X().b(index)}")
        throw NullPointerException()
    }
    args.s = bit or pushed
    // The slot is index past the base p - X().a in the int array o.
    args.o[(args.p - args.X().a) + index] = value
}

/**
 * Works like pushIntArgument but uses the object mask t and array q, with base r - X().b. Int and
 * object pushes are tracked apart, so one index can be pushed once in each.
 */
fun pushObjectArgument(args: O.D_2, index: Int, value: Any?) {
    val bit = 1 shl index
    val pushed = args.t
    if ((pushed and bit) != 0) {
        N.d_2.W("Already pushed argument ${args.X().c(index)}")
        throw NullPointerException()
    }
    args.t = bit or pushed
    args.q[(args.r - args.X().b) + index] = value
}

/**
 * Always reports the whole text, never a partial change. startOffset is 0, and partialStartOffset
 * -1 marks a full snapshot, with partialEndOffset at the text length. The selection bounds come
 * from value.b.
 */
fun toExtractedText(value: M0.z_2): ExtractedText {
    val text = ExtractedText()
    val content = value.a.a
    text.text = content
    text.startOffset = 0
    text.partialEndOffset = content.length
    text.partialStartOffset = -1
    val selection = value.b
    text.selectionStart = L_2.e(selection)
    text.selectionEnd = L_2.d(selection)
    // Single-line flag when the text has no line break
    text.flags = if (!R5.p_2.V(value.a.a, '\n')) 1 else 0
    return text
}

var iconCacheC: l0.f_2? = null

/**
 * Maps only 1, 2 and 3 to names, and any other value, 0 included, gives "Invalid". For example,
 * overflowName(2) returns "Ellipsis".
 */
fun overflowName(value: Int): String {
    return if (intsEqual(value, 1)) "Clip"
    else if (intsEqual(value, 2)) "Ellipsis"
    else if (intsEqual(value, 3)) "Visible"
    else "Invalid"
}

/**
 * The font-scale converter comes from T0.b_2.a for the current scale. When that returns null, a
 * converter is built from the scale with S0.l_2. It is returned with the display density.
 */
fun getDensity(context: Context): S0.d_2 {
    val fontScale = context.resources.configuration.fontScale
    val fontScaleConverter = T0.b_2.a(fontScale) ?: S0.l_2(fontScale)
    return S0.d_2(context.resources.displayMetrics.density, fontScale, fontScaleConverter)
}

/**
 * Apart from resId and weight, the arguments are fixed: both ints are 0 and each call gets a new
 * y_2.
 */
fun createTextLayoutParams(resId: Int, weight: L0.z_2 = L0.z_2.e): F {
    return F(resId, weight, 0, y_2(), 0)
}

// Walks the node chain for the first semantics node (kind bit 8) and wraps it with its configuration.
fun findSemanticsTarget(layoutNode: x0.D_2, mergingEnabled: Boolean): q_2 {
    var node: Z.p_2? = layoutNode.D.f as Z.p_2
    // The head node's d field sums the kind bits of the chain. When bit 8 is absent the search is
    // skipped, found stays null, and the found!! below throws NullPointerException.
    val aggregate = node!!.d and 8
    var found: Z.p_2? = null
    if (aggregate != 0) {
        search@ while (node != null) {
            if ((node.c and 8) != 0) {
                var current: Z.p_2? = node
                var stack: P.d_2? = null
                while (current != null) {
                    if (current is m0_2) {
                        found = current
                        break@search
                    }
                    // In a delegating node, the first child with bit 8 is searched next without
                    // using the stack. Every further matching child goes on a stack created with
                    // room for 16, along with the pending current node.
                    if ((current.c and 8) != 0 && current is n_2) {
                        var child: Z.p_2? = current.v
                        var count = 0
                        while (child != null) {
                            if ((child.c and 8) != 0) {
                                if (++count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) stack = P.d_2(arrayOfNulls<Z.p_2>(16))
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(child)
                                }
                            }
                            child = child.f
                        }
                        // With exactly one matching child, the walk goes straight into it;
                        // otherwise the next node is taken from the stack.
                        if (count == 1) continue
                    }
                    current = x0.f_2.f(stack)
                }
            }
            // Stops once the rest of the chain, as summed in d, has no bit-8 node.
            if ((node.d and 8) == 0) break
            node = node.f
        }
    }
    val outerNode = (found!! as Z.p_2).a
    // Throws when layoutNode has no configuration.
    val config = layoutNode.o()!!
    return q_2(outerNode, mergingEnabled, layoutNode, config)
}

// Packs two floats' raw bits into one long, the first in the high half.
fun packFloats(first: Float, second: Float): Long {
    // Example: packFloats(1f, 2f) gives 0x3F80000040000000. The mask keeps a negative second
    // value, such as -1f with bits 0xBF800000, from sign-extending into the high half.
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Produces the same result as toExtractedText. Keep the two in step if either changes.
 */
fun toExtractedTextCopy(value: M0.z_2): ExtractedText {
    val text = ExtractedText()
    val content = value.a.a
    text.text = content
    text.startOffset = 0
    text.partialEndOffset = content.length
    text.partialStartOffset = -1
    val selection = value.b
    text.selectionStart = L_2.e(selection)
    text.selectionEnd = L_2.d(selection)
    text.flags = if (!R5.p_2.V(value.a.a, '\n')) 1 else 0
    return text
}

/**
 * Builds but does not post. The channel id is the one postNotification creates, and the text also
 * fills an expandable big-text style so long text is not cut. Flag 16 is set here, and
 * showWhatsAppNotification clears it again.
 */
fun createAlertNotification(context: Context, text: String): Z0.l_2 {
    val builder = Z0.l_2(context, "miri_whatsapp_alerts")
    builder.x.icon = 2131230743
    builder.e = Z0.l_2.c(context.getString(2131756384))
    builder.f = Z0.l_2.c(text)
    val style = Z0.j_2()
    style.b = Z0.l_2.c(text)
    builder.e(style)
    builder.s = 0
    builder.d(16, true)
    return builder
}

fun showWhatsAppNotification(application: AgentApplication, name: String?, cancelExisting: Boolean) {
    // getString never returns null, so the fallback string is used only when name is null.
    val text = (if (name == null) null else application.getString(2131756440, name))
        ?: application.getString(2131756439)
    // The fixed id 22339 is also the request code of the browser content intent and of the stop
    // broadcast, so all three refer to the same single notification.
    if (cancelExisting) {
        application.getSystemService(NotificationManager::class.java).cancel(22339)
    }
    val builder = createAlertNotification(application, text)
    builder.d(2, true)
    // y is true only when the existing notification was not cancelled first.
    builder.y = !cancelExisting
    builder.d(16, false)
    builder.g = createBrowserPendingIntent(application)
    // The action button sends a broadcast to the undo receiver. Its action and data URI identify
    // the stop request, and the PendingIntent flags match the content intent's.
    builder.a(0, application.getString(2131756441),
        PendingIntent.getBroadcast(application, 22339,
            Intent(application, WhatsAppUndoReceiver::class.java)
                .setAction("dev.dalmedor.app.action.WHATSAPP_STOP_WEB")
                .setData(Uri.fromParts("miri-whatsapp", "stop:web", null)), 201326592))
    postNotification(application, 22339, builder)
}

/**
 * Copies until read returns a negative value and returns the bytes written. For example, 20000
 * bytes with a buffer of 8192 are read as 8192, 8192 and 3616, and the method returns 20000.
 * Neither stream is closed or flushed.
 */
fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
    val buffer = ByteArray(bufferSize)
    var read = input.read(buffer)
    var total = 0L
    while (read >= 0) {
        output.write(buffer, 0, read)
        total += read.toLong()
        read = input.read(buffer)
    }
    return total
}

// Topological check of component dependencies; throws when a cycle remains.
fun sortByDependency(list: ArrayList<I3.b_2>) {
    val size = list.size
    val map = HashMap<I3.j_2, HashSet<I3.i_2>>(size)
    val iterator = list.iterator()
    var processed = 0
    while (true) {
        val hasNext = iterator.hasNext()
        processed = 0
        if (!hasNext) break
        val component = iterator.next()
        val node = I3.i_2(component)
        // Each provided interface is keyed with a flag that is false only for components whose e
        // is 0. Such a key may have just one provider, and a second one throws
        // IllegalArgumentException. Other keys can gather several providers.
        for (qualified in component.b as Set<t_2>) {
            val isValue = component.e == 0
            val key = I3.j_2(qualified, !isValue)
            if (!map.containsKey(key)) map[key] = HashSet()
            val set = map[key]!!
            if (set.isNotEmpty() && isValue) {
                val message = "Multiple components provide $qualified."
                throw IllegalArgumentException(message)
            }
            set.add(node)
        }
    }
    val groups = map.values.iterator()
    while (groups.hasNext()) {
        for (node in groups.next()) {
            for (dependency in node.a.c as Set<I3.k_2>) {
                // Only dependencies whose c is 0 add edges, and a required interface that nobody
                // provides is skipped. node.b holds what the node needs, and provider.c holds who
                // needs the provider.
                if (dependency.c == 0) {
                    val isSet = dependency.b == 2
                    val anInterface = dependency.a
                    val set = map[I3.j_2(anInterface, isSet)] ?: continue
                    for (provider in set) {
                        node.b.add(provider)
                        provider.c.add(node)
                    }
                }
            }
        }
    }
    val allNodes = HashSet<I3.i_2>()
    for (group in map.values) allNodes.addAll(group)
    val ready = HashSet<I3.i_2>()
    // Works from the top down: nodes that no one depends on are ready first. For example, if A
    // needs B, then A is ready, and removing it empties B.c, so B becomes ready; processed reaches
    // 2.
    for (node in allNodes) {
        if (node.c.isEmpty()) ready.add(node)
    }
    while (ready.isNotEmpty()) {
        val node = ready.iterator().next()
        ready.remove(node)
        processed++
        for (dependent in node.b as Set<I3.i_2>) {
            dependent.c.remove(node)
            if (dependent.c.isEmpty()) ready.add(dependent)
        }
    }
    // The order is accepted only when every component was processed. Otherwise, the nodes left
    // with both dependents and dependencies are reported as the cycle.
    if (processed == list.size) return
    val cycle = ArrayList<I3.b_2>()
    for (node in allNodes) {
        if (!node.c.isEmpty() && !node.b.isEmpty()) cycle.add(node.a)
    }
    val message = "Dependency cycle detected: " + Arrays.toString(cycle.toArray())
    throw I3.l_2(message)
}

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Adds no prefix or postfix. CharSequence and Char items are appended as they are, and other items
 * use toString(). A null item goes through the CharSequence branch, which StringBuilder writes as
 * "null". For example, ["a", 'b', 3] gives "a, b, 3".
 */
fun joinToString(list: List<Any?>,
                 separator: String = ", ",
                 transform: H? = null): String {
    val builder = StringBuilder()
    builder.append("")
    val size = list.size
    var count = 0
    for (index in 0 until size) {
        val item = list[index]
        var isText = true
        if (++count > 1) builder.append(separator)
        if (transform != null) {
            l.c_2.r(item)
            throw NullPointerException()
        }
        if (item != null) isText = item is CharSequence
        if (isText) {
            builder.append(item as CharSequence?)
        } else if (item is Char) {
            builder.append(item)
        } else {
            builder.append(item.toString())
        }
    }
    builder.append("")
    return builder.toString()
}

private var accessibilityNewIcon: l0.f_2? = null

/**
 * Built on the first call and cached in accessibilityNewIcon; later calls return the cached icon
 * without rebuilding the path.
 */
fun getAccessibilityNewIcon(): l0.f_2 {
    accessibilityNewIcon?.let { return it }
    val builder = l0.e_2("Outlined.AccessibilityNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = l0.H.a
    val brush = T_2(s_2.b)
    val path = B.b_2.q(20.5f, 6.0f)
    path.c(-2.61f, 0.7f, -5.67f, 1.0f, -8.5f, 1.0f)
    path.k(-5.89f, -0.3f, -8.5f, -1.0f)
    path.f(3.0f, 8.0f)
    path.c(1.86f, 0.5f, 4.0f, 0.83f, 6.0f, 1.0f)
    path.m(13.0f)
    path.e(2.0f)
    path.m(-6.0f)
    path.e(2.0f)
    path.m(6.0f)
    path.e(2.0f)
    path.l(9.0f)
    path.c(2.0f, -0.17f, 4.14f, -0.5f, 6.0f, -1.0f)
    path.g(-0.5f, -2.0f)
    path.a()
    path.h(12.0f, 6.0f)
    path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.k(-0.9f, -2.0f, -2.0f, -2.0f)
    path.k(-2.0f, 0.9f, -2.0f, 2.0f)
    path.k(0.9f, 2.0f, 2.0f, 2.0f)
    path.a()
    l0.e_2.a(builder, path.a, "", brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336)
    val icon = builder.b()
    accessibilityNewIcon = icon
    return icon
}

/**
 * A recycled bitmap throws IllegalStateException that names its size and config. If reading
 * allocationByteCount throws, the size is estimated as bytes per pixel times width times height.
 * For example, a 100 x 50 RGB_565 bitmap gives 2 * 5000 = 10000.
 */
fun getBitmapByteSize(bitmap: Bitmap): Int {
    if (bitmap.isRecycled) {
        val message = "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
        throw IllegalStateException(message.toString())
    }
    var allocationByteCount: Int
    try {
        allocationByteCount = bitmap.allocationByteCount
    } catch (e: Exception) {
        val width = bitmap.width
        val pixels = bitmap.height * width
        val config = bitmap.config
        allocationByteCount = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        } * pixels
    }
    return allocationByteCount
}

private var markChatReadIcon: l0.f_2? = null

/**
 * Cached in markChatReadIcon in the same way as getAccessibilityNewIcon.
 */
fun getMarkChatReadIcon(): l0.f_2 {
    markChatReadIcon?.let { return it }
    val builder = l0.e_2("Outlined.MarkChatRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = l0.H.a
    val brush = T_2(s_2.b)
    val path = l0.g_2()
    path.h(12.0f, 18.0f)
    path.g(-6.0f, 0.0f)
    path.g(-4.0f, 4.0f)
    path.l(4.0f)
    path.c(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
    path.e(16.0f)
    path.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
    path.m(7.0f)
    path.g(-2.0f, 0.0f)
    path.l(4.0f)
    path.d(4.0f)
    path.m(12.0f)
    path.g(8.0f, 0.0f)
    path.l(18.0f)
    path.a()
    path.h(23.0f, 14.34f)
    path.g(-1.41f, -1.41f)
    path.g(-4.24f, 4.24f)
    path.g(-2.12f, -2.12f)
    path.g(-1.41f, 1.41f)
    path.f(17.34f, 20.0f)
    path.f(23.0f, 14.34f)
    path.a()
    l0.e_2.a(builder, path.a, "", brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336)
    val icon = builder.b()
    markChatReadIcon = icon
    return icon
}

/**
 * Walks the chain the same way as findSemanticsTarget but returns only an m0_2 whose l0() is true.
 * It returns null when none qualifies instead of throwing.
 */
fun findFocusOwnerNode(layoutNode: x0.D_2): m0_2? {
    var node: Z.p_2? = layoutNode.D.f as Z.p_2
    val aggregate = node!!.d and 8
    var found: Z.p_2? = null
    if (aggregate != 0) {
        search@ while (node != null) {
            if ((node.c and 8) != 0) {
                var current: Z.p_2? = node
                var stack: P.d_2? = null
                while (current != null) {
                    if (current is m0_2) {
                        if (current.l0()) {
                            found = current
                            break@search
                        }
                    } else if ((current.c and 8) != 0 && current is n_2) {
                        var child: Z.p_2? = current.v
                        var count = 0
                        while (child != null) {
                            if ((child.c and 8) != 0) {
                                if (++count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) stack = P.d_2(arrayOfNulls<Z.p_2>(16))
                                    if (current != null) {
                                        stack.b(current)
                                        current = null
                                    }
                                    stack.b(child)
                                }
                            }
                            child = child.f
                        }
                        if (count == 1) continue
                    }
                    current = x0.f_2.f(stack)
                }
            }
            if ((node.d and 8) == 0) break
            node = node.f
        }
    }
    return found as m0_2?
}

// Last value reached when stepping from `from` toward `to` by `step`.
fun alignToStep(from: Int, to: Int, step: Int): Int {
    // Kotlin's % keeps the dividend's sign, so each remainder is moved into 0 until step. For
    // example, -1 % 3 becomes 2. Step 0 throws IllegalArgumentException. An empty range, such as
    // from >= to with a positive step, returns to unchanged.
    var result = to
    if (step > 0) {
        if (from < to) {
            val toRem = to % step
            val toMod = if (toRem < 0) toRem + step else toRem
            val fromRem = from % step
            val diff = (toMod - (if (fromRem < 0) fromRem + step else fromRem)) % step
            // Example: from 0, to 10, step 3 gives toMod 1, fromMod 0 and diff 1, so the result is
            // 9 (0, 3, 6, 9).
            result -= if (diff < 0) diff + step else diff
        }
    } else {
        if (step >= 0) throw IllegalArgumentException("Step is zero.")
        if (from > to) {
            val absStep = -step
            val fromRem = from % absStep
            val fromMod = if (fromRem < 0) fromRem + absStep else fromRem
            val toRem = to % absStep
            val diff = (fromMod - (if (toRem < 0) toRem + absStep else toRem)) % absStep
            // Example: from 10, to 0, step -3 gives fromMod 1, toMod 0 and diff 1, so the result
            // is 1 (10, 7, 4, 1).
            result += if (diff < 0) diff + absStep else diff
        }
    }
    return result
}

fun validateName(name: String) {
}

/**
 * Leaves room for offsets 0..3 for each key. For example, a hash of 5 with offset 2 gives 22. Int
 * overflow wraps, so keys whose hashes differ only in the top two bits get the same codes.
 */
fun computeRequestCode(offset: Int, key: String): Int {
    return key.hashCode() * 4 + offset
}

var iconCacheD: l0.f_2? = null

/**
 * The target is joined to the action as the URI's opaque part. Intents that differ only in action
 * or target still differ in data, so PendingIntents built from them stay apart.
 */
fun createDeepLinkIntent(application: AgentApplication, action: String, target: String): Intent {
    val intent = Intent(application, MainActivity::class.java)
        .setData(Uri.fromParts("miri-whatsapp", "$action:$target", null))
        .addFlags(872415232)
    return intent
}

fun hasFunction(gateway: WorkspaceGateway, name: String, arguments: kotlinx.serialization.json.JsonObject): Boolean {
    // Only the name is checked; arguments does not affect the answer.
    return gateway.isKnown(name)
}

var iconCacheE: l0.f_2? = null

// Adds a "note" message to the session unless every stored message already is a note.
suspend fun saveSuggestedNotes(namer: AgentController, session: String?, summary: String) {
    // A null session writes nothing. If reading the messages fails, the error goes to Z1.c_2.m and
    // nothing is written.
    if (session == null) return
    val messages: List<ChatMessage>
    try {
        messages = X5.K_2.j(namer.chatStore.messagesFor(session))
    } catch (e: Throwable) {
        Z1.c_2.m(e)
        return
    }
    try {
        val roles = ArrayList<String>(u5.o_2.O(messages, 10))
        for (entry in messages) {
            roles.add((entry.role))
        }
        // all is true on an empty list, so a session with no messages also gets no note. Any
        // session with at least one other message gets a new note on every call.
        if (roles.all { R5.w_2.I((it), "note", true) }) return
        val chatStore = namer.chatStore
        val companion = ChatMessage.Companion
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        // Each note gets a new random UUID and the current wall-clock time in milliseconds.
        val message = ChatMessage(id, session, "note", summary, now)
        chatStore.insert(message)
    } catch (e: Throwable) {
        Z1.c_2.m(e)
    }
}

var iconCacheF: l0.f_2? = null

/**
 * Uses the same request code, 22339, as the notification it is attached to. The extra and data
 * make this intent different from the deep-link intents.
 */
fun createBrowserPendingIntent(application: AgentApplication): PendingIntent {
    val intent = Intent(application, MainActivity::class.java)
        .putExtra("dominapp.number.next.OPEN_BROWSER", true)
        .setData(Uri.fromParts("miri-whatsapp", "browser", null))
        .addFlags(805306368)
    return PendingIntent.getActivity(application, 22339, intent, 201326592)
}

fun postNotification(context: Context, id: Int, notification: Z0.l_2) {
    val systemService = context.getSystemService(NotificationManager::class.java)
    // The channel is created again before each post; for an existing channel id this only updates
    // the name and description. The older actions channel is removed if it is still present.
    val channel = NotificationChannel("miri_whatsapp_alerts", context.getString(2131756327), 4)
    channel.description = context.getString(2131756328)
    systemService.createNotificationChannel(channel)
    if (systemService.getNotificationChannel("miri_whatsapp_actions") != null) {
        systemService.deleteNotificationChannel("miri_whatsapp_actions")
    }
    try {
        // Failures while posting go to Z1.c_2.m and are not rethrown, so callers cannot tell
        // whether the notification appeared.
        context.getSystemService(NotificationManager::class.java).notify(id, notification.b())
    } catch (e: Throwable) {
        Z1.c_2.m(e)
    }
}

/**
 * Returns null when no "quota" string is stored. Otherwise every field falls back to a default: 15
 * and 30 weekly actions, the registry categories, the default plan tiers, and the owned product
 * ids.
 */
fun readQuotaSettings(application: Application): LocalQuotaConfig? {
    val sharedPreferences = application.applicationContext
        .getSharedPreferences("local_codex_switches", 0)
    var result: LocalQuotaConfig? = null
    val string = sharedPreferences.getString("quota", null)
    if (string != null) {
        val tiers = LocalQuotaConfig.workspaceTiers
        val parsed: Any? = try {
            k6.m_2.j(k6.c_2.d.c(string))
        } catch (e: Throwable) {
            Z1.c_2.m(e)
        }
        // A parse that ended in the catch gives a t5.l_2, which is mapped to null, and
        // w_2(u5.v_2.a) is used as the object instead.
        var json = (if (parsed is t5.l_2) null else parsed) as w_2?
        if (json == null) json = w_2(u5.v_2.a)
        val weeklyActions = JsonFields.intOrNull("weekly_actions", json) ?: 15
        val weeklyActionsPaid = JsonFields.intOrNull("weekly_actions_paid_chatgpt", json) ?: 30
        val categoryList = JsonFields.listOrNull(json, "categories", ValueMapper(29))
        val categories = if (categoryList != null) u5.m_2.O0(categoryList) else ToolRegistry.categories
        val planList = JsonFields.listOrNull(json, "lifting_plans", SwitchFunction(0))
        val liftingPlans = if (planList != null) u5.m_2.O0(planList) else LocalQuotaConfig.planTiers
        val startsAtElement = json.get("starts_at")
        val startsAt = startsAtElement as? B_2
        var startsAtMillis: Long? = null
        // starts_at is tried first as an instant. A value that parses only as a date is read on
        // the second try, and if both fail, startsAtMillis stays null.
        val startsAtText = if (startsAt != null) k6.m_2.f(startsAt) else null
        if (startsAt != null && startsAtText != null) {
            val instantResult = try {
                Instant.parse(startsAtText).toEpochMilli()
            } catch (e: Throwable) {
                Z1.c_2.m(e)
            }
            startsAtMillis = (if (instantResult is t5.l_2) null else instantResult) as Long?
            if (startsAtMillis == null) {
                // Fall back to a plain date at UTC midnight
                val dateResult = try {
                    LocalDate.parse(startsAtText).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                } catch (e: Throwable) {
                    Z1.c_2.m(e)
                }
                startsAtMillis = (if (dateResult is t5.l_2) null else dateResult) as Long?
            }
        }
        var products: List<String>? = JsonFields.listOrNull(json, "products", SwitchFunction(1))
        if (products != null) {
            // An empty "products" list is treated like a missing one and replaced by
            // PlanCatalog.ownedProductIds.
            if (products.isEmpty()) products = null
            if (products == null) products = PlanCatalog.ownedProductIds
        } else {
            products = PlanCatalog.ownedProductIds
        }
        val messageElement = json.get("message")
        var messagePrimitive = messageElement as? B_2
        var message: String? = null
        if (messagePrimitive != null) {
            if (!messagePrimitive.c<Boolean>()) messagePrimitive = null
            if (messagePrimitive != null) {
                val content = messagePrimitive.a()
                if (content != null) {
                    message = R5.p_2.E0(content).toString()
                    // The message is kept only if its E0 form is 1 to 300 characters long. For
                    // example, a 301-character message becomes null.
                    if (message == null || message.length <= 0 || message.length > 300) message = null
                }
            }
        }
        result = LocalQuotaConfig(weeklyActions, weeklyActionsPaid, categories, liftingPlans, startsAtMillis, products, message)
    }
    return result
}

var iconCacheH: l0.f_2? = null

/**
 * The buffer starts at 8192 bytes or at available(), whichever is larger, and the stream is read
 * to its end without being closed.
 */
fun readAllBytes(stream: InputStream): ByteArray {
    val output = ByteArrayOutputStream(Math.max(8192, stream.available()))
    copyStream(stream, output, 8192)
    val bytes = output.toByteArray()
    return bytes
}

var iconCacheI: l0.f_2? = null

fun collectIds(gateway: WorkspaceGateway): Set<String> {
    val entries = gateway.listEntries()
    val list = ArrayList<String>(u5.o_2.O(entries, 10))
    for (tool in entries) {
        // Each entry is cast to ToolDefinition. Duplicate names collapse, because the result is a
        // set.
        list.add((tool as app.agent2.ToolDefinition).name)
    }
    return u5.m_2.O0(list)
}

var iconCacheJ: l0.f_2? = null

var iconCacheK: l0.f_2? = null

var iconCacheL: l0.f_2? = null
