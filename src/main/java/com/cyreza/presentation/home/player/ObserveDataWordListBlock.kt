/*
 * Hands a new dictionary word list to the player's word list controller.
 */
package com.cyreza.presentation.home.player

import com.cyreza.domain.models.stories.DictionaryWord

internal fun observeDataWordListBlock(player: PlayerFragment, list: List<DictionaryWord>) {
    player.wordListController.submitList(list)
}
