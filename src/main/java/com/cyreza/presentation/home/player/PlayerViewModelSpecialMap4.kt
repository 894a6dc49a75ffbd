/*
 * Maps each source value, which must be a List, to true when the list has at least one element and
 * to false when it is empty.
 */
package com.cyreza.presentation.home.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerViewModelSpecialMap4(private val source: Flow<*>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect { value ->
            return@collect collector.emit((value as List<*>).isNotEmpty())
        }
}
