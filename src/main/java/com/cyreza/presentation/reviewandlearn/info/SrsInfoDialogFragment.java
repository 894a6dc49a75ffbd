/*
 * Shows a bottom sheet built from the dialog_how_srs_works layout, themed by getTheme. P2 returns
 * that layout id. S2 returns the draggable flag, which nothing in the class ever sets.
 * onViewCreated attaches a click listener to each of two views in the object returned by L2. Both
 * listeners lead to the same call, which passes this fragment's NavController to b.j. The
 * listeners are attached after super.onViewCreated has run.
 */
package com.cyreza.presentation.reviewandlearn.info;

import android.os.Bundle;
import android.view.View;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.ac.h;
import com.microsoft.clarity.mb.K;
import com.microsoft.clarity.oe.b;
import kotlin.jvm.internal.Intrinsics;

public final class SrsInfoDialogFragment extends h<K> {

    private final int layoutResId = R.layout.dialog_how_srs_works;
    /**
     * Never assigned, so it keeps Java's default of false and S2 reports false.
     */
    private boolean draggable;

    // Layout inflated for this sheet.
    @Override
    protected int P2() {
        return layoutResId;
    }

    // Whether the sheet may be dragged.
    @Override
    public boolean S2() {
        return draggable;
    }

    // Wires both buttons to close the sheet.
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Kotlin's parameter check throws NullPointerException, naming view, if the view is null.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((K) L2()).B.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SrsInfoDialogFragment.onGotItClicked(SrsInfoDialogFragment.this, view2);
            }
        });
        ((K) L2()).A.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SrsInfoDialogFragment.onDismissClicked(SrsInfoDialogFragment.this, view2);
            }
        });
    }

    // Theme of the bottom sheet.
    @Override
    public int getTheme() {
        return R.style.WhiteRoundedCornersBottomSheetTheme;
    }

    private static final void onGotItClicked(SrsInfoDialogFragment fragment, View view) {
        // Both handlers ignore the clicked view and do the same thing: find the NavController that
        // hosts this fragment and pass it to b.j.
        b.j(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    private static final void onDismissClicked(SrsInfoDialogFragment fragment, View view) {
        b.j(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }
}
