/*
 * Maps each catalog item to a banner page, turning its raw type into a MusicItemType through
 * fromValue and copying the slug, title, description, track count and splash image from its data.
 */
package com.microsoft.clarity.pd;

import com.cyreza.domain.models.music.MusicCatalog;
import com.cyreza.presentation.music.catalog.model.MusicItemType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the music banner row (pd.b) from the catalog's items; an item without data is left out.
 */
public final class c implements com.microsoft.clarity.Ra.a<List<MusicCatalog.Item>, b> {

    @Inject
    public c() {
    }

    @Override
    public b a(List<MusicCatalog.Item> input) {
        List<a> pages = new ArrayList<>();
        for (MusicCatalog.Item item : input) {
            MusicCatalog.Item.Data data = item.getItemData();
            // Skipping an item makes the banner shorter than the input; an empty list, or one
            // whose items all lack data, gives a banner with no pages.
            if (data == null) continue;
            pages.add(new a(MusicItemType.Companion.fromValue(item.getType()), data.getSlug(), data.getTitle(),
                    data.getDescription(), data.getTracksAmount(), data.getSplashImage()));
        }
        return new b(pages);
    }
}
