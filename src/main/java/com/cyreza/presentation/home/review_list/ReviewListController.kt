/*
 * Turns the word list into Epoxy rows, one ReviewItemModel_ per item, and sends each row tap to
 * showClicked with that row's item.
 */
package com.cyreza.presentation.home.review_list

import com.airbnb.epoxy.TypedEpoxyController
import com.cyreza.data.network.models.response.ReviewAndLernUserModel

class ReviewListController(
    val showClicked: (ReviewAndLernUserModel) -> Unit
) : TypedEpoxyController<List<ReviewAndLernUserModel>>() {
    override fun buildModels(data: List<ReviewAndLernUserModel>) {
        // Ids are list positions, so after reordering the same id can belong to a different word.
        data.mapIndexed { index, reviewModel ->
            add(
                ReviewItemModel_()
                    .id(index)
                    .reviewModel(reviewModel)
                    .clickHandler { model, parentView, clickedView, position ->
                        showClicked(model.reviewModel())
                    }
            )
        }
    }
}
