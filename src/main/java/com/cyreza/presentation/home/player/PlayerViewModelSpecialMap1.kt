/*
 * Adapts a flow by mapping each value from the source, which must be a List, to true when the list
 * is empty and false otherwise.
 */
package com.cyreza.presentation.home.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerViewModelSpecialMap1(private val source: Flow<*>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { value ->
            return@collect collector.emit((value as List<*>).isEmpty())
        }
}
