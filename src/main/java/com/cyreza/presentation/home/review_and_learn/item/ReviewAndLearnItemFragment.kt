/*
 * Shows one review card built from the ReviewItemModel passed in the fragment arguments, and flips
 * it between a native side (word and native subtitle) and a translated side when the card is
 * tapped. onViewCreated wires the three click handlers and fills in the front side. It also
 * collects flows from the activity-scoped SharedViewModel and this fragment's ReviewLearnViewModel
 * to tint the sound button and to switch between the still image and the video player. onStart
 * attaches the view model's player to the PlayerView and onDestroyView detaches it. flipCard uses
 * showingFront to pick one of two inflated animators and, 500 ms after that animator starts,
 * mirrors or restores the card's children and swaps their text.
 */
package com.cyreza.presentation.home.review_and_learn.item

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ui.PlayerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseInjectableFragment
import com.cyreza.presentation.home.review_and_learn.ReviewItemModel
import com.cyreza.presentation.home.review_and_learn.ReviewLearnViewModel
import com.cyreza.presentation.home.review_and_learn.review_list.SharedViewModel
import com.cyreza.utils.ImageViewUtils
import com.cyreza.utils.TextHighlighter
import com.cyreza.utils.collectFlow
import ids.ViewIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewAndLearnItemFragment :
    BaseInjectableFragment<ReviewLearnViewModel>(R.layout.review_and_learn__item_fragment) {

    /**
     * Resolved on first access, so the arguments must already be set. Missing arguments throw a
     * RuntimeException, and a missing or differently typed "model" entry fails the cast.
     */
    private val model by lazy {
        val args = arguments ?: throw RuntimeException("No arguments passed")
        args.get("model") as ReviewItemModel
    }

    /**
     * Scoped to the activity, so every fragment of this type in the same activity collects the
     * same dismissEvent.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Both animators are inflated in onViewCreated, and any access before then throws
     * UninitializedPropertyAccessException. fontAnimation runs when leaving the native side and
     * backAnimation when returning to it.
     */
    lateinit var fontAnimation: Animator
    lateinit var backAnimation: Animator

    /**
     * True while the native side is shown. flipCard reads this flag to choose the animator and
     * then toggles it.
     */
    private var showingFront = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scale =
            activity?.applicationContext?.resources?.displayMetrics?.density
        // Camera distance is in pixels and scaled by density; at a density of 2.0 it becomes
        // 30000, which limits perspective distortion when the container is transformed in 3D. The
        // !! throws if the fragment has no activity at this point.
        requireView().findViewById<FrameLayout>(ViewIds.cardContainer).cameraDistance =
            15000 * scale!!
        fontAnimation =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.font_animation) as AnimatorSet
        backAnimation =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.back_animation) as AnimatorSet

        requireView().findViewById<ImageView>(ViewIds.reviewPlayButton).setOnClickListener(
            ::onLearnClicked
        )
        requireView().findViewById<ImageView>(ViewIds.soundButton).setOnClickListener(
            ::onSoundClicked
        )
        requireView().findViewById<FrameLayout>(ViewIds.cardContainer).setOnClickListener(
            ::onCardClicked
        )

        // A true dismiss event starts playback for this card, just as tapping the play button
        // does; false values are ignored.
        collectFlow(sharedViewModel.dismissEvent) {
            if (it) {
                viewModel.onPlayButtonClicked(model)
            }
        }

        // The view is looked up through the nullable view property, so a value that arrives while
        // no view exists is skipped. Orange marks audio as ready, and any other state restores the
        // default sound button colour.
        collectFlow(viewModel.isAudioReady) {
            if (it) {
                this@ReviewAndLearnItemFragment.view?.findViewById<ImageView>(ViewIds.soundButton)?.let { button ->
                    ImageViewUtils.setTint(button, R.color.orange)
                }
            } else {
                this@ReviewAndLearnItemFragment.view?.findViewById<ImageView>(ViewIds.soundButton)?.let { button ->
                    ImageViewUtils.setTint(button, R.color.sound_button_color)
                }
            }
        }

        val imageView: ImageView =
            requireView().findViewById(ViewIds.learnImageSound)
        ImageViewUtils.loadImage(imageView, model.image)
        requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst).text = model.subtitleNative
        // The highlight is applied to the subtitle text set on the previous line, so this must run
        // after that assignment.
        TextHighlighter.highlight(
            requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst),
            model.word,
            ContextCompat.getColor(requireContext(), R.color.orange)
        )
        requireView().findViewById<TextView>(ViewIds.reviewWord).text = model.word

        // While paused, the still image and play button are shown and the player card is hidden;
        // while playing, it is the reverse.
        collectFlow(viewModel.isPaused) {
            requireView().findViewById<ImageView>(ViewIds.learnImageSound).isVisible = it
            requireView().findViewById<ImageView>(ViewIds.reviewPlayButton).isVisible = it
            requireView().findViewById<View>(ViewIds.playerCard).isVisible = !it
        }
    }

    private fun onCardClicked(view: View) {
        // The flip is reported with model.showName before the animation starts.
        viewModel.onCardFlip(model.showName)
        flipCard()
    }

    private fun onSoundClicked(view: View) {
        // Only requests the audio; readiness comes back through isAudioReady, which recolours the
        // button.
        viewModel.loadAudio(model.word)
    }

    private fun onLearnClicked(view: View) {
        viewModel.onPlayButtonClicked(model)
    }

    override fun onStart() {
        super.onStart()
        // Attached in onStart, so the player is bound again each time the fragment becomes
        // visible.
        requireView().findViewById<PlayerView>(ViewIds.playerView).player = viewModel.player
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while requireView still returns the view, so the
        // PlayerView stops referencing the shared player.
        requireView().findViewById<PlayerView>(ViewIds.playerView).player = null
        super.onDestroyView()
    }

    /**
     * The two branches are mirror images: the content change in each runs inside
     * viewLifecycleOwner.lifecycleScope 500 ms after the animator starts, so destroying the view
     * cancels it before requireView could throw.
     */
    private fun flipCard() {
        if (showingFront) {
            fontAnimation.setTarget(requireView().findViewById<FrameLayout>(ViewIds.cardContainer))
            fontAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)

                        requireView().findViewById<ImageView>(ViewIds.soundButton).isEnabled =
                            false
                        requireView().findViewById<ImageView>(ViewIds.soundButton).visibility =
                            View.INVISIBLE
                        // A scaleX of -1 mirrors each listed child horizontally. The back branch
                        // resets the same eight views to 1f, so the two lists must stay in step.
                        val scaleValue = -1f

                        requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst).scaleX = scaleValue
                        requireView().findViewById<TextView>(ViewIds.reviewWord).scaleX =
                            scaleValue
                        requireView().findViewById<ImageView>(ViewIds.learnImageSound).scaleX =
                            scaleValue
                        requireView().findViewById<ImageView>(ViewIds.reviewPlayButton).scaleX =
                            scaleValue
                        requireView().findViewById<PlayerView>(ViewIds.playerView).scaleX = scaleValue
                        requireView().findViewById<TextView>(ViewIds.cardText).scaleX =
                            scaleValue
                        requireView().findViewById<ImageView>(ViewIds.cardImage).scaleX =
                            scaleValue
                        requireView().findViewById<ImageView>(ViewIds.soundButton).scaleX =
                            scaleValue

                        // Change content
                        requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst).text =
                            model.subtitleTranslate
                        // Highlights model.wordTranslation within the translated subtitle,
                        // matching how the front side highlights model.word.
                        TextHighlighter.highlight(
                            requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst),
                            model.wordTranslation,
                            ContextCompat.getColor(requireContext(), R.color.orange)
                        )
                        requireView().findViewById<TextView>(ViewIds.reviewWord).text =
                            model.wordTranslation
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // The flag is cleared right after start, while the delayed content change is still
            // pending, so a quick second tap takes the back branch.
            fontAnimation.start()
            showingFront = false
        } else {
            // Here the flag is set before the animator starts, which is the reverse of the order
            // used in the front branch.
            showingFront = true
            backAnimation.setTarget(requireView().findViewById<FrameLayout>(ViewIds.cardContainer))
            backAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(500)
                        // Re-enables and shows the sound button that the front branch disabled and
                        // hid.
                        requireView().findViewById<ImageView>(ViewIds.soundButton).isEnabled = true
                        requireView().findViewById<ImageView>(ViewIds.soundButton).isVisible = true
                        requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst).text =
                            model.subtitleNative
                        TextHighlighter.highlight(
                            requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst),
                            model.word,
                            ContextCompat.getColor(requireContext(), R.color.orange)
                        )
                        requireView().findViewById<TextView>(ViewIds.reviewWord).text = model.word

                        // Restores normal orientation for every child that the front branch
                        // mirrored.
                        requireView().findViewById<TextView>(ViewIds.reviewWordContextFirst).scaleX = 1f
                        requireView().findViewById<TextView>(ViewIds.reviewWord).scaleX = 1f
                        requireView().findViewById<ImageView>(ViewIds.learnImageSound).scaleX = 1f
                        requireView().findViewById<ImageView>(ViewIds.reviewPlayButton).scaleX = 1f
                        requireView().findViewById<PlayerView>(ViewIds.playerView).scaleX = 1f
                        requireView().findViewById<TextView>(ViewIds.cardText).scaleX = 1f
                        requireView().findViewById<ImageView>(ViewIds.cardImage).scaleX = 1f
                        requireView().findViewById<ImageView>(ViewIds.soundButton).scaleX = 1f
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // Starts the return animation; its listener applies the native content 500 ms after
            // the start.
            backAnimation.start()
        }
    }
}
