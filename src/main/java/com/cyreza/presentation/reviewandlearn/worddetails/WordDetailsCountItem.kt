/*
 * Supplies a lazy-list item body that renders WordStatusLabel on every non-skipped pass. It uses
 * the model's timesSeen and lastSeen and the highlighted flag fixed at construction. The untyped
 * invoke casts its arguments and forwards them to the typed one.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.lazy.LazyItemScope
import com.microsoft.clarity.ce.h
import kotlin.jvm.functions.Function3

internal class WordDetailsCountItem(
    private val model: WordDetailsModelUi?,
    private val highlighted: Boolean

) : Function3<Any?, Any?, Any?, Any?> {
    fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // The body is skipped when the masked change bits equal 16 and the composer allows
        // skipping. For example, i=16 keeps the previous label.
        if (i and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -961453262,
                    i,
                    -1,
                    "com.cyreza.presentation.reviewandlearn.worddetails.WordDetails.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WordDetails.kt:406)"
                )
            }
            // This runs even for a null model: the safe calls pass null into h.c and h.e, and
            // their results become count and date.
            WordStatusLabel(
                count = h.c(model?.timesSeen),
                date = h.e(model?.lastSeen),
                status = highlighted,
                composer = composer,
                i = 0,
                changed1 = 0
            )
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
