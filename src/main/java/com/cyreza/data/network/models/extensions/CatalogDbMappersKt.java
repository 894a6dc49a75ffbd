/*
 * Maps network show and explore responses into row objects keyed by strings the caller supplies.
 * mapShowFields flattens one ShowResponse into a single value object, and toShowEntity and the
 * three category mappers (entity, model and cache) wrap that value together with the keys they are
 * given. The three episode mappers go through toEpisodeEntity and return null when the response
 * has no embedded episode. toExploreEntity maps a CategoryShowResponse on its own path. The
 * $default variants decode a bit mask of omitted arguments before delegating, which is how Kotlin
 * default parameters are carried on the JVM.
 */
package com.cyreza.data.network.models.extensions;

import com.cyreza.data.network.models.response.CategoryShowResponse;
import com.cyreza.data.network.models.response.ImageSizes;
import com.cyreza.data.network.models.response.ShowResponse;
import com.cyreza.data.network.models.response.catalog.CatalogEpisodeResponse;
import com.cyreza.utils.KotlinExtKt;
import com.microsoft.clarity.P8.vD.yKRp;
import com.microsoft.clarity.Xa.c;
import com.microsoft.clarity.Xa.e;
import com.microsoft.clarity.Za.a;
import com.microsoft.clarity.ce.h;
import com.microsoft.clarity.db.b;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CatalogDbMappersKt {
    /**
     * Calls mapShowFields through its $default variant with mask 3, which sets both tag and index
     * to null, so neither a tag nor a position comes from the caller here.
     */
    public static final b toShowEntity(ShowResponse showResponse, String primaryKey, String parentId) {
        Intrinsics.checkNotNullParameter(showResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        return new b(primaryKey, parentId, mapShowFields$default(showResponse, null, null, 3, null));
    }

    /**
     * Reads the response's fields, runs strings through h.e and counts through h.c or h.b, and
     * passes them positionally to the constructor of e. A field added here must be inserted at the
     * matching position in that argument list. tag and index come from the caller and are the last
     * two arguments, and index stays a nullable Integer, unlike the counts.
     */
    private static final e mapShowFields(ShowResponse showResponse, String tag, Integer index) {
        Integer showId = showResponse.getShowId();
        String title = h.e(showResponse.getTitle());
        String publicTitle = h.e(showResponse.getPublicTitle());
        String description = h.e(showResponse.getDescription());
        String difficulty = h.e(showResponse.getDifficulty());
        ImageSizes splashImageSizes = showResponse.getSplashImageSizes();
        String splashImage = h.e(splashImageSizes != null ? splashImageSizes.getMedium() : null);
        // Missing thumbnails fall back to the medium splash image
        ImageSizes movieThumbnailSizes = showResponse.getMovieThumbnailSizes();
        String movieThumbnail;
        // The assignment inside the condition keeps the medium thumbnail when it exists, and that
        // value is used as is, without h.e. The fallback runs when either the size set or its
        // medium entry is null.
        if (movieThumbnailSizes == null || (movieThumbnail = movieThumbnailSizes.getMedium()) == null) {
            ImageSizes fallbackSizes = showResponse.getSplashImageSizes();
            movieThumbnail = h.e(fallbackSizes != null ? fallbackSizes.getMedium() : null);
        }
        // Only a null top-10 thumbnail is replaced by the splash image, so any non-null value,
        // blank included, is kept.
        String top10Thumbnail = showResponse.getTop10Thumbnail();
        if (top10Thumbnail == null) {
            ImageSizes fallbackSizes = showResponse.getSplashImageSizes();
            top10Thumbnail = h.e(fallbackSizes != null ? fallbackSizes.getMedium() : null);
        }
        String bottomTag = h.e(showResponse.getBottomTag());
        String dialectIso = h.e(showResponse.getDialectISO());
        String dialectName = h.e(showResponse.getDialectName());
        String dialectIcon = h.e(showResponse.getDialectIcon());
        // The result of h.b is cast down to int, so the stored duration keeps only what an int can
        // hold.
        int avgEpisodeDuration = (int) h.b(showResponse.getAvgEpisodeDuration());
        int numberOfEpisodes = h.c(showResponse.getNumberOfEpisodes());
        int ageRestriction = h.c(showResponse.getAgeRestriction());
        // Prefer the id of the embedded episode over the plain episode id
        CatalogEpisodeResponse episode = showResponse.getEpisode();
        // The test is on the embedded id itself, so an episode object whose id is null still falls
        // back to getEpisodeId. The result stays nullable.
        Integer episodeId = (episode != null ? episode.getId() : null) != null ? showResponse.getEpisode().getId() : showResponse.getEpisodeId();
        boolean comingSoon = KotlinExtKt.isOne(showResponse.getComingSoon());
        int comingSoonMonth = h.c(showResponse.getComingSoonMonth());
        // Genres are joined with ", " and no prefix or postfix. A limit of -1 means no truncation,
        // so the "..." marker is never appended, and the null transform appends each element as it
        // is.
        String genres = CollectionsKt.joinToString(h.f(showResponse.getGenres()), ", ", "", "", -1, "...", null);
        int languageId = h.c(showResponse.getLanguageId());
        String tagValue = h.e(tag);
        return new e(showId, title, publicTitle, description, difficulty, splashImage, movieThumbnail, top10Thumbnail, bottomTag, dialectIso, dialectName, dialectIcon, avgEpisodeDuration, numberOfEpisodes, ageRestriction, episodeId, comingSoon, comingSoonMonth, genres, languageId, index, tagValue);
    }

    /**
     * Bit 1 of the mask clears tag and bit 2 clears index. Mask 3, as used by toShowEntity, clears
     * both.
     */
    static e mapShowFields$default(ShowResponse showResponse, String tag, Integer index, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            tag = null;
        }
        if ((mask & 2) != 0) {
            index = null;
        }
        return mapShowFields(showResponse, tag, index);
    }

    /**
     * Re-reads getEpisode before each episode field and feeds null to h.c or h.e when the episode
     * is missing. Show title, public title, dialect icon and name, and age restriction are passed
     * without h.e or h.c, as the response holds them. The caller's index is the last argument.
     */
    private static final c toEpisodeEntity(ShowResponse showResponse, int index) {
        ImageSizes thumbnailSizes;
        CatalogEpisodeResponse episode = showResponse.getEpisode();
        int episodeId = h.c(episode != null ? episode.getId() : null);
        episode = showResponse.getEpisode();
        String episodeTitle = h.e(episode != null ? episode.getTitle() : null);
        Integer showId = showResponse.getShowId();
        String title = showResponse.getTitle();
        String publicTitle = showResponse.getPublicTitle();
        episode = showResponse.getEpisode();
        int number = h.c(episode != null ? episode.getNumber() : null);
        episode = showResponse.getEpisode();
        int season = h.c(episode != null ? episode.getSeason() : null);
        episode = showResponse.getEpisode();
        int time = h.c(episode != null ? episode.getTime() : null);
        episode = showResponse.getEpisode();
        int words = h.c(episode != null ? episode.getWords() : null);
        episode = showResponse.getEpisode();
        // Takes the small episode thumbnail, whereas the show images in mapShowFields use the
        // medium size. A missing episode or size set gives h.e(null).
        String thumbnail = h.e((episode == null || (thumbnailSizes = episode.getThumbnailSizes()) == null) ? null : thumbnailSizes.getSmall());
        episode = showResponse.getEpisode();
        return new c(episodeId, episodeTitle, showId, title, publicTitle, number, season, time, words, thumbnail, episode != null ? episode.getTransparentImage() : null, showResponse.getDialectIcon(), showResponse.getDialectName(), showResponse.getAgeRestriction(), index);
    }

    /**
     * primaryKey and categoryId are checked by the Kotlin intrinsics, which throw at once on null.
     * tag may be null, and index is boxed into the Integer that mapShowFields stores.
     */
    public static final com.microsoft.clarity.Za.b toCategoryShowEntity(ShowResponse showResponse, String primaryKey, String categoryId, int index, String tag, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        Intrinsics.checkNotNullParameter(showResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return new com.microsoft.clarity.Za.b(primaryKey, categoryId, mapShowFields(showResponse, tag, index));
    }

    /**
     * Mask bit 8 sets tag to null, and bits 16, 32 and 64 reset the three flags to false. The
     * receiver, keys and index are taken as passed. For example, mask 24 (8 + 16) nulls the tag
     * and clears firstFlag.
     */
    public static com.microsoft.clarity.Za.b toCategoryShowEntity$default(ShowResponse showResponse, String primaryKey, String categoryId, int index, String tag, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int mask, Object ignored) {
        return toCategoryShowEntity(showResponse, primaryKey, categoryId, index, (mask & 8) != 0 ? null : tag, (mask & 16) != 0 ? false : firstFlag, (mask & 32) != 0 ? false : secondFlag, (mask & 64) != 0 ? false : thirdFlag);
    }

    /**
     * id and position pass through h.c, and title and internal type pass through h.e. firstText,
     * secondText and order have no null checks and are stored exactly as given.
     */
    public static final com.microsoft.clarity.ab.e toExploreEntity(CategoryShowResponse exploreContentResponse, String primaryKey, String firstText, String secondText, Integer order) {
        Intrinsics.checkNotNullParameter(exploreContentResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        return new com.microsoft.clarity.ab.e(primaryKey, h.c(exploreContentResponse.getId()), h.e(exploreContentResponse.getTitle()), h.c(exploreContentResponse.getPosition()), h.e(exploreContentResponse.getInternalType()), firstText, secondText, order);
    }

    /**
     * The parameter checks run before the episode test, so null keys still throw even for a
     * response without an episode. Otherwise callers must handle a null result.
     */
    public static final a toShowEpisodeEntity(ShowResponse showResponse, String primaryKey, String showKey, String categoryKey, int index) {
        Intrinsics.checkNotNullParameter(showResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(showKey, "showKey");
        Intrinsics.checkNotNullParameter(categoryKey, yKRp.SjXhuDvIvqUh);
        if (showResponse.getEpisode() == null) {
            return null;
        }
        return new a(primaryKey, showKey, categoryKey, toEpisodeEntity(showResponse, index));
    }

    /**
     * Builds the same mapShowFields value as toCategoryShowEntity, wrapped in Ya.c with the same
     * keys.
     */
    public static final com.microsoft.clarity.Ya.c toCategoryShowModel(ShowResponse showResponse, String primaryKey, String categoryId, int index, String tag, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        Intrinsics.checkNotNullParameter(showResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return new com.microsoft.clarity.Ya.c(primaryKey, categoryId, mapShowFields(showResponse, tag, index));
    }

    /**
     * Uses the same mask layout as toCategoryShowEntity$default: 8 for tag, and 16, 32 and 64 for
     * the three flags.
     */
    public static com.microsoft.clarity.Ya.c toCategoryShowModel$default(ShowResponse showResponse, String primaryKey, String categoryId, int index, String tag, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int mask, Object ignored) {
        return toCategoryShowModel(showResponse, primaryKey, categoryId, index, (mask & 8) != 0 ? null : tag, (mask & 16) != 0 ? false : firstFlag, (mask & 32) != 0 ? false : secondFlag, (mask & 64) != 0 ? false : thirdFlag);
    }

    /**
     * Returns null for a response without an episode, and does so only after all four keys have
     * passed their null checks.
     */
    public static final com.microsoft.clarity.Ya.a toShowEpisodeModel(ShowResponse showResponse, String primaryKey, String showKey, String categoryKey, int index) {
        Intrinsics.checkNotNullParameter(showResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(showKey, "showKey");
        Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
        if (showResponse.getEpisode() == null) {
            return null;
        }
        return new com.microsoft.clarity.Ya.a(primaryKey, showKey, categoryKey, toEpisodeEntity(showResponse, index));
    }

    /**
     * Builds the same mapShowFields value as the entity and model variants, wrapped in cb.c.
     */
    public static final com.microsoft.clarity.cb.c toCategoryShowCache(ShowResponse showResponse, String primaryKey, String categoryId, int index, String tag, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        Intrinsics.checkNotNullParameter(showResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return new com.microsoft.clarity.cb.c(primaryKey, categoryId, mapShowFields(showResponse, tag, index));
    }

    /**
     * Uses the same mask bits as the other category $default variants, with 8 clearing tag and 16,
     * 32 and 64 clearing the flags.
     */
    public static com.microsoft.clarity.cb.c toCategoryShowCache$default(ShowResponse showResponse, String primaryKey, String categoryId, int index, String tag, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int mask, Object ignored) {
        return toCategoryShowCache(showResponse, primaryKey, categoryId, index, (mask & 8) != 0 ? null : tag, (mask & 16) != 0 ? false : firstFlag, (mask & 32) != 0 ? false : secondFlag, (mask & 64) != 0 ? false : thirdFlag);
    }

    /**
     * Builds the cache form of the episode row from toEpisodeEntity, or returns null when the
     * response has no embedded episode.
     */
    public static final com.microsoft.clarity.cb.a toShowEpisodeCache(ShowResponse showResponse, String primaryKey, String showKey, String categoryKey, int index) {
        Intrinsics.checkNotNullParameter(showResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");
        Intrinsics.checkNotNullParameter(showKey, "showKey");
        Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
        if (showResponse.getEpisode() == null) {
            return null;
        }
        return new com.microsoft.clarity.cb.a(primaryKey, showKey, categoryKey, toEpisodeEntity(showResponse, index));
    }
}
