package kotlinx.android.synthetic.main.scene_controls_view_layout.view

import android.view.View
import android.widget.ImageView
import com.cyreza.android.stg.R

/**
 * The view properties that Kotlin Android Extensions (removed in Kotlin 1.8) generated for layout
 * scene_controls_view_layout: each finds its view by id under the view it is read on.
 */
val View.backwardButton: ImageView get() = findViewById(R.id.backwardButton)

/**
 * Each read searches the tree again and caches nothing. A missing id throws instead of giving
 * null.
 */
val View.forwardButton: ImageView get() = findViewById(R.id.forwardButton)
