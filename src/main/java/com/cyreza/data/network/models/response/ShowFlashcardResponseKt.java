/*
 * Converts flashcard payloads into two targets: ShowWord domain objects for display, and
 * WordEntity records keyed per session for storage. toShowWords and toFlashcards walk the page's
 * data list in order and hand each FlashcardResponse to toShowWord or toFlashcard, and toShowWord
 * builds its episode through toWordEpisode. Both list functions return null, not an empty list,
 * when the page has no data. toFlashcards$default fills in omitted arguments before calling
 * toFlashcards, and nothing here keeps state between calls.
 */
package com.cyreza.data.network.models.response;

import com.cyreza.data.db.model.music.GrammaticalJsonDB;
import com.cyreza.domain.models.words.ShowWord;
import com.cyreza.domain.models.words.WordContext;
import com.cyreza.domain.models.words.WordEpisode;
import com.cyreza.utils.KotlinExtKt;
import com.microsoft.clarity.entities.WordDataEntity;
import com.microsoft.clarity.entities.WordEntity;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.DurationUnit;

public final class ShowFlashcardResponseKt {
    /**
     * Builds a ShowWord by reading each flashcard field once and reaching into the episode for its
     * id, show id and title. A missing episode is passed on as null for those values, and
     * wordEpisode itself stays null. The constructor mask 458752 equals 2^16 + 2^17 + 2^18, so the
     * seventeenth to nineteenth arguments (null, null, 0) give way to defaults.
     */
    public static final ShowWord toShowWord(FlashcardResponse response) {
        List words;
        FlashcardEpisode episode;
        // Throws right away if the receiver is null, before any getter runs.
        Intrinsics.checkNotNullParameter(response, "<this>");
        int wordId = h.c(response.getFlashcardId());
        int videoId = h.c((episode = response.getEpisode()) != null ? episode.getId() : null);
        String createdAt = h.e(response.getCreatedAt());
        boolean wordUnknown = h.h(response.getReviewed());
        String wordName = h.e(response.getExpression());
        String wordTranslate = h.e(response.getTranslation());
        FlashcardEpisode showEpisode = response.getEpisode();
        int showId = h.c(showEpisode != null ? showEpisode.getShowId() : null);
        // Start and end times are scaled by 1000 and then truncated by the long cast, so a time of
        // 12.3456 becomes 12345.
        WordContext wordContext = new WordContext(h.e(response.getContext()), (long) (h.a(response.getTimeIni()) * 1000), (long) (h.a(response.getTimeEnd()) * 1000), h.e(response.getContextTranslate()));
        FlashcardEpisode sourceEpisode = response.getEpisode();
        WordEpisode wordEpisode = sourceEpisode != null ? toWordEpisode(sourceEpisode) : null;
        String partOfSpeech = h.e(response.getPartOfSpeech());
        int stage = h.c(response.getStage());
        int interval = h.c(response.getInterval());
        int timesSeen = h.c(response.getTimesSeen());
        String lastSeenAt = h.e(response.getLastSeenAt());
        FlashcardEpisode titleEpisode = response.getEpisode();
        String showTitle = h.e(titleEpisode != null ? titleEpisode.getShowTitle() : null);
        FlashcardGrammaticalResponse inflate = response.getGrammaticalJson();
        // collectWordValues runs only when grammatical data exists. Both a missing block and a
        // null result end up as an empty list, so ShowWord never receives null here.
        if (inflate != null) {
            words = FlashcardResponseKt.collectWordValues(inflate, response.getExpression(), response.getPartOfSpeech());
        } else {
            words = null;
        }
        if (words == null) {
            words = CollectionsKt.emptyList();
        }
        // 458752 is the bitmask of constructor parameters left at their defaults
        return new ShowWord(wordId, videoId, createdAt, wordUnknown, wordName, wordTranslate, showId, wordContext, wordEpisode, partOfSpeech, stage, interval, timesSeen, lastSeenAt, showTitle, words, null, null, 0, 458752, null);
    }

    /**
     * Maps episode fields one to one. Season and number are boxed from int results, so the
     * WordEpisode never gets a null Integer for them.
     */
    public static final WordEpisode toWordEpisode(FlashcardEpisode episode) {
        Intrinsics.checkNotNullParameter(episode, "<this>");
        return new WordEpisode(h.c(episode.getId()), h.e(episode.getThumbnail()), h.e(episode.getVideo()), h.e(episode.getYoutubeLink()), h.e(episode.getContentType()), Integer.valueOf(h.c(episode.getSeason())), Integer.valueOf(h.c(episode.getNumber())), KotlinExtKt.isOne(episode.getShowDisplay()));
    }

    /**
     * Preserves input order and sizes the new list from the data's size when it is a Collection,
     * or 10 otherwise. A null data list yields null, not an empty list.
     */
    public static final List<ShowWord> toShowWords(ShowFlashcardResponse response) {
        List<ShowWord> showWord;
        Intrinsics.checkNotNullParameter(response, "<this>");
        Object data = response.getData();
        if (data != null) {
            Iterable<FlashcardResponse> responses = (Iterable<FlashcardResponse>) data;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
            for (FlashcardResponse item : responses) {
                destination.add(toShowWord(item));
            }
            showWord = (List) destination;
        } else {
            showWord = null;
        }
        return showWord;
    }

    /**
     * Flattens one flashcard into a WordEntity, tagged with the caller's session and list
     * position. The string key joins the converted flashcard id and session with an underscore: an
     * id of 42 with session s1 gives 42_s1, so the same card in another session gets a different
     * key.
     */
    public static final WordEntity toFlashcard(FlashcardResponse response, int position, String sessionId) {
        Double startTimeSeconds;
        Double endTimeSeconds;
        Intrinsics.checkNotNullParameter(response, "<this>");
        String longId = h.c(response.getFlashcardId()) + "_" + h.e(sessionId);
        long flashcardId = h.c(response.getFlashcardId());
        FlashcardEpisode idEpisode = response.getEpisode();
        int episodeId = h.c(idEpisode != null ? idEpisode.getId() : null);
        String createdAt = h.e(response.getCreatedAt());
        String updatedAt = h.e(response.getUpdatedAt());
        String expression = h.e(response.getExpression());
        FlashcardEpisode showEpisode = response.getEpisode();
        int showId = h.c(showEpisode != null ? showEpisode.getShowId() : null);
        // Unlike the other strings, translation is passed through as received and may be null.
        String translation = response.getTranslation();
        // HLS episodes use the flashcard's own timing, others the episode's
        FlashcardEpisode startEpisode = response.getEpisode();
        CharSequence videoHls = startEpisode != null ? startEpisode.getVideoHls() : null;
        // An empty HLS string counts the same as none. With no episode at all, the fallback read
        // also yields null as the start time.
        if (videoHls == null || videoHls.length() == 0) {
            FlashcardEpisode startTimeEpisode = response.getEpisode();
            startTimeSeconds = startTimeEpisode != null ? startTimeEpisode.getVideoStartTime() : null;
        } else {
            startTimeSeconds = response.getTimeIni();
        }
        long videoStartTime = com.microsoft.clarity.ce.c.i(startTimeSeconds);
        FlashcardEpisode endEpisode = response.getEpisode();
        CharSequence videoHls2 = endEpisode != null ? endEpisode.getVideoHls() : null;
        // Applies the same test for the end time, so start and end always come from the same
        // source.
        if (videoHls2 == null || videoHls2.length() == 0) {
            FlashcardEpisode endTimeEpisode = response.getEpisode();
            endTimeSeconds = endTimeEpisode != null ? endTimeEpisode.getVideoEndTime() : null;
        } else {
            endTimeSeconds = response.getTimeEnd();
        }
        long videoEndTime = com.microsoft.clarity.ce.c.i(endTimeSeconds);
        FlashcardEpisode hlsEpisode = response.getEpisode();
        String videoHls3 = h.e(hlsEpisode != null ? hlsEpisode.getVideoHls() : null);
        FlashcardEpisode youtubeEpisode = response.getEpisode();
        String videoYoutube = h.e(youtubeEpisode != null ? youtubeEpisode.getYoutubeLink() : null);
        FlashcardEpisode imageEpisode = response.getEpisode();
        String videoImage = h.e(imageEpisode != null ? imageEpisode.getThumbnail() : null);
        String wordContext = h.e(response.getContext());
        String wordContextTranslation = h.e(response.getContextTranslate());
        boolean wordUnknown = h.h(response.getReviewed());
        FlashcardEpisode typeEpisode = response.getEpisode();
        String videoType = h.e(typeEpisode != null ? typeEpisode.getContentType() : null);
        String partOfSpeech = h.e(response.getPartOfSpeech());
        int recallStage = h.c(response.getStage());
        int recallInterval = h.c(response.getInterval());
        GrammaticalJsonDB grammaticalJson = FlashcardResponseKt.toGrammaticalJsonDB(response.getGrammaticalJson());
        FlashcardEpisode nameEpisode = response.getEpisode();
        String videoName = h.e(nameEpisode != null ? nameEpisode.getShowTitle() : null);
        int timesSeen = h.c(response.getTimesSeen());
        String lastSeenAt = h.e(response.getLastSeenAt());
        FlashcardEpisode seasonEpisode = response.getEpisode();
        Integer season = seasonEpisode != null ? seasonEpisode.getSeason() : null;
        FlashcardEpisode numberEpisode = response.getEpisode();
        Integer number = numberEpisode != null ? numberEpisode.getNumber() : null;
        FlashcardEpisode displayEpisode = response.getEpisode();
        // Arguments are positional, and many neighbours share the type String or int, so
        // reordering them still compiles but stores values in the wrong fields. Season and number
        // stay nullable here, unlike in toWordEpisode.
        WordDataEntity wordData = new WordDataEntity(episodeId, createdAt, updatedAt, expression, showId, translation, videoStartTime, videoEndTime, videoHls3, videoYoutube, videoImage, wordContext, wordContextTranslation, wordUnknown, videoType, partOfSpeech, recallStage, recallInterval, grammaticalJson, videoName, timesSeen, lastSeenAt, season, number, KotlinExtKt.isOne(displayEpisode != null ? displayEpisode.getShowDisplay() : null), sessionId, position);
        return new WordEntity(longId, flashcardId, wordData);
    }

    /**
     * Bit 1 of mask resets position to 0 and bit 2 resets sessionId to null; marker is ignored.
     * With mask 3, the first item gets the order value (0 - 1) * 100 + 0 = -100.
     */
    public static List toFlashcards$default(ShowFlashcardResponse response, int position, String sessionId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            position = 0;
        }
        if ((mask & 2) != 0) {
            sessionId = null;
        }
        return toFlashcards(response, position, sessionId);
    }

    public static final List<WordEntity> toFlashcards(ShowFlashcardResponse response, int position, String sessionId) {
        List<WordEntity> flashcards;
        Intrinsics.checkNotNullParameter(response, "<this>");
        Object data = response.getData();
        if (data != null) {
            Iterable items = (Iterable) data;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            int index = 0;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE; in that case the
                // call throws instead of producing negative positions.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                FlashcardResponse flashcard = (FlashcardResponse) item;
                // The order value is (position - 1) * 100 + index, so position 2 and the third
                // item give 100 + 2 = 102. Values stay distinct between pages only while each page
                // holds at most 100 items.
                destination.add(toFlashcard(flashcard, (position - 1) * 100 + index, sessionId));
                index = nextIndex;
            }
            flashcards = (List) destination;
        } else {
            flashcards = null;
        }
        return flashcards;
    }
}
