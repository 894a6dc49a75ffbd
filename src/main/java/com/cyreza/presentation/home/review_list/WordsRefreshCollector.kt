/*
 * Reloads the view model's word list on every words-to-learn emission, without reading the emitted
 * value.
 */
package com.cyreza.presentation.home.review_list

import kotlinx.coroutines.flow.FlowCollector
import result.ResultWrapper

class WordsRefreshCollector(
    private val viewModel: ReviewAndLearnListViewModel
) :
    FlowCollector<ResultWrapper<Long>> {
    override suspend fun emit(value: ResultWrapper<Long>) {
        viewModel.loadWordList()
    }
}
