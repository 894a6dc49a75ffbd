/*
 * Maps each source value, which must be an Oc.a, to the string that the model's textForEpisode
 * returns for it, with one emission per value.
 */
package com.cyreza.presentation.home.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerViewModelSpecialMap3(
    private val source: Flow<*>,
    private val model: PlayerViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect { value ->
            return@collect collector.emit(model.textForEpisode((value as com.microsoft.clarity.Oc.a)))
        }
}
