/*
 * Binds the say-it result layout and, once given a SayItResultViewModel, keeps its views in step
 * with the model's flows. The constructor fills the x0 fields and keeps four more views of its
 * own; setVariable turns each model flow into LiveData and observes it with the binding's
 * lifecycle owner.
 */
package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import com.cyreza.android.stg.BR;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.sayit.resultscreen.SayItResultViewModel;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_say_it_result: finds the layout's views by id.
 * Its viewModel variable (SayItResultViewModel) fills the result's icon, title, score, subtitle and the retry text.
 */
public class y0 extends x0 {
    /**
     * Kept here rather than in x0 because only setVariable writes to them.
     */
    private final ImageView resultIcon;
    private final TextView resultTitle;
    private final TextView score;
    private final TextView resultSubtitle;

    public y0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn_close),
                root.findViewById(R.id.pulse_outer),
                root.findViewById(R.id.pulse_inner),
                root.findViewById(R.id.btn_play),
                root.findViewById(R.id.btn_retry));
        resultIcon = root.findViewById(R.id.iv_result_icon);
        resultTitle = root.findViewById(R.id.tv_result_title);
        score = root.findViewById(R.id.tv_score);
        resultSubtitle = root.findViewById(R.id.tv_result_subtitle);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id, or a value of another type, null included, is refused with false
        // so the caller knows nothing was applied.
        if (variableId != BR.viewModel || !(value instanceof SayItResultViewModel)) return false;
        SayItResultViewModel viewModel = (SayItResultViewModel) value;
        // observe ties every observer to this owner, so an owner must be set before the view
        // model, and updates stop once its lifecycle is destroyed.
        LifecycleOwner owner = getLifecycleOwner();
        FlowLiveDataConversions.asLiveData(viewModel.getResultIconRes()).observe(owner, resultIcon::setImageResource);
        FlowLiveDataConversions.asLiveData(viewModel.getResultTitle()).observe(owner, resultTitle::setText);
        FlowLiveDataConversions.asLiveData(viewModel.getScoreAmount()).observe(owner, score::setText);
        // True shows the score; false uses GONE, so the score also gives up its space in the
        // layout.
        FlowLiveDataConversions.asLiveData(viewModel.getScoreTextVisibility())
                .observe(owner, visible -> score.setVisibility(visible ? View.VISIBLE : View.GONE));
        FlowLiveDataConversions.asLiveData(viewModel.getResultSubtitle()).observe(owner, resultSubtitle::setText);
        // A is the retry button from x0, so the action text lands on it.
        FlowLiveDataConversions.asLiveData(viewModel.getActionText()).observe(owner, A::setText);
        return true;
    }
}
