/*
 * Bottom-sheet dialog for subtitle settings, backed by a Hilt-provided view model whose language
 * data is prepared in onCreate. Tapping H, or any configuration change, passes the nav controller
 * to oe.b.j. Every pause posts an empty result, so the caller learns that the dialog has left the
 * foreground.
 */
package com.cyreza.presentation.home.player.dialogs.subtitles

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.microsoft.clarity.Lc.c
import com.microsoft.clarity.mb.B0
import com.microsoft.clarity.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class SubtitlesSettingsDialogFragment :
    Hilt_SubtitlesSettingsDialogFragment<B0, SubtitlesSettingsDialogViewModel>() {

    private val viewModel by viewModels<SubtitlesSettingsDialogViewModel>()

    private val navArgs: c by navArgs()

    // Layout resource of this dialog
    override fun P2(): Int = R.layout.fragment_dialog_subtitles

    override fun S2(): Boolean = false

    override fun X2(): SubtitlesSettingsDialogViewModel = viewModel

    override fun getTheme(): Int = R.style.ShipGrayRoundedCornersBottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        L2().H.setOnClickListener {
            com.microsoft.clarity.oe.b.j(findNavController())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Handles any configuration change the same way as a tap on H.
        com.microsoft.clarity.oe.b.j(findNavController())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        activity?.let { activity ->
            com.microsoft.clarity.ke.b.c(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before loadLanguages and only once per fragment instance, before any view exists.
        viewModel.languageSettings.o()
        viewModel.loadLanguages()
    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause, not only on dismissal. The bundle holds no values, so the listener
        // can act only on the event itself.
        setFragmentResult("request_key_change_subtitles_settings", bundleOf())
    }

    companion object
}
