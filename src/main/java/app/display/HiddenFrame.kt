package app.display

import android.app.Presentation
import android.content.MutableContextWrapper
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.os.HandlerThread
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * The parts of a WebView shown on a private virtual display: the display and the image reader
 * that receives its frames, the thread the frames arrive on, the presentation that hosts the
 * view, the context wrapper that lets the view move to a visible screen, and the view's own root.
 */
class HiddenFrame(
    val display: VirtualDisplay,
    val reader: ImageReader,
    val thread: HandlerThread,
    val presentation: Presentation,
    val wrapper: MutableContextWrapper,
    val root: FrameLayout,
    val webView: WebView,
)
