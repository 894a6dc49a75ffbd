/*
 * Converts an episode flashcard network response into the domain ShowWord model. Each scalar field
 * passes through a helper on h, the subtitle fields are bundled into a WordContext, and the
 * grammatical block is expanded through FlashcardResponseKt into a word list and expression
 * details.
 */
package com.cyreza.data.network.models.response;

import com.cyreza.domain.models.words.ShowWord;
import com.cyreza.domain.models.words.WordContext;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.DurationUnit;

public final class EpisodeFlashcardResponseKt {
    public static final ShowWord toShowWord(EpisodeFlashcardResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        long flashcardId = h.c(response.getFlashcardId());
        int episodeId = h.c(response.getEpisodeId());
        String createdAt = h.e(response.getCreatedAt());
        boolean reviewed = h.h(response.getReviewed());
        String expression = h.e(response.getExpression());
        String translation = h.e(response.getTranslation());
        int showId = h.c(response.getShowId());
        DurationUnit unit;
        // Both times are multiplied by 1000 before the cast to long, so a value of 2.5 becomes
        // 2500; any fraction left after scaling is dropped by the cast.
        WordContext context = new WordContext(
                h.e(response.getContext()),
                (long) (h.a(response.getTimeIni()) * 1000),
                (long) (h.a(response.getTimeEnd()) * 1000),
                h.e(response.getContextTranslate())
        );
        String partOfSpeech = h.e(response.getPartOfSpeech());
        int stage = h.c(response.getStage());
        int interval = h.c(response.getInterval());
        int timesSeen = h.c(response.getTimesSeen());
        String lastSeenAt = h.e(response.getLastSeenAt());
        FlashcardGrammaticalResponse grammaticalResponse = response.getGrammaticalJson();
        List wordValues;
        if (grammaticalResponse != null) {
            // Passes the raw expression and part of speech from the response, not the values
            // already run through h.
            wordValues = FlashcardResponseKt.collectWordValues(grammaticalResponse, response.getExpression(), response.getPartOfSpeech());
        } else {
            wordValues = null;
        }
        // A missing grammatical block yields an empty list rather than null, so ShowWord always
        // receives a list here.
        List words = wordValues == null ? CollectionsKt.emptyList() : wordValues;
        // Called unconditionally, so a null grammatical block is handed to getExpressionDetails as
        // is.
        List expressionDetails = FlashcardResponseKt.getExpressionDetails(response.getGrammaticalJson(), response.getExpression());
        // 393216 marks the last constructor parameters as left at their defaults
        return new ShowWord(
                flashcardId, episodeId, createdAt, reviewed, expression, translation, showId, context,
                null, partOfSpeech, stage, interval, timesSeen, lastSeenAt, "", words, expressionDetails,
                null, 0, 393216, null
        );
    }
}
