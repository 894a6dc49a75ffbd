/*
 * Collects the view model's word-info visibility flow into a WordInfoVisibilityCollector bound to
 * the player.
 */
package com.cyreza.presentation.home.player

suspend fun observeDataFlowBlock(player: PlayerFragment) {
    player.viewModel.playerEvents().wordInfoVisibilityFlow().collect(WordInfoVisibilityCollector(player))
}
