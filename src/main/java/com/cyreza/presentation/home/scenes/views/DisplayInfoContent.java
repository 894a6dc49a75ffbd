/*
 * Compose content that draws a dictionary word's tags as a tag list; WordPopupView wraps it in a
 * composable lambda and sets it on its compose view.
 */
package com.cyreza.presentation.home.scenes.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.cyreza.domain.models.stories.DictionaryWord;
import com.microsoft.clarity.ui.TagListKt;

final class DisplayInfoContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    final DictionaryWord word;

    DisplayInfoContent(DictionaryWord word) {
        this.word = word;
    }

    public final void content(Composer composer, int changed) {
        // When the change bits report that nothing changed and the composer is skipping, the whole
        // group is skipped and the tags are not drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key equals the key WordPopupView passes to composableLambdaInstance for
            // this content.
            ComposerKt.traceEventStart(-282423122, changed, -1,
                    "com.cyreza.presentation.home.scenes.views.WordPopupView.displayInfo.<anonymous>.<anonymous> (WordPopupView.kt:34)");
        }
        TagListKt.TagList(null, word.getTags(), composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the generic two-argument call by casting the composer, unboxing the change bits
        // and returning Unit.
        content((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
