/*
 * Runs a flash-card review screen for one show. It passes the show id from the arguments to the
 * view model, then draws the word lists that arrive from one flow and two LiveData sources. Each
 * draw splits the words into learned ids and a queue of unlearned words, sets the progress bar
 * from the last item's counts and builds a ViewPager over that queue. The Learned and Skip buttons
 * change that same queue, move the pager, and after a short delay rebuild the adapter so the word
 * drops out or moves to the end. A success layout replaces the cards once progress reaches the
 * maximum.
 */
package com.cyreza.presentation.home.review_and_learn

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseFragment
import com.cyreza.presentation.home.review_and_learn.item.ReviewAndLearnItemFragment
import com.cyreza.presentation.home.review_and_learn.review_list.SharedViewModel
import com.cyreza.utils.collectFlow
import com.cyreza.utils.observeData
import databinding.ReviewAndLearnFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewAndLearnFlashCardContainerFragment :
    BaseFragment<ReviewLearnViewModel, ReviewAndLearnFragmentBinding>() {

    override val layoutId: Int get() = R.layout.review_and_learn_fragment

    /**
     * Read lazily, on first use in onViewCreated. Missing arguments throw here, and a missing key
     * or a value that is not a Long makes the cast fail.
     */
    private val showId: Long by lazy {
        val bundle = arguments ?: throw RuntimeException("No arguments passed")
        bundle.get("showId") as Long
    }

    /**
     * Scoped to the activity, so this instance is the one other fragments of the same activity
     * get.
     */
    val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Grows with every draw and is emptied only when reviewItems emits.
     */
    private val learnedWordIds = arrayListOf<Long>()
    /**
     * Appended to only by reviewItemsLiveData emissions, so it grows with each one.
     */
    private val reviewWordList = arrayListOf<ReviewItemModel>()

    private fun setupDataToView(wordList: List<ReviewItemModel>) {
        with(binding.content) {

            updateProgress.visibility = View.GONE
            cardLayout.visibility = View.VISIBLE

            wordList.forEach {
                if (it.isLearned) {
                    learnedWordIds.add(it.wordId)
                }
            }


            // A new list is made on every draw, and the button listeners below capture this
            // instance. The clicks therefore change the very list the pager was built from, and
            // the next draw swaps in a new list.
            var newWordList: MutableList<ReviewItemModel> = arrayListOf()
            wordList.forEach {
                if (!it.isLearned) {
                    newWordList.add(it)
                }
            }

            if (wordList.isNotEmpty()) {
                // Uses the progress bar values left from the previous draw, because max and
                // progress are only updated below.
                setSuccessVisibility(reviewProgressBar.progress == reviewProgressBar.max)
            }
            // Fall back to the list size when the totals are not known yet
            val lastWord = wordList.last()
            if (lastWord.learned + lastWord.newCount == 0) {
                reviewProgressBar.max = wordList.size
            } else {
                reviewProgressBar.max = lastWord.learned + lastWord.newCount

            }
            // Both branches give the same value, so progress always equals the last item's learned
            // count.
            reviewProgressBar.progress =
                if (wordList.last().learned == 0) 0 else wordList.last().learned
            learningWordsCount.text = reviewProgressBar.progress.toString()
            newWordsTextCount.text = reviewProgressBar.max.toString()
            setupPager(newWordList)

            skipButton.setOnClickListener {
                onSkipClick(newWordList, it)
            }

            learnedButton.setOnClickListener {
                onLearnedNextClick(newWordList, it)
            }
        }
    }

    /**
     * Shows the spinner; the next draw through setupDataToView hides it again.
     */
    private fun onRefreshClick(view: View) {
        binding.content.updateProgress.visibility = View.VISIBLE
        viewModel.refreshReviewItems()
    }

    private fun onCloseClick(view: View) {
        sharedViewModel.requestClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        // The first access to showId happens here, so missing arguments fail as the view is
        // created.
        viewModel.setShowId(showId)
        viewModel.initPlayer(requireContext())
        // Empty emissions are ignored, so the previous cards stay on screen.
        collectFlow(viewModel.reviewFlow) { shows ->
            if (shows.isNotEmpty()) {
                setupDataToView(shows)
            }
        }
        observeData(viewModel.reviewItemsLiveData) {
            if (it.isNotEmpty()) {
                val learnedWords = it.filter { it.isLearned }
                // When every word is already learned, only the success layout is shown and no
                // pager is built.
                if (learnedWords.size == it.size) {
                    setSuccessVisibility(true)
                } else {
                    setupDataToView(it)
                    reviewWordList.addAll(it)
                }
            }
        }
        observeData(viewModel.reviewItems) {
            if (it.isNotEmpty()) {
                setupDataToView(it)
                // Runs after setupDataToView, so the learned ids that draw just collected are
                // thrown away.
                learnedWordIds.clear()
                // Overrides any success state the draw may have set, keeping the cards visible.
                setSuccessVisibility(false)
                binding.content.learningWordsCount.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange))
            }
        }
        binding.content.refreshButton.setOnClickListener {
            onRefreshClick(it)
        }
    }

    /**
     * Switches between the card area with its counters and the success layout. The gif is loaded
     * on every call, including when the success layout is hidden.
     */
    private fun setSuccessVisibility(isSuccess: Boolean) {
        with(binding.content) {
            cardLayout.visibility = if (isSuccess) View.GONE else View.VISIBLE
            successLayout.visibility = if (isSuccess) View.VISIBLE else View.GONE
            reviewProgressBar.visibility = if (isSuccess) View.GONE else View.VISIBLE
            learningWordsCount.visibility = if (isSuccess) View.GONE else View.VISIBLE
            learnedText.visibility = if (isSuccess) View.GONE else View.VISIBLE
            newText.visibility = if (isSuccess) View.GONE else View.VISIBLE
            newWordsTextCount.visibility = if (isSuccess) View.GONE else View.VISIBLE
            Glide.with(requireContext()).load(R.raw.gif).into(successGif)
        }
    }

    private fun onLearnedNextClick(newWordList: MutableList<ReviewItemModel>, view: View) {
        // Does nothing for a word already marked learned, so repeat taps never raise the progress
        // twice.
        if (!newWordList[binding.content.viewPager.currentItem].isLearned) {
            binding.content.reviewProgressBar.progress += 1
            binding.content.learningWordsCount.text = binding.content.reviewProgressBar.progress.toString()
            // Captured before the post, so the later removal targets the word that was marked even
            // after the pager has moved.
            val item = newWordList[binding.content.viewPager.currentItem]
            viewModel.markWordLearned(
                newWordList[binding.content.viewPager.currentItem].wordId,
                newWordList[binding.content.viewPager.currentItem].type
            )
            // For example, progress 4 of max 5 becomes 5 here, and the success layout replaces the
            // cards.
            setSuccessVisibility(binding.content.reviewProgressBar.progress == binding.content.reviewProgressBar.max)
            binding.content.viewPager.post {
                if (binding.content.viewPager.currentItem <= newWordList.size) {
                    binding.content.viewPager.currentItem += 1
                    // After 200 ms the learned word is removed and a new adapter is built over the
                    // shorter queue.
                    lifecycleScope.launch {
                        delay(200)
                        newWordList.remove(item)
                        setupPager(newWordList)
                    }
                    vibrateLong()
                }
            }
        }
    }

    /**
     * API 26 and above use VibrationEffect; older versions use the long-duration overload.
     */
    private fun vibrateShort() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(100)
        }
    }

    /**
     * Same as vibrateShort but lasts 200 ms, marking a learned word instead of a skip.
     */
    private fun vibrateLong() {
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    200,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(200)
        }
    }

    private fun onSkipClick(wordList: MutableList<ReviewItemModel>, view: View) {
        val item = wordList[binding.content.viewPager.currentItem]
        binding.content.viewPager.post {
            // On the last page the pager wraps to the first, and the queue is not reordered.
            if (binding.content.viewPager.currentItem == wordList.size - 1) {
                binding.content.viewPager.currentItem = 0
            } else {
                binding.content.viewPager.currentItem += 1
                lifecycleScope.launch {
                    delay(300)
                    // Move the skipped word to the end of the queue
                    if (!item.isLearned) {
                        wordList.remove(item)
                        wordList.add(item)
                        setupPager(wordList)
                    }
                }
            }
            vibrateShort()
        }

    }

    /**
     * Every call sets a new adapter and adds another page listener. A page change stops audio and
     * resets the card through the view model.
     */
    fun setupPager(wordList: List<ReviewItemModel>) {
        with(binding) {
            // The pager does not save or restore its own state with the parent hierarchy, so its
            // pages come only from the list passed in.
            content.viewPager.isSaveFromParentEnabled = false
            val adapter = ReviewPagerAdapter(wordList, childFragmentManager)
            content.viewPager.adapter = adapter
            content.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                @SuppressLint("StringFormatMatches", "SetTextI18n")
                override fun onPageSelected(position: Int) {
                    viewModel.stopAudio()
                    viewModel.resetCard()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed. Each
     * page is a new fragment that receives its model in its arguments, so bundleOf needs a type it
     * can store.
     */
    class ReviewPagerAdapter(
        val dataSet: List<ReviewItemModel>,
        fm: FragmentManager,
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return dataSet.size
        }

        override fun getItem(position: Int): ReviewAndLearnItemFragment {
            return ReviewAndLearnItemFragment().apply {
                arguments = bundleOf(
                    "model" to dataSet[position]
                )
            }
        }

        /**
         * POSITION_NONE makes every existing page count as gone, so a data change recreates all of
         * the fragments.
         */
        override fun getItemPosition(item: Any): Int {
            return POSITION_NONE
        }
    }

}
