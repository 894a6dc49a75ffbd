/*
 * Shows a name-entry screen. It logs that the screen was shown, asks the view model to load a
 * stored name, and writes the formatted result into the input when the name LiveData emits. A text
 * watcher turns the confirm button on or off as the text changes. On confirm, the current text
 * goes to the callback from setNameCallback and the keyboard is hidden. If no callback has been
 * set, the click only hides the keyboard.
 */
package com.cyreza.presentation.preferences.name

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.cyreza.android.stg.R
import com.cyreza.utils.observeLiveData
import com.microsoft.clarity.presentation.BaseFragment
import com.microsoft.clarity.presentation.NameViewModel
import com.microsoft.clarity.text.NameFormatter
import com.microsoft.clarity.text.SimpleTextWatcher
import com.microsoft.clarity.databinding.FragmentNameBinding
import com.microsoft.clarity.ub.b as AuthorizationAnalyticHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NameFragment : Hilt_NameFragment<NameViewModel, FragmentNameBinding>() {

    val viewModel: NameViewModel by viewModels()
    override fun z2(): NameViewModel = viewModel
    private var nameCallback: ((String) -> Unit)? = null

    override fun r2() = R.layout.name_fragment

    @Inject
    lateinit var authorizationAnalyticHelper: AuthorizationAnalyticHelper

    fun setNameCallback(callback: ((String) -> Unit)?) {
        nameCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        authorizationAnalyticHelper.logNameScreenShown()

        // Starts disabled because the watcher only runs when the text changes, so an untouched
        // empty field stays unconfirmable.
        binding.confirmButton.isEnabled = false
        viewModel.loadName()
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)

        // Confirm is only enabled while the name has at least 3 characters
        binding.nameInput.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, "Al" (length 2) leaves the button off and "Ali" (length 3) turns it
                // on.
                if (binding.nameInput.text?.length!! >= 3) {
                    binding.confirmButton.isEnabled = true
                }
                if (binding.nameInput.text?.length!! < 3) {
                    binding.confirmButton.isEnabled = false
                }
            }
        })

        binding.confirmButton.setOnClickListener {
            // Reads the field at click time, so whatever the user typed is sent, not just the
            // loaded name.
            nameCallback?.invoke(binding.nameInput.text.toString())
            inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
        }

        // The watcher is registered before this, so a loaded name of three or more characters
        // already enables confirm without any typing.
        observeLiveData(viewModel.name()) {
            showName(it!!)
        }
    }

    private fun showName(it: String) {
        binding.nameInput.text = NameFormatter.formatName(it)
    }
}
