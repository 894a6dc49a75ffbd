/*
 * Row binders for the catalog list: each one selects its models through accepts, gives the row a
 * title, and turns the model into label-and-action pairs for CatalogRowViewBinder to show. Many
 * binders take CatalogCategory, so accepts tells them apart by isTop10, isPortraitCategory and
 * internalType. Checked one by one, no two of the category binders here, nor c in c.kt, accept the
 * same category, so the order they are registered in does not decide which row a category gets.
 * showEntries drops shows without an id and labels the rest by public title, then title, then
 * empty.
 */
package com.microsoft.clarity.zc

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.cyreza.android.stg.R
import com.cyreza.domain.models.catalog.CatalogCategory
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import com.cyreza.domain.models.catalog.CatalogExploreContent
import com.cyreza.domain.models.catalog.InternalType
import com.cyreza.presentation.home.catalog.adapter.CatalogLabelViewBinder
import com.cyreza.presentation.home.catalog.adapter.CatalogRowViewBinder
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.presentation.home.catalog.models.CatalogFreemiumItem
import com.cyreza.presentation.home.catalog.models.CatalogUpgradeToPremiumKidsItem
import com.microsoft.clarity.utils.toMinutes

/* The row binders of the catalog list, one per kind of row (see CatalogFragment). */

private fun CatalogCategoryShow.label(): String = publicTitle ?: title ?: ""

/** The shows of a category, each opening its page. */
private fun showEntries(category: CatalogCategory, onShow: (Int) -> Unit): List<Pair<String, () -> Unit>> =
    category.shows.orEmpty().mapNotNull { show -> show.id?.let { id -> show.label() to { onShow(id) } } }

/**
 * Plain typed rows require both flags to be off, so a Top 10 or portrait category never reaches a
 * type-based binder, whatever its internalType.
 */
private fun CatalogCategory.isOf(type: InternalType): Boolean = !isTop10 && !isPortraitCategory && internalType == type

/** A category row (categories, recommended and personal rows); a tap opens the show from that category. */
class a(
    private val hasSubscription: Boolean,
    viewPool: RecycledViewPool,
    initialPrefetchItemCount: Int,
    private val onCategory: (Int, String) -> Unit,
) : CatalogRowViewBinder<CatalogCategory>(CatalogCategory::class.java, viewPool, initialPrefetchItemCount) {
    /**
     * Four internal types share this one row style; any other type, or either flag set, is left
     * for another binder.
     */
    override fun accepts(item: Any): Boolean =
        item is CatalogCategory && (
            item.isOf(InternalType.CATEGORY) || item.isOf(InternalType.RECOMMENDED) ||
                item.isOf(InternalType.PERSONALIZED_CATEGORY) || item.isOf(InternalType.GROUP_LESSONS)
            )

    override fun title(model: CatalogCategory, context: Context): CharSequence = model.categoryName.orEmpty()

    /**
     * Each entry passes the show's id and this row's category name to onCategory; a null name
     * becomes empty.
     */
    override fun entries(model: CatalogCategory, context: Context): List<Pair<String, () -> Unit>> =
        showEntries(model) { onCategory(it, model.categoryName.orEmpty()) }
}

/** Says the rows shown could not be read again now. */
class f : CatalogLabelViewBinder<CatalogCachedItem>(CatalogCachedItem::class.java) {
    /**
     * The label is always the same error string; the model's contents are not read.
     */
    override fun label(model: CatalogCachedItem, view: TextView): CharSequence =
        view.context.getString(R.string.something_went_wrong_please_try_later)

    /**
     * A tap on this label does nothing.
     */
    override fun onClick(model: CatalogCachedItem) {}
}

/** The explore-content row: the shows of its categories, each opening from its category. */
class i(
    private val hasSubscription: Boolean,
    viewPool: RecycledViewPool,
    private val onShow: (Int) -> Unit,
    private val onCategory: (Int, String) -> Unit,
) : CatalogRowViewBinder<CatalogExploreContent>(CatalogExploreContent::class.java, viewPool) {
    /**
     * The row title is the explore content's own title, not a category name.
     */
    override fun title(model: CatalogExploreContent, context: Context): CharSequence = model.title.orEmpty()

    /**
     * Categories are flattened in order into one row. Each entry carries its own category's name
     * rather than the row title, and a null category list gives an empty row.
     */
    override fun entries(model: CatalogExploreContent, context: Context): List<Pair<String, () -> Unit>> =
        model.categories.orEmpty().flatMap { category ->
            showEntries(category) { onCategory(it, category.categoryName.orEmpty()) }
        }
}

/** The freemium row: the free time left, and the way to subscribe. */
class j(
    viewPool: RecycledViewPool,
    initialPrefetchItemCount: Int,
    private val onSubscribe: () -> Unit,
) : CatalogRowViewBinder<CatalogFreemiumItem>(CatalogFreemiumItem::class.java, viewPool, initialPrefetchItemCount) {
    /**
     * The minute count is used twice: once to pick the plural form and once as the format
     * argument, so the words and the number always agree.
     */
    override fun title(model: CatalogFreemiumItem, context: Context): CharSequence {
        val minutes = model.timeLeft.toMinutes().toInt()
        return context.resources.getQuantityString(R.plurals.remaining_minutes, minutes, minutes)
    }

    /**
     * The row has a single entry, the upgrade text, and a tap on it calls onSubscribe.
     */
    override fun entries(model: CatalogFreemiumItem, context: Context): List<Pair<String, () -> Unit>> =
        listOf(context.getString(R.string.text_upgrade_to_premium) to onSubscribe)
}

/** The My List row. */
class k(
    viewPool: RecycledViewPool,
    initialPrefetchItemCount: Int,
    private val onShow: (Int) -> Unit,
) : CatalogRowViewBinder<CatalogCategory>(CatalogCategory::class.java, viewPool, initialPrefetchItemCount) {
    /**
     * Only MY_LIST categories with neither flag set; a tap passes just the show id, with no
     * category name.
     */
    override fun accepts(item: Any): Boolean = item is CatalogCategory && item.isOf(InternalType.MY_LIST)

    override fun title(model: CatalogCategory, context: Context): CharSequence = model.categoryName.orEmpty()

    override fun entries(model: CatalogCategory, context: Context): List<Pair<String, () -> Unit>> = showEntries(model, onShow)
}

/** A playlist shown as a category; a tap opens the playlist. */
class m(
    viewPool: RecycledViewPool,
    private val onPlaylist: (String) -> Unit,
) : CatalogRowViewBinder<CatalogCategory>(CatalogCategory::class.java, viewPool) {
    /**
     * Only PLAYLIST_AS_CATEGORY categories with neither flag set.
     */
    override fun accepts(item: Any): Boolean = item is CatalogCategory && item.isOf(InternalType.PLAYLIST_AS_CATEGORY)

    override fun title(model: CatalogCategory, context: Context): CharSequence = model.categoryName.orEmpty()

    /**
     * Unlike showEntries, shows without an id are kept. Every entry opens the same playlist, by
     * the category's slug (empty when null), not by the tapped show.
     */
    override fun entries(model: CatalogCategory, context: Context): List<Pair<String, () -> Unit>> =
        model.shows.orEmpty().map { show -> show.label() to { onPlaylist(model.slug.orEmpty()) } }
}

/** A row of portrait thumbnails. */
class n(
    private val hasSubscription: Boolean,
    viewPool: RecycledViewPool,
    private val onShow: (Int) -> Unit,
) : CatalogRowViewBinder<CatalogCategory>(CatalogCategory::class.java, viewPool) {
    /**
     * internalType is ignored here, so any portrait category is taken; a portrait category that is
     * also Top 10 goes to s instead.
     */
    override fun accepts(item: Any): Boolean = item is CatalogCategory && item.isPortraitCategory && !item.isTop10

    override fun title(model: CatalogCategory, context: Context): CharSequence = model.categoryName.orEmpty()

    override fun entries(model: CatalogCategory, context: Context): List<Pair<String, () -> Unit>> = showEntries(model, onShow)
}

/** A show shown as a category. */
class r(
    viewPool: RecycledViewPool,
    private val onShow: (Int) -> Unit,
) : CatalogRowViewBinder<CatalogCategory>(CatalogCategory::class.java, viewPool) {
    /**
     * Only SHOW_AS_CATEGORY categories with neither flag set; taps open the tapped show by id.
     */
    override fun accepts(item: Any): Boolean = item is CatalogCategory && item.isOf(InternalType.SHOW_AS_CATEGORY)

    override fun title(model: CatalogCategory, context: Context): CharSequence = model.categoryName.orEmpty()

    override fun entries(model: CatalogCategory, context: Context): List<Pair<String, () -> Unit>> = showEntries(model, onShow)
}

/** The Top 10 row. */
class s(
    private val hasSubscription: Boolean,
    viewPool: RecycledViewPool,
    private val onShow: (Int) -> Unit,
) : CatalogRowViewBinder<CatalogCategory>(CatalogCategory::class.java, viewPool) {
    /**
     * isTop10 alone decides, ahead of the portrait flag and internalType.
     */
    override fun accepts(item: Any): Boolean = item is CatalogCategory && item.isTop10

    override fun title(model: CatalogCategory, context: Context): CharSequence = model.categoryName.orEmpty()

    /**
     * Ranks are counted after id-less shows are dropped. For example, shows A, one without an id,
     * then B give "1. A" and "2. B".
     */
    override fun entries(model: CatalogCategory, context: Context): List<Pair<String, () -> Unit>> =
        showEntries(model, onShow).mapIndexed { index, (label, onClick) -> "${index + 1}. $label" to onClick }
}

/** The kids catalog's upgrade row. */
class v(private val onSubscribe: () -> Unit) :
    CatalogLabelViewBinder<CatalogUpgradeToPremiumKidsItem>(CatalogUpgradeToPremiumKidsItem::class.java) {
    /**
     * The label is the upgrade text for every model, and a tap calls onSubscribe.
     */
    override fun label(model: CatalogUpgradeToPremiumKidsItem, view: TextView): CharSequence =
        view.context.getString(R.string.text_upgrade_to_premium)

    override fun onClick(model: CatalogUpgradeToPremiumKidsItem) = onSubscribe()
}
