package com.cyreza.presentation.reviewandlearn.worddetails

import android.app.Application
import com.microsoft.clarity.jb.o
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * Hands the card word screen the objects of the application's graph (set up at the start).
 */
object ServiceLocator {
    private lateinit var application: Application

    /**
     * This must run before any getter, because reading application earlier throws
     * UninitializedPropertyAccessException.
     */
    fun init(application: Application) {
        this.application = application
    }

    /**
     * The entry point is looked up again on every call and nothing is cached here.
     */
    private fun graph() = EntryPointAccessors.fromApplication(application, WordDetailsEntryPoint::class.java)

    fun getNoteDataRepository(): NoteDataRepository = graph().noteDataRepository()
    /**
     * This returns the binding the entry point exposes as userRepository.
     */
    fun getWordsRepository(): o = graph().userRepository()
    /**
     * TranslateTextUseCase has no scope annotation, so each call yields a new instance with an
     * empty map. remember and invoke must go to the same instance.
     */
    fun getTranslateTextUseCase(): TranslateTextUseCase = graph().translateTextUseCase()
    fun getGetCardLabelsUseCase(): GetCardLabelsUseCase = graph().getCardLabelsUseCase()
}

/**
 * Installed in SingletonComponent, so fromApplication can reach it with only the application.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WordDetailsEntryPoint {
    fun noteDataRepository(): NoteDataRepository
    fun userRepository(): o
    fun translateTextUseCase(): TranslateTextUseCase
    fun getCardLabelsUseCase(): GetCardLabelsUseCase
}

/** The expressions (context sentences) of a card word among the words at hand. */
class NoteDataRepository @Inject constructor() {
    /**
     * The word match ignores case, so "Run" matches an original of "run". Entries with an empty
     * context are dropped.
     */
    fun expressionsOf(word: String, words: List<WordDetailsModelUi>): List<Expression> =
        words.filter { it.original.equals(word, ignoreCase = true) && it.context.isNotEmpty() }.map { Expression(it.context) }
}

/** The translation of a text, where the words at hand hold one (no translation service is called). */
class TranslateTextUseCase @Inject constructor() {
    private val known = mutableMapOf<String, String>()

    fun remember(words: List<WordDetailsModelUi>) {
        // Entries missing either side are skipped. When two words share a context, the later one's
        // translation wins.
        words.forEach { if (it.context.isNotEmpty() && it.contextTranslated.isNotEmpty()) known[it.context] = it.contextTranslated }
    }

    /**
     * The lookup is exact and case-sensitive. It returns null for text that was never remembered.
     */
    operator fun invoke(text: String): String? = known[text]
}

/** The card's labels. */
class GetCardLabelsUseCase @Inject constructor()
