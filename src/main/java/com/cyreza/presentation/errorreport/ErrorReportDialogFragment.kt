/*
 * Runs a bottom-sheet dialog where the user picks a translation-error category from a radio group
 * and may type a comment, and keeps the view model's word, comment and sendEnabled in step with
 * those inputs. The radio listener and the text watcher share one rule: the fifth option needs a
 * non-blank comment before submit is enabled, and any other option enables it at once. A
 * window-insets listener pads the scroll view and scrolls to the submit button while the keyboard
 * is shown. Events from the view model's eventFlow are collected only while the view is started,
 * and they hide the keyboard, pop back, or open the success dialog.
 */
package com.cyreza.presentation.errorreport

import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.microsoft.clarity.databinding.FragmentDialogTranslationErrorReportBinding
import com.microsoft.clarity.extensions.ViewInitialState
import com.microsoft.clarity.extensions.configureInput
import com.microsoft.clarity.extensions.dimenPx
import com.microsoft.clarity.extensions.doOnApplyWindowInsets
import com.microsoft.clarity.extensions.hideKeyboard
import com.microsoft.clarity.extensions.isKeyboardVisible
import com.microsoft.clarity.extensions.showKeyboard
import com.microsoft.clarity.navigation.navigateSafe
import com.microsoft.clarity.navigation.popBackStackSafe
import com.microsoft.clarity.presentation.BaseDialogFragment
import com.microsoft.clarity.presentation.ErrorReportDialogFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class ErrorReportDialogFragment : Hilt_ErrorReportDialogFragment<FragmentDialogTranslationErrorReportBinding, ErrorReportViewModel>() {
    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

    /**
     * viewModels() scopes the view model to this fragment, so word, comment and sendEnabled
     * survive a configuration change.
     */
    override val viewModel: ErrorReportViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_dialog_translation_error_report

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Установка начального значения для word
        viewModel.word = getString(R.string.translation_error_option_1)

        setupInputField()
        setupInsetsListener()
        setupRadioGroup()
        observeEvents()

        binding.inputError.setOnFocusChangeListener { v, hasFocus ->
            onInputFocusChanged(v, hasFocus)
        }

        // Every edit is copied into comment, and the enabled state is worked out again from the
        // current word.
        binding.inputError.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                viewModel.comment = s.toString()

                // Word holds the checked button's label, so this check only matches if the fifth
                // button's text equals the fifth option string. For example, with that option
                // checked, the input "  " gives false and "typo" gives true.
                val shouldEnable =
                    if (viewModel.word == getString(R.string.translation_error_option_5)) {
                        !s.isNullOrBlank()
                    } else {
                        true
                    }

                setSubmitEnabled(shouldEnable)
            }

            override fun afterTextChanged(s: android.text.Editable?) {}
        })
    }

    private fun setupInsetsListener() {
        // If the fragment has no dialog or window yet, no insets listener is installed.
        dialog?.window?.decorView?.let { rootView ->
            rootView.doOnApplyWindowInsets { view, windowInsets, initialState ->
                applyInsets(view, windowInsets, initialState)
            }
        }
    }

    private fun applyInsets(
        view: android.view.View,
        windowInsets: WindowInsetsCompat,
        initialState: ViewInitialState,
    ) {
        // Combining the two types gives the larger bottom inset of the keyboard and the navigation
        // bar.
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())

        if (windowInsets.isKeyboardVisible()) {
            // For example, a 900px bottom inset and a margin_24 of 48px give 852px of bottom
            // padding, which keeps the content above the keyboard.
            val totalOffset =
                imeInsets.bottom - dimenPx(R.dimen.margin_24)

            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft,
                binding.scrollView.paddingTop,
                binding.scrollView.paddingRight,
                totalOffset,
            )

            val buttonParams =
                binding.btnReportMistake.layoutParams as ConstraintLayout.LayoutParams
            buttonParams.bottomMargin = dimenPx(R.dimen.margin_24)
            binding.btnReportMistake.layoutParams = buttonParams

            // The scroll is posted so it runs after the layout pass for the new padding and
            // margin, and btnReportMistake.bottom then reflects the updated position.
            binding.scrollView.post {
                scrollToButton()
            }
        } else {
            // With the keyboard hidden, only the bottom padding is reset. The button margin set
            // above stays as it is.
            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft,
                binding.scrollView.paddingTop,
                binding.scrollView.paddingRight,
                dimenPx(R.dimen.margin_40),
            )
        }
    }

    private fun scrollToButton() {
        // ScrollView clamps this y to its maximum scroll range, so the call scrolls as far as it
        // can toward the button's bottom edge.
        binding.scrollView.scrollTo(0, binding.btnReportMistake.bottom)
    }

    /**
     * Pushes the [enable] flag into the view model's state.
     */
    private fun setSubmitEnabled(enable: Boolean) {
        viewModel.sendEnabled.value = enable
    }

    private fun observeEvents() {
        // Collection is tied to the view lifecycle. repeatOnLifecycle cancels it below STARTED and
        // starts it again on return, so events never reach a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(EventCollector(this@ErrorReportDialogFragment))
            }
        }
    }

    private fun onInputFocusChanged(
        v: android.view.View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            // Focus gain (for example, from requestFocus in onRadioChecked) shows the keyboard,
            // and clearFocus elsewhere hides it through the other branch.
            v.findFocus().showKeyboard(dialog?.window)
        } else {
            v.hideKeyboard(window = dialog?.window)
        }
    }

    private fun navigateToPlayer() {
        val action =
            ErrorReportDialogFragmentDirections.actionErrorReportDialogFragmentToSuccessDialogFragment()
        navigateSafe(
            action,
            popUpTo = R.id.playerFragment,
        )
    }

    /**
     * Handles successful report submission.
     * Navigates to the success dialog, popping back up to the player screen.
     */
    private fun onSubmitSuccess() {
        navigateToPlayer()
    }

    private fun setupRadioGroup() {
        binding.rgTranslationError.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(group, checkedId)
        }
    }

    private fun onRadioChecked(group: RadioGroup, checkedId: Int) {
        val radioButton: RadioButton = group.findViewById(checkedId)
        viewModel.word = radioButton.text.toString()

        when (checkedId) {
            // The fifth option needs a comment: the button follows the current text, and the input
            // takes focus so the keyboard opens.
            R.id.rb_translation_error_5 -> {
                setSubmitEnabled(binding.inputError.text.isNotBlank())
                binding.inputError.requestFocus()
            }

            R.id.rb_translation_error_1,
            R.id.rb_translation_error_2,
            R.id.rb_translation_error_3,
            R.id.rb_translation_error_4,
            -> {
                // Clearing focus triggers the focus listener, which hides the keyboard. Ids not
                // listed here leave the enabled state unchanged.
                setSubmitEnabled(true)
                binding.inputError.clearFocus()
            }
        }
    }

    private fun setupInputField() {
        val inputField: EditText = binding.inputError
        inputField.configureInput()
        // The keyboard shows a Done action, which EditorActionListener handles.
        inputField.imeOptions = EditorInfo.IME_ACTION_DONE

        inputField.setOnKeyListener(ImeKeyListener(inputField, inputField, inputField, this))

        inputField.setOnEditorActionListener(
            EditorActionListener(
                inputField,
                inputField,
                inputField,
                this,
            ),
        )
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the base class tears down the view, while
        // binding.inputError is still available.
        binding.inputError.hideKeyboard(window = dialog?.window)
        super.onDestroyView()
    }

    /**
     * Handles Enter from a key event: on key down it hides the keyboard, clears focus and consumes
     * the event. All other keys and actions return false and pass through.
     */
    class ImeKeyListener(
        private val header: EditText,
        private val score: EditText,
        private val input: EditText,
        private val fragment: ErrorReportDialogFragment,
    ) : View.OnKeyListener {
        override fun onKey(
            v: View?,
            keyCode: Int,
            event: KeyEvent?,
        ): Boolean {
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                header.text.toString()
                score.text.toString()

                input.hideKeyboard(window = fragment.dialog?.window)
                input.clearFocus()
                return true
            }
            return false
        }
    }

    class EditorActionListener(
        private val header: EditText,
        private val score: EditText,
        private val input: EditText,
        private val fragment: ErrorReportDialogFragment,
    ) : TextView.OnEditorActionListener {
        /**
         * Consumes every editor action whatever its actionId, hiding the keyboard and clearing
         * focus like the Enter key handler.
         */
        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            header.text.toString()
            score.text.toString()
            input.hideKeyboard(window = fragment.dialog?.window)
            input.clearFocus()
            return true
        }
    }

    /**
     * Turns each ErrorReportAction from the view model into a UI effect on the fragment. It runs
     * in the view lifecycle scope, so it touches views on the main thread.
     */
    class EventCollector(
        private val fragment: ErrorReportDialogFragment,
    ) : FlowCollector<ErrorReportAction> {
        override suspend fun emit(event: ErrorReportAction) {
            handleEvent(event)
        }

        private fun handleEvent(event: ErrorReportAction) {
            when (event) {
                is ErrorReportAction.HideKeyboard -> {
                    fragment.binding.inputError.hideKeyboard(window = fragment.dialog?.window)
                }
                is ErrorReportAction.NavigateBack -> fragment.findNavController().popBackStackSafe()

                is ErrorReportAction.ReportWasSent -> fragment.onSubmitSuccess()
            }
        }
    }
}
