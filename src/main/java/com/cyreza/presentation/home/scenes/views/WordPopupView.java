/*
 * Popup view that inflates a data-bound layout into itself and fills it with one dictionary word:
 * its text, its main translation, a Compose list of its tags, and a view-details link shown only
 * for expressions. bind and displayInfo do the same work, and setBinding replaces the binding that
 * later calls write to.
 */
package com.cyreza.presentation.home.scenes.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cyreza.android.stg.R;
import com.cyreza.domain.models.stories.DictionaryWord;
import com.microsoft.clarity.binding.WordPopupViewLayoutBinding;

public final class WordPopupView extends FrameLayout {

    /**
     * Initialized after the superclass constructor in each constructor, so getContext() is ready;
     * the layout is attached to this view as it is inflated.
     */
    private WordPopupViewLayoutBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.word_popup_view_layout, this, true);

    public WordPopupView(Context context) {
        super(context);
    }

    public WordPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void displayInfo(DictionaryWord word) {
        WordPopupViewLayoutBinding binding = this.binding;
        binding.tvTitle.setText(word.getWord());
        binding.tvSubtitle.setText(word.getMainTranslation());
        // Compose content showing the word's tags
        binding.cvDescription.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-282423122, true, new DisplayInfoContent(word)));
        View tvViewDetails = binding.tvViewDetails;
        // GONE rather than INVISIBLE, so for a word that is not an expression the link takes no
        // space.
        tvViewDetails.setVisibility(word.isExpression() ? View.VISIBLE : View.GONE);
    }

    /** The player's name for displayInfo. */
    public final void bind(DictionaryWord word) {
        displayInfo(word);
    }

    public final WordPopupViewLayoutBinding getBinding() {
        return binding;
    }

    public final void setBinding(WordPopupViewLayoutBinding binding) {
        this.binding = binding;
    }
}
