package com.microsoft.clarity.analytics

import javax.inject.Inject
import timber.log.Timber

/**
 * The review-and-learn screen's analytics events. No analytics SDK is in the build, so each event
 * goes to the log.
 */
class ReviewAndLearnAnalyticHelper @Inject constructor() {

    /**
     * Each call writes one fixed event name at info level. None of them carries the item or count
     * involved.
     */
    fun trackLearningTab() = Timber.i("review_tab_learning")

    fun trackDueToReviewTab() = Timber.i("review_tab_due_to_review")

    fun trackMasteredTab() = Timber.i("review_tab_mastered")

    fun trackFlashcardsClick() = Timber.i("review_flashcards_click")

    fun trackInfoClick() = Timber.i("review_info_click")

    fun trackQuizzesClick() = Timber.i("review_quizzes_click")

    fun trackWordMasterClick() = Timber.i("review_word_master_click")
}
