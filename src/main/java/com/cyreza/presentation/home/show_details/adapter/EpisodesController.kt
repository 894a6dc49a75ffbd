/*
 * Builds the episode list with one EpisodeItemModel per episode in the state. Each model gets its
 * list index and the state's type, and a click passes that row's episode to itemClicked.
 */
package com.cyreza.presentation.home.show_details.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.presentation.home.show_details.item.ShowListState

class EpisodesController(val itemClicked: (EpisodeInfo) -> Unit) :
    TypedEpoxyController<ShowListState>() {

    override fun buildModels(data: ShowListState?) {
        // A null state adds no models, and the list that mapIndexed returns is never used.
        data?.episodes?.mapIndexed { index, episodeInfo ->
            add(
                EpisodeItemModel().apply {
                    position(index)
                    episode(episodeInfo)
                    type(data.type)
                    clickListener { model, _, _, _ ->
                        itemClicked.invoke(model.episode())
                    }
                }
            )
        }
    }
}
