/*
 * Shows a dialog, styled with a transparent bottom-sheet theme, that asks for the RECORD_AUDIO
 * permission. Button A logs through the injected helper and then requests the permission, and it
 * moves on to the next destination only when the permission is granted. Button E requests the same
 * permission but ignores the answer. Button B logs and calls j on the nav controller without
 * requesting anything.
 */
package com.cyreza.presentation.sayit.welcomescreen

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.microsoft.clarity.Td.a
import com.microsoft.clarity.Td.e
import com.microsoft.clarity.mb.z0
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.ub.m
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(a::class)
class SayItWelcomeDialogFragment : Hilt_SayItWelcomeDialogFragment<z0>() {

    @Inject
    lateinit var sayItAnalyticHelper: m

    private val layoutId = R.layout.fragment_dialog_say_it_welcome
    /**
     * Never reassigned, so S2 always returns false.
     */
    private var isDialogCancelable = false

    override fun P2(): Int = layoutId

    override fun S2(): Boolean = isDialogCancelable

    override fun getTheme(): Int = R.style.TransparentBottomSheetTheme

    val navArgs by navArgs<e>()

    private fun requestRecordAudioPermission() {
        audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    private fun requestRecordAudioPermissionFallback() {
        audioPermissionLogLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created, as AndroidX requires, which lets the click handlers launch it later.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                f(
                    SayItWelcomeDirections.toSayItDialogFragment(navArgs.b(), navArgs.a()),
                    popUpTo = R.id.playerFragment,
                )
            } else {
                // A denial takes this path instead of navigating forward.
                findNavController().j()
            }
        }

    // The permission result is ignored here.
    private val audioPermissionLogLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This path logs using navArgs.a() and then calls j without any permission request.
        L2().B.setOnClickListener {
            sayItAnalyticHelper.c(navArgs.a().a())
            findNavController().j()
        }

        // Unlike A, this path never logs and never navigates, whatever the user answers.
        L2().E.setOnClickListener { requestRecordAudioPermissionFallback() }
        L2().A.setOnClickListener {
            sayItAnalyticHelper.f(navArgs.a().a())
            requestRecordAudioPermission()
        }
    }
}
