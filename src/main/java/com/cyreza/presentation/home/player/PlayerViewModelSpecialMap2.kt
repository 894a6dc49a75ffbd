/*
 * Maps each list from the source flow to one Oc.c built from the translations of the model's
 * primary and secondary translatedText. Results are emitted one per source value, in source order.
 */
package com.cyreza.presentation.home.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerViewModelSpecialMap2(
    private val source: Flow<*>,
    private val model: PlayerViewModel
) : Flow<com.microsoft.clarity.Oc.c> {

    override suspend fun collect(collector: FlowCollector<com.microsoft.clarity.Oc.c>) =
        source.collect { value ->
            return@collect value.let {
                val primary = model.translatedText.primary().translate((it as List<*>))
                val secondary = model.translatedText.secondary().translate(it)
                // Both translations are finished before anything is emitted, so the collector
                // receives them together in a single value.
                collector.emit(com.microsoft.clarity.Oc.c(primary, secondary))
            }
        }
}
