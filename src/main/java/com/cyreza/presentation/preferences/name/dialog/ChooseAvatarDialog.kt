/*
 * Shows a dialog listing two avatar sources: take photo and choose from library. Tapping one
 * passes that label to the activity-scoped SharedViewModel and closes the dialog. Cancel closes it
 * without reporting anything, so other screens in the same activity only see real choices.
 */
package com.cyreza.presentation.preferences.name.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.cyreza.android.stg.R
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.microsoft.clarity.adapter.AvatarAdapter
import com.microsoft.clarity.dialog.BaseDialogFragment
import com.microsoft.clarity.databinding.FragmentChooseAvatarDialogBinding

class ChooseAvatarDialog : BaseDialogFragment<FragmentChooseAvatarDialogBinding>() {

    override val layoutId = R.layout.fragment_dialog_choose_avatar
    override fun R2() = false

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Forwards the displayed label string itself, so any reader must compare it against those same
     * string resources.
     */
    private fun onAvatarChosen(it: String) {
        sharedViewModel.userChooseImageResources(it)
        dialog?.dismiss()
    }


    private val avatarAdapter = AvatarAdapter {
        onAvatarChosen(it)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // List order sets the display order, with take photo listed first.
        avatarAdapter.submitList(
            listOf(
                getString(R.string.take_photo),
                getString(R.string.choose_from_library)
            )
        )
        binding.recyclerView.adapter = avatarAdapter

        binding.cancelButton.setOnClickListener(this::onCancelClicked)
    }

    private fun onCancelClicked(view: View) {
        dialog?.dismiss()
    }
}
