package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.BR;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.dialogs.words.WordListDialogViewModel;
import com.microsoft.clarity.databinding.FragmentDialogWordListBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_word_list: finds the layout's views by id.
 * Its viewModel variable (WordListDialogViewModel) takes the review button's tap (refreshWords: the quiz on the words).
 */
public class K0 extends FragmentDialogWordListBinding {
    public K0(DataBindingComponent bindingComponent, View root) {
        // Close, empty-state text, list and review button, in FragmentDialogWordListBinding's
        // parameter order.
        super(bindingComponent, root,
                root.findViewById(R.id.button_close),
                root.findViewById(R.id.text_no_quizzes),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.btn_review_flashcards));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other variable ids, or null or other-typed values, return false and wire nothing.
        if (variableId != BR.viewModel || !(value instanceof WordListDialogViewModel)) return false;
        WordListDialogViewModel viewModel = (WordListDialogViewModel) value;
        // The listener holds this view model; a later call replaces it with the new model's
        // listener.
        btnReviewFlashcards.setOnClickListener(v -> viewModel.refreshWords());
        return true;
    }
}
