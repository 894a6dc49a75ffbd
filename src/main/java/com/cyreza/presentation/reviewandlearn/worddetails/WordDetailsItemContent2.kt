/*
 * Supplies a lazy-list item body that renders WordDetailsSheet. It wires in the stored actions,
 * model, onFamiliar and onDismiss, and on each rendering pass derives sheetVisible by handing the
 * Boolean State to shouldShow. The untyped invoke casts its arguments and forwards them to the
 * typed invoke.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function3

internal class WordDetailsItemContent2(
    private val actions: com.microsoft.clarity.Zc.a,
    private val model: WordDetailsModelUi?,
    private val onFamiliar: com.microsoft.clarity.Vc.a,
    private val onDismiss: () -> Unit,
    private val state: State<Boolean>
) : Function3<Any?, Any?, Any?, Any?> {
    fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // This uses the same skip rule as the other item bodies: masked bits equal to 16 plus a
        // skipping composer keep the previous sheet.
        if (i and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1405276624,
                    i,
                    -1,
                    "com.cyreza.presentation.reviewandlearn.worddetails.WordDetails.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WordDetails.kt:388)"
                )
            }
            WordDetailsSheet(
                actions = actions,
                data = model,
                onFamiliar = onFamiliar,
                sheetVisible = shouldShow(state),
                onDismiss = onDismiss,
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
        // An argument that is not a LazyItemScope, Composer or Number fails the cast with
        // ClassCastException; on success the result is always Unit.
        invoke(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
        return Unit
    }
}
