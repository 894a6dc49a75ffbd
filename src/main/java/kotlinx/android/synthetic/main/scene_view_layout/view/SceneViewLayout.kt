package kotlinx.android.synthetic.main.scene_view_layout.view

import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.scenes.views.SceneControlsView

/**
 * The view properties that Kotlin Android Extensions (removed in Kotlin 1.8) generated for layout
 * scene_view_layout: each finds its view by id under the view it is read on.
 */
val View.showNameTextView: TextView get() = findViewById(R.id.showNameTextView)

/**
 * The search covers the view it is read on and its descendants. On a parent holding several scene
 * views, each property returns only the first match.
 */
val View.portraitTextureView: TextureView get() = findViewById(R.id.portraitTextureView)

val View.playWordSound: ImageView get() = findViewById(R.id.playWordSound)

val View.englishSubtitleTextView: TextView get() = findViewById(R.id.englishSubtitleTextView)

/**
 * The two subtitle views share one type, so swapping their ids still compiles.
 */
val View.nativeSubtitleTextView: TextView get() = findViewById(R.id.nativeSubtitleTextView)

val View.controlsView: SceneControlsView get() = findViewById(R.id.controlsView)
