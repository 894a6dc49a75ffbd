package com.microsoft.clarity.qd

import android.widget.TextView
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.catalog.adapter.CatalogLabelViewBinder
import com.cyreza.presentation.music.catalog.model.MusicClickAction
import com.microsoft.clarity.pd.a

/**
 * One page of the music banner (obfuscated name qd.e): the artist's or playlist's title; a tap
 * hands MusicClickAction.Item to the listener.
 */
class e(
    private val learnLanguageName: String,
    private val itemClickListener: (Any?) -> Unit,
) : CatalogLabelViewBinder<a>(a::class.java) {

    /**
     * The label is always the model's title, whatever the view.
     */
    override fun label(model: a, view: TextView): CharSequence = model.title

    /**
     * Wraps the model in MusicClickAction.Item, so the listener must handle that type.
     */
    override fun onClick(model: a) = itemClickListener(MusicClickAction.Item(model))

    override fun f(): Int = R.layout.item_music_banners_inner
}
