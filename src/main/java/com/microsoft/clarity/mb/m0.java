package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreza.android.stg.BR;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.worddetails.ExpressionDetailsViewModel;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_expression_details: finds the layout's views
 * by id. Its viewModel variable (ExpressionDetailsViewModel) titles the sheet with the tapped expression and
 * takes the close button's tap.
 */
public class m0 extends BoundLayout {
    public final RecyclerView wordList;
    private final TextView expression;
    private final View close;

    public m0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        wordList = root.findViewById(R.id.word_details_list);
        expression = root.findViewById(R.id.word_details_expression);
        close = root.findViewById(R.id.btn_close);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any other variable or value type, so nothing is wired up in that case.
        if (variableId != BR.viewModel || !(value instanceof ExpressionDetailsViewModel)) return false;
        ExpressionDetailsViewModel viewModel = (ExpressionDetailsViewModel) value;
        // A new listener replaces the previous one, so calling again points close at the newest
        // view model.
        close.setOnClickListener(v -> viewModel.dismiss());
        // Every call adds another observer tied to the lifecycle owner; a null word sets an empty
        // title.
        FlowLiveDataConversions.asLiveData(viewModel.getSelectedWordFlow()).observe(getLifecycleOwner(),
                word -> expression.setText(word == null ? "" : word.getWord()));
        return true;
    }
}
