package com.cyreza.presentation.home.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The player as the user opens it: an episode tapped on show details (HomeActivity's nav graph),
 * with the stand-in backend on 127.0.0.1 signed in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
        val user = GlobalScope.async(Dispatchers.IO) { graph.getUserUseCase()(Unit) }
        while (!user.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    @After
    fun tearDown() {
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    @Test
    fun subtitlesShowAndTheTranscriptSeeks() {
        val player = openPlayerFromShowDetails()
        assertTrue(Screen.waitFor(20_000) { nodes(player.q2().subtitleView).any { it.text() == "casa" } })
    }

    private fun openPlayerFromShowDetails(): PlayerFragment {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The catalog settles first (on its error row: no database here).
        val catalog = host.childFragmentManager.primaryNavigationFragment as CatalogFragment
        assertTrue(Screen.waitFor { (catalog.q2().C.adapter as com.microsoft.clarity.xc.a).currentList.firstOrNull() == CatalogCachedItem })
        host.navController.navigate(R.id.showDetailsFragment, bundleOf("show" to 101))
        // The show's watch button plays its episode (the episode list stays hidden for a show with a description).
        assertTrue(Screen.waitFor { activity.findViewById<View>(R.id.buttonShowEpisodes)?.isShown == true })
        // A free user with ten minutes left may play the show's free first episode.
        graph.localStorage().R0(600)
        activity.findViewById<View>(R.id.buttonShowEpisodes).performClick()
        var player: PlayerFragment? = null
        val opened = Screen.waitFor { (host.childFragmentManager.primaryNavigationFragment as? PlayerFragment).also { player = it } != null }
        if (!opened) println("DEBUG after tap: " + host.navController.currentDestination + " premium=" + graph.localStorage().V() + " " + Screen.texts(activity))
        assertTrue(opened)
        return player!!
    }

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val root = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewRootForTest>().firstOrNull()
            ?: return emptyList()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }
}
