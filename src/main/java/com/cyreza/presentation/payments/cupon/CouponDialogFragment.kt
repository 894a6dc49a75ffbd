/*
 * Shows a coupon entry dialog that shares an activity-scoped SharedViewModel with its host. Typing
 * keeps the apply button enabled only while the code has at least three characters, and it clears
 * any earlier error. Apply passes the text to the view model through setCouponCode and hides the
 * keyboard. The fragment then shows the error text on any failure emission and dismisses itself
 * when success is true.
 */
package com.cyreza.presentation.payments.cupon

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.review_and_learn.review_list.SharedViewModel
import com.cyreza.utils.TextWatcherAdapter
import com.cyreza.utils.observe

class CouponDialogFragment : DialogFragment(R.layout.fragment_coupon_dialog) {
    /**
     * Because the view model is scoped to the activity, this dialog and the host share one
     * instance, so results posted for the submitted coupon reach these observers.
     */
    private val sharedViewModel by activityViewModels<SharedViewModel>()



    override fun onResume() {
        super.onResume()
        // Each return to the foreground hides an error left visible by an earlier failure.
        requireView().findViewById<View>(R.id.couponErrorText).visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.closeButton).setOnClickListener(CloseClickListener(this))

        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)

        requireView().findViewById<EditText>(R.id.couponEditText).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<View>(R.id.couponErrorText).visibility = View.GONE
                // For example, "AB" (2 characters) disables apply and "ABC" (3) enables it; the
                // two checks are complementary, so exactly one applies.
                if (requireView().findViewById<EditText>(R.id.couponEditText).text?.length!! >= 3) {
                    requireView().findViewById<TextView>(R.id.applyButton).isEnabled = true
                }
                if (requireView().findViewById<EditText>(R.id.couponEditText).text?.length!! < 3) {
                    requireView().findViewById<TextView>(R.id.applyButton).isEnabled = false
                }
            }
        })

        requireView().findViewById<TextView>(R.id.applyButton).setOnClickListener(ApplyClickListener(this, inputMethodManager))

        // Any emission shows the error, whatever its value, and it stays until the text changes or
        // onResume runs.
        observe(sharedViewModel.failureLiveData) {
            requireView().findViewById<View>(R.id.couponErrorText).visibility = View.VISIBLE
        }
        // A false value leaves the dialog open.
        observe(sharedViewModel.successLiveData) { success ->
            if (success) { dialog?.dismiss() }
        }
    }

    // Dismisses the dialog
    private class CloseClickListener(private val fragment: CouponDialogFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.dialog?.dismiss()
        }
    }

    // Submits the entered coupon code and hides the keyboard
    private class ApplyClickListener(
        private val fragment: CouponDialogFragment,
        private val inputMethodManager: InputMethodManager
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The text is submitted as typed, without trimming.
            fragment.sharedViewModel.setCouponCode(fragment.requireView().findViewById<EditText>(R.id.couponEditText).text.toString())
            inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
        }
    }
}
