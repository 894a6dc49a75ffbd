/*
 * Shows the confirmation dialog for a sent error report, inflating a fixed layout with a rounded
 * bottom-sheet theme. onViewCreated wires the close and done buttons, which both lead to
 * navigateBack. It then builds the help line, whose contact-us phrase is tinted and made
 * clickable.
 */
package com.cyreza.presentation.errorreport.success;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import com.microsoft.clarity.ac.h;
import com.microsoft.clarity.ke.o;
import com.microsoft.clarity.mb.t0;
import com.microsoft.clarity.oe.b;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class ErrorReportSuccessDialogFragment extends h<t0> {
    public static final ErrorReportSuccessDialogFragment.ErrorReportDialogCompanion COMPANION =
            new ErrorReportSuccessDialogFragment.ErrorReportDialogCompanion(null);
    /**
     * Never assigned in this class, so it stays false and S2 returns false.
     */
    private boolean cancelable;
    private final int layoutId;

    public ErrorReportSuccessDialogFragment() {
        layoutId = com.cyreza.android.stg.R.layout.fragment_dialog_report_error_success;
    }

    private final void navigateBack() {
        // Passes this fragment's navigation controller to b.j; both buttons share this path.
        b.j(FragmentKt.findNavController(this));
    }

    private static final void closeClicked(ErrorReportSuccessDialogFragment fragment, View view) {
        fragment.navigateBack();
    }

    private static final void doneClicked(ErrorReportSuccessDialogFragment fragment, View view) {
        fragment.navigateBack();
    }

    // Makes the "contact us" part of the help text clickable.
    private final void setupNeedHelpText() {
        String text = getString(com.cyreza.android.stg.R.string.translation_report_success_need_help);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        TextView view = ((t0) L2()).D;
        Intrinsics.checkNotNullExpressionValue(view, "tvNeedHelp");
        Object rangeCompanion = IntRange.Companion;
        String contactUs = getString(com.cyreza.android.stg.R.string.text_contact_us);
        Intrinsics.checkNotNullExpressionValue(contactUs, "getString(...)");
        // Searches case-sensitively from index 0 for the first occurrence of the phrase. The
        // clickable range starts there and runs to the text length, so it also covers any text
        // after the phrase. indexOf returns -1 when the phrase is missing, so both strings must
        // come from matching resources.
        int contactUsStart = StringsKt.indexOf(text, contactUs, 0, false);
        int length = text.length();
        ErrorReportSuccessDialogFragment fragment = this;
        // Hands ke.B.b the view, the full text, the range, the text_alpha_80 color resolved
        // through o.b, two flags, a zero float, null and the click callback.
        com.microsoft.clarity.ke.B.b(view, text, new IntRange(contactUsStart, length),
                o.b(this, com.cyreza.android.stg.R.color.text_alpha_80), false, true, 0.0F, null,
                view1 -> contactUsClicked(fragment, view1));
    }

    private static final void contactUsClicked(ErrorReportSuccessDialogFragment fragment, View view) {
        // Passes a fixed contact-us web address to o.k together with this fragment.
        o.k(fragment, "https://app.example/contact-us");
    }

    @Override
    protected int P2() {
        return layoutId;
    }

    @Override
    public boolean S2() {
        return cancelable;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each listener captures this fragment and ignores the clicked view.
        ErrorReportSuccessDialogFragment fragment = this;
        ((t0) L2()).A.setOnClickListener(view1 -> closeClicked(fragment, view1));
        ((t0) L2()).B.setOnClickListener(view1 -> doneClicked(fragment, view1));
        // Runs after super.onViewCreated and after the listeners are set.
        setupNeedHelpText();
    }

    @Override
    public int getTheme() {
        return com.cyreza.android.stg.R.style.WhiteRoundedCornersBottomSheetTheme;
    }

    public static final class ErrorReportDialogCompanion {
        public ErrorReportDialogCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private ErrorReportDialogCompanion() {}
    }
}
