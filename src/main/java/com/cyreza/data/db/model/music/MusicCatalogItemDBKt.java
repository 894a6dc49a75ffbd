package com.cyreza.data.db.model.music;

import com.cyreza.domain.models.music.MusicCatalog;
import com.microsoft.clarity.ce.h;
import com.microsoft.clarity.qf.p;

public final class MusicCatalogItemDBKt {
    public static final MusicCatalog.Item.Data toItemData(MusicCatalogItemDB.MusicDataDB musicDataDB) {
        p.i(musicDataDB, "<this>");
        return new MusicCatalog.Item.Data(h.c(musicDataDB.getId()), musicDataDB.getCreatedBy(), musicDataDB.getCreatedByIcon(), musicDataDB.getDialectName(), musicDataDB.getDialectIcon(), musicDataDB.getSlug(), musicDataDB.getTitle(), musicDataDB.getDescription(), musicDataDB.getTracksAmount(), musicDataDB.getSplashImage());
    }

    public static final MusicCatalog.Item toItem(MusicCatalogItemDB musicCatalogItemDB) {
        MusicCatalog.Item.Data itemData;
        p.i(musicCatalogItemDB, "<this>");
        String type = musicCatalogItemDB.getType();
        MusicCatalogItemDB.MusicDataDB itemDataDB = musicCatalogItemDB.getItemData();
        return new MusicCatalog.Item(type, (itemDataDB == null || (itemData = toItemData(itemDataDB)) == null) ? null : itemData);
    }
}
