/*
 * Shows the game settings as a bottom sheet whose Compose content is driven by
 * GameSettingsViewModel, and hands the final toggle values back as a fragment result when the
 * sheet is destroyed. On view creation it checks whether the sheet was opened from the
 * review-and-learn flashcard screen and passes that flag to the content. While the view is at
 * least STARTED, it keeps the latest error report from the shared view model, and the error-report
 * action navigates only once a report has arrived.
 */
package com.cyreza.presentation.games.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.cyreza.presentation.errorreport.model.ErrorReportModelUi
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.microsoft.clarity.compose.BottomSheetSurface
import com.microsoft.clarity.ic.e as ErrorReportBundleBuilder
import com.microsoft.clarity.extensions.getDimensionPx
import com.microsoft.clarity.databinding.DialogGameSettingsBinding
import com.microsoft.clarity.navigation.navigate
import com.microsoft.clarity.navigation.navigateBack
import com.microsoft.clarity.ui.BaseBottomSheetDialogFragment
import com.microsoft.clarity.ui.GameSettingsContent
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class GameSettingsDialogFragment :
    Hilt_GameSettingsDialogFragment<DialogGameSettingsBinding, GameSettingsViewModel>() {

    override fun getLayoutRes(): Int = R.layout.dialog_game_settings

    private val settingsViewModel: GameSettingsViewModel by viewModels()
    override fun getViewModel(): GameSettingsViewModel = settingsViewModel

    override fun isCancelable(): Boolean = false

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Holds only the most recent emission of errorReportFlow; until the first emission it stays
     * null, and tapping the error report action does nothing.
     */
    private var errorReport: ErrorReportModelUi? = null

    override fun onDestroy() {
        // Sending the result from onDestroy means the caller gets the current toggle values
        // however the sheet is closed, including back navigation.
        setFragmentResult(
            "game_settings_closed_request_key",
            bundleOf(
                "sound_interaction_enabled_bundle_key" to getViewModel().soundInteractionEnabled.value,
                "start_with_learning_language_enabled_bundle_key" to getViewModel().startWithLearningLanguageEnabled.value
            )
        )

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no previous back-stack entry, the safe calls yield null and the flag is
        // false.
        val navController = findNavController()
        // Settings opened over the review-and-learn flashcards get a different layout
        val isFromReviewAndLearn =
            navController.previousBackStackEntry?.destination?.id == R.id.reviewAndLearnFlashCardContainerFragment

        binding.composeContent.setContent {
            BottomSheetSurface {
                GameSettingsContent(
                    model = getViewModel(),
                    isFromReviewAndLearn = isFromReviewAndLearn,
                    onNavigateBack = { navigateBack(findNavController()) },
                    onOpenErrorReport = { showErrorReportDialog() },
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again, so
            // only reports emitted while started update errorReport.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.errorReportFlow().collect {
                    errorReport = it
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

    private fun showErrorReportDialog() {
        errorReport?.let {
            val errorReportBundle = ErrorReportBundleBuilder.Builder(it
            ).build().toBundle().apply {
                // The pixel value of margin_60 travels in the same bundle as the report fields.
                putInt("bottom_sheet_top_margin", getDimensionPx(R.dimen.margin_60))
            }
            navigate(R.id.action_gameSettingsDialogFragment_to_errorReportDialogFragment, errorReportBundle)
        }
    }

    companion object
}
