/*
 * Holds the word list layout's close icon, empty-state text, list and review button as final
 * fields, set by the protected constructor after BoundLayout gets the binding component and root.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_dialog_word_list, the word list: close, the empty text, the list and
 * review.
 */
public abstract class FragmentDialogWordListBinding extends BoundLayout {
    public final ImageView buttonClose;
    public final TextView textNoQuizzes;
    public final RecyclerView recyclerView;
    public final Button btnReviewFlashcards;

    /**
     * Button extends TextView, so a Button passed in textNoQuizzes's place would still compile;
     * the arguments must follow the declared order.
     */
    protected FragmentDialogWordListBinding(Object bindingComponent, View root, ImageView buttonClose, TextView textNoQuizzes, RecyclerView recyclerView, Button btnReviewFlashcards) {
        super(bindingComponent, root);
        this.buttonClose = buttonClose;
        this.textNoQuizzes = textNoQuizzes;
        this.recyclerView = recyclerView;
        this.btnReviewFlashcards = btnReviewFlashcards;
    }
}
