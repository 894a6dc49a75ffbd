/*
 * Reloads the view model's word list on every language-change emission, without reading the
 * emitted value itself.
 */
package com.cyreza.presentation.home.review_list

import kotlinx.coroutines.flow.FlowCollector
import result.ResultWrapper

class LanguageRefreshCollector(
    private val viewModel: ReviewAndLearnListViewModel
) :
    FlowCollector<ResultWrapper<Long>> {
    override suspend fun emit(value: ResultWrapper<Long>) {
        viewModel.loadWordList()
    }
}
