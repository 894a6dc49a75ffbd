package com.microsoft.clarity.mb;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.FlowLiveDataConversions;

import com.cyreza.android.stg.BR;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.errorreport.ErrorReportViewModel;
import com.microsoft.clarity.databinding.FragmentDialogTranslationErrorReportBinding;

/**
 * The binding DataBinderMapperImpl builds for layout fragment_dialog_translation_error_report: finds the layout's views by id.
 * Its viewModel variable (ErrorReportViewModel) sends the report from the send button, which it enables while its
 * sendEnabled state is true, and closes the sheet from the close button.
 */
public class E0 extends FragmentDialogTranslationErrorReportBinding {
    private final View close;

    public E0(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.rg_translation_error),
                root.findViewById(R.id.input_error),
                root.findViewById(R.id.btn_report_mistake));
        close = root.findViewById(R.id.btn_close);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.viewModel || !(value instanceof ErrorReportViewModel)) return false;
        ErrorReportViewModel viewModel = (ErrorReportViewModel) value;
        btnReportMistake.setOnClickListener(v -> viewModel.sendReport());
        close.setOnClickListener(v -> viewModel.onDismiss());
        FlowLiveDataConversions.asLiveData(viewModel.getSendEnabled()).observe(getLifecycleOwner(), btnReportMistake::setEnabled);
        return true;
    }
}
