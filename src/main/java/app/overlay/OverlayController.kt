package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToInt

/**
 * The small floating window that shows what the agent is doing while it controls the phone. It is
 * drawn only when the app may draw over other apps and the overlay is not [suspended]; [state]
 * holds the shown text either way. [onShown] runs when control starts, [onTap] gets the text when
 * the user taps the window, [onHidden] runs when control ends.
 */
class OverlayController(
    context: Context,
    private val onShown: () -> Any?,
    private val onTap: (Any?) -> Any?,
    private val onHidden: () -> Any?,
) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    /** The main thread's handler; every view change runs on it. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** While true the window is not drawn, although control goes on. */
    @JvmField
    @Volatile
    var suspended = false

    /** True from [show] to [hide]: the agent is controlling the phone. */
    @JvmField
    @Volatile
    var controlActive = false

    /** The last text shown. */
    @JvmField
    @Volatile
    var lastText: String? = null

    /** The delayed finish posted after a shown result; the next result removes it. */
    @JvmField
    var pendingTask: OverlayTask? = null

    /** Set while a result is awaited; the result step reads and clears it together. */
    @JvmField
    @Volatile
    var awaitingResult = false

    /** The listener waiting for the window's view to be attached, if any. */
    @JvmField
    var attachListener: AttachStateListener? = null

    /** The drawn window's view, null while it is not drawn. */
    @JvmField
    var bubbleView: TextView? = null

    /** The drawn window's layout params (x and y from the screen's top left). */
    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null

    /** True while the user drags the window; nothing else moves it then. */
    @JvmField
    var dragging = false

    /** True while the window sits at a screen side ([leftSide]) at height [dockedY]. */
    @JvmField
    var docked = false

    @JvmField
    var leftSide = false

    @JvmField
    var dockedY = 0

    /** Where an undocked window was last placed. */
    @JvmField
    var freePosition: Point? = null

    /** The height kept free at the bottom of the screen (navigation bar), in pixels. */
    @JvmField
    val bottomInset: Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        .let { if (it != 0) context.resources.getDimensionPixelSize(it) else 0 }

    private val textState = MutableStateFlow<String?>(null)

    /** The shown text, or null while control is off. */
    val state: StateFlow<String?> = textState.asStateFlow()

    val isShown: Boolean get() = textState.value != null

    fun canDraw(): Boolean = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)

    fun post(task: Runnable): Boolean = handler.post(task)

    /** Starts or updates the overlay with [text]. */
    fun show(text: String) {
        val wasActive = controlActive
        controlActive = true
        lastText = text
        textState.value = text
        handler.post { if (!suspended) attach(text) }
        if (!wasActive) onShown()
    }

    /** Ends control: the window goes and the state is cleared. */
    fun hide() {
        if (!controlActive) return
        controlActive = false
        textState.value = null
        handler.post { detach() }
        onHidden()
    }

    fun hideOverlay() = hide()

    /** Draws the window again with the last text (after a suspension); throws when drawing is not allowed. */
    fun showOverlay() {
        if (!canDraw()) {
            throw SecurityException("Overlay permission missing")
        }
        attach(lastText.orEmpty())
    }

    /** Takes the window off the screen without ending control. */
    fun removeOverlay() = detach()

    /** The window's width in pixels, 0 while it is not drawn. */
    fun viewWidth(): Int = bubbleView?.width ?: 0

    fun viewHeight(): Int = bubbleView?.height ?: 0

    fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).roundToInt()

    /** The whole screen's rectangle in pixels. */
    fun screenBounds(): Rect {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= 30) return wm.currentWindowMetrics.bounds
        val metrics = context.resources.displayMetrics
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    fun setLeftSide(left: Boolean) {
        leftSide = left
    }

    /** Puts a docked window flush at its side, at [dockedY]. */
    fun applyDock(params: WindowManager.LayoutParams) {
        params.x = if (leftSide) 0 else screenBounds().width() - viewWidth()
        params.y = dockedY
    }

    fun updateLayout(view: View?, params: WindowManager.LayoutParams) {
        if (view == null || !view.isAttachedToWindow) return
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        runCatching { wm.updateViewLayout(view, params) }
    }

    /** Runs [action] (a move of the window) on the main thread. */
    fun place(action: () -> Any?): Boolean = handler.post { action() }

    private fun attach(text: String) {
        bubbleView?.let { it.text = text; return }
        if (!canDraw()) return
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        if (docked) applyDock(params) else freePosition?.let { params.x = it.x; params.y = it.y }
        val textView = TextView(context)
        textView.text = text
        textView.setOnClickListener { onTap(textState.value) }
        runCatching { wm.addView(textView, params) }.onSuccess { bubbleView = textView; layoutParams = params }
    }

    private fun detach() {
        val v = bubbleView ?: return
        bubbleView = null
        layoutParams = null
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        runCatching { wm.removeView(v) }
    }

    companion object {
        /** True when the point lies inside the rectangle at (x, y) of the given size. */
        @JvmStatic
        fun overlaps(x: Int, y: Int, width: Int, height: Int, pointX: Int, pointY: Int): Boolean =
            pointX >= x && pointX < x + width && pointY >= y && pointY < y + height
    }
}
