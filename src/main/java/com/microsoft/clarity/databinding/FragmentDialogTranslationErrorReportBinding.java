/*
 * Holds the translation-error report layout's four views as final fields, set by the protected
 * constructor after BoundLayout gets the binding component and root.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_dialog_translation_error_report, report a translation error: the
 * choices, the text box and send.
 */
public abstract class FragmentDialogTranslationErrorReportBinding extends BoundLayout {
    public final ScrollView scrollView;
    public final RadioGroup rgTranslationError;
    public final EditText inputError;
    public final Button btnReportMistake;

    /**
     * The fields keep each widget's own type, so callers read the chosen reason from
     * rgTranslationError and the typed text from inputError without casts.
     */
    protected FragmentDialogTranslationErrorReportBinding(Object bindingComponent, View root, ScrollView scrollView, RadioGroup rgTranslationError, EditText inputError, Button btnReportMistake) {
        super(bindingComponent, root);
        this.scrollView = scrollView;
        this.rgTranslationError = rgTranslationError;
        this.inputError = inputError;
        this.btnReportMistake = btnReportMistake;
    }
}
