package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.databinding.FragmentDialogTranslationErrorReportBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_translation_error_report: finds the layout's views by id.
 */
public class E0 extends FragmentDialogTranslationErrorReportBinding {
    public E0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.rg_translation_error),
                root.findViewById(R.id.input_error),
                root.findViewById(R.id.btn_report_mistake));
    }
}
