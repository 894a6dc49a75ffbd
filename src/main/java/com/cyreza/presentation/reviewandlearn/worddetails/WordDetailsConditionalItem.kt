/*
 * Supplies a lazy-list item body that may draw WordDetailsTopBar with the stored model and
 * callback; the untyped invoke casts its arguments and hands off to the typed one.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cyreza.utils.extensions.isNotNullOrEmpty
import androidx.compose.foundation.lazy.LazyItemScope
import com.microsoft.clarity.ce.h
import kotlin.Function1
import kotlin.jvm.functions.Function3

internal class WordDetailsConditionalItem(
    private val model: WordDetailsModelUi?,
    private val onTopBarAction: Function1<WordDetailsModelUi, Unit>
) : Function3<Any?, Any?, Any?, Any?> {
    fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // When (i and 17) == 16 and the composer allows skipping, nothing has changed, so the
        // earlier output is kept. For example, i=16 skips, while i=17 or i=0 renders.
        if (i and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1183364943,
                    i,
                    -1,
                    "com.cyreza.presentation.reviewandlearn.worddetails.WordDetails.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WordDetails.kt:398)"
                )
            }
            // The bar is drawn only when the episode title is non-empty and h.h accepts
            // isPlayable; otherwise this item emits nothing.
            if (model?.playEpisodeTitle.isNotNullOrEmpty() && h.h(model?.isPlayable)) {
                WordDetailsTopBar(
                    data = model,
                    onAction = onTopBarAction,
                    composer = composer,
                    i = 0,
                    changed1 = 0
                )
            }
            // This is guarded the same way as the start, so the trace events stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Untyped entry point of the item content lambda
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        invoke(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
        return Unit
    }
}
