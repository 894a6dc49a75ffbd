/*
 * Holds the account settings layout's six views as final fields, set once by the protected
 * constructor after BoundLayout receives the binding component and root; a subclass supplies the
 * instance.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_account_settings, account settings: back, title, the plan box and the
 * settings list.
 */
public abstract class FragmentAccountSettingsBinding extends BoundLayout {
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final LinearLayout layoutPlan;
    public final TextView tvPlanTitle;
    public final TextView tvExpiresOn;
    public final RecyclerView rvSettings;

    /**
     * Arguments are stored by position; tvTitle, tvPlanTitle and tvExpiresOn share the TextView
     * type, so passing two of them in swapped order would still compile.
     */
    protected FragmentAccountSettingsBinding(Object bindingComponent, View root, ImageView btnBack, TextView tvTitle, LinearLayout layoutPlan, TextView tvPlanTitle, TextView tvExpiresOn, RecyclerView rvSettings) {
        super(bindingComponent, root);
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.layoutPlan = layoutPlan;
        this.tvPlanTitle = tvPlanTitle;
        this.tvExpiresOn = tvExpiresOn;
        this.rvSettings = rvSettings;
    }
}
