/*
 * A plain dialog that shows the player's fixed help layout; it has no arguments and no state.
 */
package com.microsoft.clarity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyreza.android.stg.R

/** The player's "how it works" help (layout fragment_player_how_it_works). */
class PlayerInfoDialogFragment : DialogFragment() {
    /**
     * Inflates with attachToRoot false, because the dialog attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_player_how_it_works, container, false)
}
