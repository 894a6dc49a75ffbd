/*
 * Inflates a scene layout once in init and passes its child views' events up to the host through
 * nullable function properties. Seek taps from the nested controls view are forwarded unchanged,
 * video taps come from the portrait texture view, and a tap on the show name passes that label's
 * current text. Each callback is invoked with ?., so an event fired before the host assigns a
 * handler is dropped. The two setters change subtitle visibility only and leave the text as it is.
 */
package com.cyreza.presentation.home.scenes.views

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.TextureView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.scenes.SubtitleSeekEvent
import com.cyreza.utils.vttparser.ParsedTextEntry
import com.cyreza.utils.vttparser.SubtitleEntry
import kotlinx.android.synthetic.main.scene_view_layout.view.*
import words.WordUi

class SceneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var wordTapEvents: ((word: ParsedTextEntry, subtitleEntry: SubtitleEntry) -> Unit)? = null
    var reviewWordTapEvents: ((word: WordUi) -> Unit)? = null
    var userWordTapEvents: ((word: WordUi) -> Unit)? = null

    var subtitleSeekEvents: ((subtitleSeekEvent: SubtitleSeekEvent) -> Unit)? = null

    var videoTaps: (() -> Unit)? = null

    var onPlayWordSoundClicked: ((wordVoice: String) -> Unit)? = null
    var onShowNameClicked: ((showName: String) -> Unit)? = null

    var onRecommendedWordsWatched : ((watchedWords: List<WordUi>)-> Unit) ?= null

    /**
     * Exposes the portrait texture view so a caller can attach video output to it; init has always
     * inflated the layout before this can be read.
     */
    val textureView : TextureView
        get() = portraitTextureView

    private var wordSound : String ? = null

    init {
        inflate(context, R.layout.scene_view_layout, this)

        val wordViewHighlightColor = Color.parseColor("#FF6F00")

        // LinkMovementMethod lets clickable spans in the native subtitle text respond to taps.
        nativeSubtitleTextView.movementMethod = LinkMovementMethod.getInstance()

        // The handler is read at tap time, so the host may assign subtitleSeekEvents after
        // construction.
        controlsView.subtitleSeekEvents = {
            subtitleSeekEvents?.invoke(it)
        }

        portraitTextureView.setOnClickListener {
            videoTaps?.invoke()
        }

        // The sound callback runs only while wordSound holds a value; while it is null the tap
        // does nothing.
        playWordSound.setOnClickListener {
            wordSound?.let {
                onPlayWordSoundClicked?.invoke(it)
            }
        }

        showNameTextView.setOnClickListener {
            onShowNameClicked?.invoke(showNameTextView.text.toString())
        }
    }

    /**
     * isVisible set to false hides the view as GONE rather than INVISIBLE, so a hidden subtitle
     * also gives up its space in the layout.
     */
    fun setEnglishSubtitlesEnabled(enabled: Boolean) {
        englishSubtitleTextView.isVisible = enabled
    }

    fun setNativeSubtitlesEnabled(enabled: Boolean) {
        nativeSubtitleTextView.isVisible = enabled
    }

}
