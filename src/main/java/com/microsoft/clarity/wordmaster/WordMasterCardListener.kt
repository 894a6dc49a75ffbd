package com.microsoft.clarity.wordmaster

import com.microsoft.clarity.databinding.ItemWordMasterBinding
import com.microsoft.clarity.databinding.ItemWordMasterCardBinding

/** What a Word Master card tells the screen. */
interface WordMasterCardListener {
    /** A tile of this card was tapped. */
    fun onWordSelected(selectedWord: ItemWordMasterBinding, card: ItemWordMasterCardBinding)

    /** The card's play button was tapped for this word. */
    fun onCardClick(item: WordMasterItemModel?, binding: ItemWordMasterCardBinding)

    /** The game was left. */
    fun onGameExit()
}
