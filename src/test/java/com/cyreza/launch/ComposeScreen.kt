package com.cyreza.launch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/** What a Compose view shows (its semantics nodes) and a tap on one, without the Compose test rule. */
object ComposeScreen {

    /**
     * Runs the main looper until [condition] holds or [timeoutMs] passes, as Screen.waitFor does,
     * sending the state changes to Compose first each time (as Compose's own test rule does: its
     * global notifier is bound to the first test's frames).
     */
    @JvmStatic
    fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean =
        Screen.waitFor(timeoutMs) {
            // Pending snapshot writes are sent before every check, so Compose has seen any state
            // change the condition depends on.
            Snapshot.sendApplyNotifications()
            condition()
        }

    /** Every node the view shows, unmerged. */
    @JvmStatic
    fun nodes(view: ComposeView): List<SemanticsNode> {
        // The content lives in a child that is a ViewRootForTest. Before setContent there is none,
        // and the list is empty.
        val root = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewRootForTest>().firstOrNull()
            ?: return emptyList()
        // Lazy lists compose their rows while they are measured.
        root.measureAndLayoutForTest()
        // The order is depth-first, with each parent before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The node showing this text, if any. */
    @JvmStatic
    fun node(view: ComposeView, text: String): SemanticsNode? =
        nodes(view).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text }?.trim() == text }

    /** A tap on the node (or on the nearest clickable node around it). */
    @JvmStatic
    fun click(node: SemanticsNode) {
        var clickable: SemanticsNode? = node
        // This walks up to the first ancestor with a click action. With none found, the !! below
        // throws.
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs what the click posted on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Compose keeps its main-thread frame dispatcher (bound to that thread's Choreographer) and its
     * global state notifier (started on that dispatcher) in statics across tests, while Robolectric
     * gives each test a new Choreographer: this points both at the current one, so a screen's
     * recompositions run in every test, not just the first. Call it before the screen is built.
     */
    @JvmStatic
    fun useThisTestsFrames() {
        val dispatcherClass = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
        (dispatcherClass.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        val dispatcher = dispatcherClass.getDeclaredConstructor(Choreographer::class.java, Handler::class.java)
            .apply { isAccessible = true }
            .newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper())) as CoroutineContext
        val frameClock = dispatcherClass.getMethod("getFrameClock").invoke(dispatcher) as CoroutineContext
        val main = dispatcherClass.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        // Replaces the value in Main's lazy delegate, so Main plus its frame clock now runs on
        // this test's frames. This depends on Compose's private field names.
        main.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(main, dispatcher + frameClock)
        val notifier = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        // Resetting both flags lets the notifier start again on the new dispatcher the next time
        // it is asked to.
        for (flag in listOf("started", "sent")) {
            (notifier.getDeclaredField(flag).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
    }
}
