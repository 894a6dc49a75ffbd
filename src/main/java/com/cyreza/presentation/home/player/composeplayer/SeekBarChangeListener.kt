/*
 * Turns SeekBar events into one callback: only the end of a touch drag reports, with the final
 * progress. Progress changes and touch starts are ignored.
 */
package com.cyreza.presentation.home.player.composeplayer

import android.widget.SeekBar

class SeekBarChangeListener(private val onStop: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onStop(seekBar.progress)
    }
}
