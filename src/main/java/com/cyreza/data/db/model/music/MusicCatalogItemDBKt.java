/*
 * Maps stored music catalog item records to domain MusicCatalog.Item values. toItem copies the
 * type string and passes the nested data record to toItemData when one exists. Both functions take
 * their record as a Kotlin receiver and throw on a null one.
 */
package com.cyreza.data.db.model.music;

import com.cyreza.domain.models.music.MusicCatalog;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCatalogItemDBKt {
    public static final MusicCatalog.Item.Data toItemData(MusicCatalogItemDB.MusicDataDB musicDataDB) {
        Intrinsics.checkNotNullParameter(musicDataDB, "<this>");
        // The id goes through h.c before it reaches the domain Data; every other field is passed
        // unchanged, in constructor order.
        return new MusicCatalog.Item.Data(h.c(musicDataDB.getId()), musicDataDB.getCreatedBy(), musicDataDB.getCreatedByIcon(), musicDataDB.getDialectName(), musicDataDB.getDialectIcon(), musicDataDB.getSlug(), musicDataDB.getTitle(), musicDataDB.getDescription(), musicDataDB.getTracksAmount(), musicDataDB.getSplashImage());
    }

    public static final MusicCatalog.Item toItem(MusicCatalogItemDB musicCatalogItemDB) {
        MusicCatalog.Item.Data itemData;
        Intrinsics.checkNotNullParameter(musicCatalogItemDB, "<this>");
        String type = musicCatalogItemDB.getType();
        MusicCatalogItemDB.MusicDataDB itemDataDB = musicCatalogItemDB.getItemData();
        // A record without item data yields an Item whose data is null, instead of calling
        // toItemData, which rejects null.
        return new MusicCatalog.Item(type, (itemDataDB == null || (itemData = toItemData(itemDataDB)) == null) ? null : itemData);
    }
}
