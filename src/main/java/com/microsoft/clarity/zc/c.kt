/*
 * Binds the continue-watching row. Each episode becomes one entry, labelled by its show's public
 * title, else the show title, else empty. A tap builds a ShowPlayerContent for that episode and
 * passes it to onPlay together with the row's category name.
 */
package com.microsoft.clarity.zc

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.cyreza.domain.models.catalog.CatalogCategory
import com.cyreza.domain.models.catalog.InternalType
import com.cyreza.presentation.home.catalog.adapter.CatalogRowViewBinder
import com.cyreza.presentation.home.player.models.ContentType
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent

/** The continue-watching row; a tap resumes the episode, while there is a subscription or free time left. */
class c(
    viewPool: RecycledViewPool,
    private val localStorage: com.microsoft.clarity.tb.f,
    private val onPlay: (ShowPlayerContent, String) -> Unit,
) : CatalogRowViewBinder<CatalogCategory>(CatalogCategory::class.java, viewPool) {
    /**
     * This is the same test as the private isOf in CatalogRowBinders.kt, written out because that
     * helper is private to its file; the two must stay the same, or a category could match two
     * binders or none.
     */
    override fun accepts(item: Any): Boolean = item is CatalogCategory && !item.isTop10 && !item.isPortraitCategory && item.internalType == InternalType.CONTINUE_WATCHING

    override fun title(model: CatalogCategory, context: Context): CharSequence = model.categoryName.orEmpty()

    /**
     * Episodes are mapped one to one, with none dropped even when they have no show id; a null
     * episode list gives an empty row.
     */
    override fun entries(model: CatalogCategory, context: Context): List<Pair<String, () -> Unit>> =
        model.episodes.orEmpty().map { episode ->
            (episode.showPublicTitle ?: episode.showTitle ?: "") to {
                // The check runs at tap time, not at bind time, so it sees localStorage as it is
                // when tapped. When neither V() holds nor o() is above zero, the tap is ignored
                // and nothing is shown.
                if (localStorage.V() || localStorage.o() > 0) {
                    // A missing show id becomes 0 and null strings become empty; the content type
                    // is always SHOW.
                    onPlay(
                        ShowPlayerContent(
                            episode.showId ?: 0,
                            episode.showPublicTitle.orEmpty(),
                            episode.showTitle.orEmpty(),
                            ContentType.SHOW,
                            ShowPlayerEpisodeContent(episode.id, episode.title.orEmpty(), episode.thumbnail.orEmpty()),
                        ),
                        model.categoryName.orEmpty(),
                    )
                }
            }
        }
}
