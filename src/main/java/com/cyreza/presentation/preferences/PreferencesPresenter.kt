/*
 * Restores the stored onboarding answers into a PreferencesState when a view attaches, reopens the
 * step chosen from which answers exist, and then wires each view event stream to the companion
 * handlers. In most chains a doOnNext handler first updates state and LocalStorage, and the
 * subscribe handler then logs an analytics event and shows the following step, so each answer is
 * written before the view moves on. The supported languages load in a coroutine and trigger a
 * render when done. Handlers replace state through copy, while the reasons list inside it is
 * changed in place.
 */
package com.cyreza.presentation.preferences

import android.content.Context
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.domain.models.UserRegion
import com.cyreza.domain.usecases.language_preferences.GetLanguagesUseCase
import com.cyreza.presentation.BasePresenter
import com.cyreza.presentation.preferences.reason_preferences.LearningReason
import com.cyreza.utils.addTo
import com.cyreza.utils.isNotNull
import com.cyreza.utils.isNull
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import vb.FluencyLevel
import vf.Logger

/**
 * Presenter for the onboarding preference steps. Each answer from the view is
 * stored in the local storage and the view is moved on to the next step.
 */
class PreferencesPresenter(
    private val localStorage: LocalStorage,
    private val getLanguagesUseCase: GetLanguagesUseCase,
    context: Context,
    private val analyticsLogger: AnalyticsLogger,
) : BasePresenter<PreferencesView>() {

    /**
     * Holds the latest answers; every handler reads and replaces this one field, so later steps
     * see what earlier ones wrote.
     */
    private var state = PreferencesState.empty()

    /**
     * Uncaught exceptions from the language-loading coroutine are passed to Logger.logError.
     */
    private val ExceptionLogger = CoroutineExceptionHandler { _, e ->
        Logger.logError(e)
    }

    override fun attachView(view: PreferencesView?) {
        super.attachView(view)

        var reasons = arrayListOf<LearningReason>()
        // Each stored title becomes a LearningReason via fromTitle; if storage returns null, the
        // list stays empty.
        localStorage.getLearningReasons()?.forEach {
            reasons.add(LearningReason.fromTitle(it))
        }

        val name = localStorage.getName()
        val languageId = localStorage.getLanguageId()
        // Stays null when no level is stored, which fromState reads as the fluency step being
        // unanswered.
        val fluency = localStorage.getFluencyLevel()?.let { FluencyLevel.fromValue(it) }
        val languageCode = localStorage.getLanguageCode()

        // Only the stored fields are set here; language and languages keep their current values
        // until the coroutine fills them in.
        state = state.copy(
            name = name,
            languageId = languageId,
            fluency = fluency,
            languageCode = languageCode,
            reasons = reasons
        )

        // Must follow the copy above, because fromState decides the step purely from these
        // restored fields.
        restoreLastScreen()

        // Runs asynchronously, so the step shown by restoreLastScreen does not wait for the
        // language list.
        launch(ExceptionLogger) {
            val languages = getLanguagesUseCase.getLanguages(true)
            // Matches against the stored id; if no language has that id, state.language is left
            // unchanged, but the list is still stored and rendered.
            val id = localStorage.getLanguageId()
            languages.firstOrNull { it.id == id }?.let {
                state = state.copy(language = it)
            }
            state = state.copy(languages = languages)
            // A single render delivers both the full list and the matched language; nothing is
            // rendered if the view is null.
            this@PreferencesPresenter.view?.render(state)
        }

        // Uses the view argument; with null, no streams are subscribed. Each subscription joins
        // compositeDisposable.
        if (view != null) {
            // doOnNext runs saveName before the subscriber navigates, so the name is stored before
            // the next step appears.
            view.nameEnteredEvents()
                .doOnNext { dispatchSaveName(this, it) }
                .subscribe { dispatchNavigateAfterNameSaved(this, it) }
                .addTo(compositeDisposable)
            // Toggles only update state and storage; they do not change the step.
            view.reasonToggledEvents().subscribe { dispatchToggleReason(this, it) }.addTo(compositeDisposable)
            view.languageSelectedEvents()
                .doOnNext { dispatchSelectLanguage(this, it) }
                .subscribe { dispatchShowLevelStep(this, it) }
                .addTo(compositeDisposable)
            // The chosen level is saved here, and the subscriber then shows the goal step.
            view.fluencySelectedEvents()
                .doOnNext {
                    dispatchSaveGoal(this, it)
                }
                .subscribe { dispatchGoalStepShown(this, it) }
                .addTo(compositeDisposable)
            view.languageCodeSelectedEvents()
                .doOnNext { dispatchSaveLanguageCode(this, it) }
                .subscribe { dispatchShowReasonStep(this, it) }
                .addTo(compositeDisposable)
            // observeOn moves openAuthScreen and error handling to the Android main thread;
            // saveReasons runs on whichever thread emitted. Only this chain passes an error
            // callback, so a failure here reaches handleError.
            view.reasonsSelectedEvents()
                .doOnNext { dispatchSaveReasons(this, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dispatchReasonsSaved(this, it) }, { dispatchErrorReceived(this, it) })
                .addTo(compositeDisposable)
        }
    }

    // Reopens the first step that the stored answers do not cover yet.
    private fun restoreLastScreen() {
        // Example: a stored name "Ana" with languageId 0 yields LANGUAGE, so the language step is
        // shown.
        val lastFulfilledScreen = LastFulfilledScreen.fromState(state)
        when (lastFulfilledScreen) {
            LastFulfilledScreen.NAME -> view?.showNameStep()
            LastFulfilledScreen.LANGUAGE -> view?.showLanguageStep()
            LastFulfilledScreen.FLUENCY -> view?.showFluencyStep()
            LastFulfilledScreen.GOAL -> view?.showGoalStep()
            LastFulfilledScreen.REASONS -> view?.showReasonsStep()
        }
    }

    companion object {
        /**
         * Each public dispatch function forwards to a private handler of the same purpose, passing
         * the presenter explicitly.
         */
        fun dispatchSaveName(presenter: PreferencesPresenter, name: String) {
            saveName(presenter, name)
        }

        fun dispatchSaveLanguageCode(presenter: PreferencesPresenter, code: String) {
            saveLanguageCode(presenter, code)
        }

        fun dispatchSaveGoal(presenter: PreferencesPresenter, fluencyLevel: FluencyLevel) {
            saveGoal(presenter, fluencyLevel)
        }

        fun dispatchSaveReasons(presenter: PreferencesPresenter, reasons: List<LearningReason>) {
            saveReasons(presenter, reasons)
        }

        fun dispatchNavigateAfterNameSaved(presenter: PreferencesPresenter, name: String) {
            navigateAfterNameSaved(presenter, name)
        }

        fun dispatchShowLevelStep(presenter: PreferencesPresenter, language: SupportedLanguage) {
            showLevelStep(presenter, language)
        }

        fun dispatchShowReasonStep(presenter: PreferencesPresenter, name: String) {
            showReasonStep(presenter, name)
        }

        fun dispatchSelectLanguage(presenter: PreferencesPresenter, language: SupportedLanguage) {
            selectLanguage(presenter, language)
        }

        fun dispatchToggleReason(presenter: PreferencesPresenter, reason: LearningReason) {
            toggleReason(presenter, reason)
        }

        fun dispatchGoalStepShown(presenter: PreferencesPresenter, fluencyLevel: FluencyLevel) {
            onGoalStepShown(presenter, fluencyLevel)
        }

        fun dispatchReasonsSaved(presenter: PreferencesPresenter, reasons: List<LearningReason>) {
            onReasonsSaved(presenter, reasons)
        }

        fun dispatchErrorReceived(presenter: PreferencesPresenter, throwable: Throwable) {
            onErrorReceived(presenter, throwable)
        }

        /**
         * State is updated first, and the value saved is read back from it.
         */
        private fun saveName(presenter: PreferencesPresenter, name: String) {
            presenter.state = presenter.state.copy(
                name = name
            )
            presenter.localStorage.saveName(presenter.state.name)
        }

        private fun saveLanguageCode(presenter: PreferencesPresenter, code: String) {
            // Lowercased with the default locale, so both state and storage receive, for example,
            // "en" for "EN".
            val lowerCode = code.lowercase(java.util.Locale.getDefault())
            presenter.state = presenter.state.copy(languageCode = lowerCode)
            presenter.localStorage.saveLanguageCode(code.lowercase(java.util.Locale.getDefault()))
        }

        private fun saveGoal(presenter: PreferencesPresenter, fluencyLevel: FluencyLevel) {
            presenter.state = presenter.state.copy(fluency = fluencyLevel)
            presenter.localStorage.saveFluencyLevel(fluencyLevel.value)
        }

        /**
         * Stores only the titles of selected reasons; toSet drops repeated titles. State is not
         * changed here.
         */
        private fun saveReasons(presenter: PreferencesPresenter, reasons: List<LearningReason>) {
            presenter.localStorage.saveLearningReasons(
                reasons
                    .filter { it.selected }
                    .map { it.title }
                    .toSet()
            )
        }

        /**
         * The region is read from storage at the moment the name is submitted, and each branch
         * logs the event for the step it shows.
         */
        private fun navigateAfterNameSaved(presenter: PreferencesPresenter, @Suppress("UNUSED_PARAMETER") name: String) {
            // Users in India skip the language step; language id 29 is stored for them.
            if (UserRegion.fromCode(presenter.localStorage.getRegion()) == UserRegion.INDIA) {
                presenter.localStorage.saveLanguageId(29)
                presenter.analyticsLogger.logEvent("ob_3_level_step", "rate_us_loaded" to "")
                presenter.view?.showFluencyStep()
            } else {
                presenter.analyticsLogger.logEvent("ob_2_language_step", "rate_us_loaded" to "")
                presenter.view?.showLanguageStep()
            }
        }

        private fun showLevelStep(presenter: PreferencesPresenter, @Suppress("UNUSED_PARAMETER") language: SupportedLanguage) {
            presenter.analyticsLogger.logEvent("ob_3_level_step", "rate_us_loaded" to "")
            presenter.view?.showFluencyStep()
        }

        private fun showReasonStep(presenter: PreferencesPresenter, @Suppress("UNUSED_PARAMETER") code: String) {
            presenter.analyticsLogger.logEvent("ob_5_reason_step", "rate_us_loaded" to "")
            presenter.view?.showReasonsStep()
        }

        /**
         * Stores and renders the choice; moving to the fluency step happens afterwards in
         * showLevelStep.
         */
        private fun selectLanguage(presenter: PreferencesPresenter, language: SupportedLanguage) {
            presenter.state = presenter.state.copy(language = language)
            presenter.localStorage.saveLanguageId(language.id)
            presenter.view?.render(presenter.state)
        }

        /**
         * A selected reason is appended unless one with the same title is already listed; a
         * deselected one removes every entry with its title. Either way the whole current title
         * set is written, e.g. [A, B] with B toggled off stores {A}.
         */
        private fun toggleReason(presenter: PreferencesPresenter, reason: LearningReason) {
            if (reason.selected) {
                // Compared by title, not by whole object, so a reason whose selected flag differs
                // still counts as present.
                val alreadyListed = presenter.state.reasons.any { it.title == reason.title }
                if (!alreadyListed) {
                    presenter.state = presenter.state.copy(
                        reasons = presenter.state.reasons.apply { add(reason) }
                    )
                }
            } else {
                // Removes from the list held in state directly, without a copy.
                presenter.state.reasons.removeAll { r -> r.title == reason.title }
            }
            presenter.localStorage.saveLearningReasons(presenter.state.reasons.map { r -> r.title }.toSet())
        }

        private fun onGoalStepShown(presenter: PreferencesPresenter, @Suppress("UNUSED_PARAMETER") level: FluencyLevel) {
            presenter.analyticsLogger.logEvent("ob_4_goal_step ", "rate_us_loaded" to "")
            presenter.view?.showGoalStep()
        }

        private fun onReasonsSaved(
            presenter: PreferencesPresenter,
            @Suppress("UNUSED_PARAMETER") reasons: List<LearningReason>,
        ) {
            // The selection was already stored by saveReasons in doOnNext, so only navigation
            // remains.
            presenter.view?.openAuthScreen()
        }

        /**
         * Delegates to handleError from the base presenter.
         */
        private fun onErrorReceived(presenter: PreferencesPresenter, throwable: Throwable) {
            presenter.handleError(throwable)
        }
    }

    /**
     * Entries follow the onboarding order; fromState returns the first step whose answer is
     * missing.
     */
    private enum class LastFulfilledScreen {
        NAME,
        LANGUAGE,
        FLUENCY,
        GOAL,
        REASONS;

        companion object {
            /**
             * Conditions are checked top to bottom. Example: a name, languageId 5, a fluency level
             * and a blank languageCode give GOAL; with a non-blank languageCode the result is
             * REASONS.
             */
            fun fromState(state: PreferencesState): LastFulfilledScreen {
                return when {
                    state.name.isBlank() -> NAME
                    // A languageId of 0 counts as no language chosen.
                    state.name.isNotBlank() && state.languageId == 0 -> LANGUAGE
                    state.name.isNotBlank() &&
                            state.languageId != 0 &&
                            state.fluency.isNull() -> FLUENCY

                    state.name.isNotBlank() &&
                            state.languageId != 0 &&
                            state.fluency.isNotNull() &&
                            state.languageCode.isBlank() -> GOAL

                    state.name.isNotBlank() &&
                            state.languageId != 0 &&
                            state.fluency.isNotNull() &&
                            state.languageCode.isNotBlank() -> REASONS

                    else -> NAME
                }
            }
        }
    }
}
