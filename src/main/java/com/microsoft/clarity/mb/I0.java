package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;

import com.cyreza.android.stg.BR;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.freemium.UpgradeToPremiumViewModel;
import com.microsoft.clarity.databinding.FragmentDialogUpgradeToPremiumBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_upgrade_to_premium: finds the layout's views by id.
 * Its viewModel variable (UpgradeToPremiumViewModel) shows the video unless the sheet is for a quiz, the progress while
 * a purchase is checked, and takes the taps: the annual plan (its purchase) and all plans.
 */
public class I0 extends FragmentDialogUpgradeToPremiumBinding {
    private final View annualPlan;
    private final View allPlans;
    private final View progress;

    public I0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.video));
        // These views stay private and are used only by setVariable; the parent binding receives
        // just the video.
        annualPlan = root.findViewById(R.id.btn_annual_plan);
        allPlans = root.findViewById(R.id.btn_all_plans);
        progress = root.findViewById(R.id.upgrade_progress);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id, a null value or another type returns false and leaves the views
        // untouched.
        if (variableId != BR.viewModel || !(value instanceof UpgradeToPremiumViewModel)) return false;
        UpgradeToPremiumViewModel viewModel = (UpgradeToPremiumViewModel) value;
        // Both observers are tied to this owner, so it must be set first; their updates stop when
        // it is destroyed.
        LifecycleOwner owner = getLifecycleOwner();
        annualPlan.setOnClickListener(v -> viewModel.selectAnnualPlan());
        allPlans.setOnClickListener(v -> viewModel.emitNavigateEvent());
        // The flow is collected only while the owner is at least started.
        FlowLiveDataConversions.asLiveData(viewModel.isVideoVisible())
                .observe(owner, visible -> video.setVisibility(visible ? View.VISIBLE : View.GONE));
        viewModel.isLoading().observe(owner, loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
        return true;
    }
}
