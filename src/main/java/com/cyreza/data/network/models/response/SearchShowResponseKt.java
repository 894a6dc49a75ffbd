/*
 * Converts one search entry into the domain CatalogCategoryShow, choosing image URLs with a
 * fallback to the splash image's medium size. Most scalar fields pass through helper calls on h
 * before reaching the constructor, while showId and episodeId are passed unchanged.
 */
package com.cyreza.data.network.models.response;

import com.cyreza.domain.models.catalog.CatalogCategoryShow;
import com.cyreza.utils.KotlinExtKt;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

public final class SearchShowResponseKt {
    public static final CatalogCategoryShow toCatalogCategoryShow(SearchShowData searchShowData) {
        String str;
        String movieThumbnail;
        // Throws if called with a null receiver, so every later getter call has a non-null object.
        Intrinsics.checkNotNullParameter(searchShowData, "<this>");


        Integer showId = searchShowData.getShowId();
        String title = h.e(searchShowData.getTitle());
        String publicTitle = h.e(searchShowData.getPublicTitle());
        String description = h.e(searchShowData.getDescription());
        String difficulty = h.e(searchShowData.getDifficulty());
        ImageSizes splashImageSizes = searchShowData.getSplashImageSizes();
        // This splash medium URL is passed as its own argument and is also the fallback for both
        // thumbnails below; it is null when splashImageSizes is absent.
        String medium = splashImageSizes != null ? splashImageSizes.getMedium() : null;
        String top10Thumbnail = searchShowData.getTop10Thumbnail();
        // Only null triggers the fallback, so an empty top10Thumbnail string is kept as it is.
        // Example: top10Thumbnail null with splash medium "s.jpg" gives str = "s.jpg"; if both are
        // null, str is null.
        if (top10Thumbnail == null) {
            ImageSizes splashImageSizes2 = searchShowData.getSplashImageSizes();
            if (splashImageSizes2 != null) {
                str = splashImageSizes2.getMedium();
            } else {
                str = null;
            }
        } else {
            str = top10Thumbnail;
        }
        ImageSizes movieThumbnailSizes = searchShowData.getMovieThumbnailSizes();
        String movieMedium = movieThumbnailSizes != null ? movieThumbnailSizes.getMedium() : null;
        // Same fallback for the movie thumbnail: use the movie thumbnail's medium size if present,
        // otherwise the splash medium size, otherwise null.
        if (movieMedium == null) {
            ImageSizes splashImageSizes3 = searchShowData.getSplashImageSizes();
            if (splashImageSizes3 != null) {
                movieThumbnail = splashImageSizes3.getMedium();
            } else {
                movieThumbnail = null;
            }
        } else {
            movieThumbnail = movieMedium;
        }
        // The argument order must match the CatalogCategoryShow constructor's parameters. medium,
        // str and movieThumbnail may be null, and comingSoon goes through KotlinExtKt.isOne rather
        // than an h helper. Fields with no getter, such as isFree and trailer, are not carried
        // into the result.
        return new CatalogCategoryShow(showId, title, publicTitle, description, difficulty, medium, str, movieThumbnail, h.e(searchShowData.getBottomTag()), h.e(searchShowData.getDialectISO()), h.e(searchShowData.getDialectName()), h.e(searchShowData.getDialectIcon()), h.c(searchShowData.getNumberOfEpisodes()), h.c(searchShowData.getAvgEpisodeDuration()), h.c(searchShowData.getAgeRestriction()), searchShowData.getEpisodeId(), h.f(searchShowData.getGenres()), h.c(searchShowData.getLanguageId()), KotlinExtKt.isOne(searchShowData.getComingSoon()), h.c(searchShowData.getComingSoonMonth()), null, 1048576, null);
    }
}
