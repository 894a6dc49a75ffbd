/*
 * Shows one page of a show's details, either a text description or an episode list, chosen by the
 * page type and show id taken from the fragment arguments. onViewCreated tells the view model
 * which page this is and observes the show info and episode selection. onResume asks for the
 * episodes and feeds each emitted show list into the Epoxy controller. Selecting an episode that
 * has a URL builds player content and navigates to the player screen.
 */
package com.cyreza.presentation.home.show_details.item

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseInjectableFragment
import com.cyreza.presentation.home.player.models.ContentType
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.cyreza.presentation.home.show_details.ShowDetailsFragmentDirections
import com.cyreza.presentation.home.show_details.adapter.EpisodesController
import com.cyreza.utils.collectFlow
import com.cyreza.utils.observe
import kotlinx.android.synthetic.main.fragment_show_details_item.*
import navigation.navigate

class ShowDetailsItemFragment : BaseInjectableFragment<ShowDetailsItemViewModel>(R.layout.fragment_show_details_item) {

    /**
     * The pager hands only the show id; missing arguments throw, and a page without a type is
     * not the "Overview" one.
     */
    val type: String by lazy {
        val bundle = arguments ?: throw RuntimeException("No arguments passed")
        // A missing type key becomes empty text, so neither "Overview" check in bindEpisodes
        // matches.
        bundle.getString("type").orEmpty()
    }

    val desc: Long by lazy {
        val bundle = arguments ?: throw RuntimeException("No arguments passed")
        // The cast throws if showId is absent or was not stored as a Long.
        bundle.get("showId") as Long
    }

    private val episodesController = EpisodesController { viewModel.onEpisodeSelected(it) }

    private fun bindEpisodes(data: ShowListState) {
        // An empty list leaves the previous rows, the header visibility and the adapter untouched.
        if (data.episodes.isNotEmpty()) {
            episodesController.setData(data)
            if (type == "Overview") {
                seasonName.isVisible = false
            } else {
                // Movies get no season header; other types show only the first episode's season
                // number.
                if (data.type == "Movies") {
                    seasonName.isVisible = false
                } else {
                    seasonName.isVisible = true
                    seasonName.text =
                        getString(R.string.season, data.episodes.first().seasonNumber.toString())
                }
            }

            // The adapter is set again on every non-empty update.
            episodeList.adapter = episodesController.adapter
            episodeList.setHasFixedSize(false)
            episodeList.isNestedScrollingEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadEpisodes(desc)
        collectFlow(viewModel.showList) {
            bindEpisodes(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.onPageSelected(type, desc)
        observe(viewModel.showInfoLiveData) { info ->
            episodeList.isVisible = info.description.isEmpty()
            seasonName.isVisible = info.description.isEmpty()
            description.text = info.description
        }
        observe(viewModel.selectedEpisodeLiveData) {
            val (show, selectedEpisode) = it
            // An episode without a URL is ignored, and no navigation happens.
            selectedEpisode.url?.let { url ->
                val showPlayerContent = ShowPlayerEpisodeContent(
                    id = selectedEpisode.id,
                    title = selectedEpisode.title,
                    url = url,
                    episodeNumber = selectedEpisode.episodeNumber,
                    seasonNumber = selectedEpisode.seasonNumber
                )
                val content = ShowPlayerContent(
                    showId = desc,
                    title = show?.title ?: selectedEpisode.title,
                    contentType = ContentType.SHOW,
                    episode = showPlayerContent
                )
                val directions =
                    ShowDetailsFragmentDirections.actionShowDetailsFragmentToPlayerFragment(content)
                navigate(directions)
            }
        }
    }
}
