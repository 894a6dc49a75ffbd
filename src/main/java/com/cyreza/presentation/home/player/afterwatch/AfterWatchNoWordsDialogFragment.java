/*
 * Shows a dialog with a fixed layout and theme and one wired control: onViewCreated attaches a
 * click listener to the A view of the object L2() returns, and a click passes the fragment's
 * NavController to b.j. S2 always reports false, because the cancelable field keeps its default.
 */
package com.cyreza.presentation.home.player.afterwatch;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import com.cyreza.android.stg.R;
import com.microsoft.clarity.ac.h;
import com.microsoft.clarity.mb.f0;
import com.microsoft.clarity.oe.b;
import kotlin.jvm.internal.Intrinsics;

public final class AfterWatchNoWordsDialogFragment extends h<f0> {
    private final int layoutId = R.layout.fragment_dialog_after_watch_no_words;
    /**
     * Private and never assigned in this class, so it stays false and S2 always returns false.
     */
    private boolean cancelable;

    private static void navigateBack(AfterWatchNoWordsDialogFragment afterWatchNoWordsDialogFragment, View view) {
        // The view argument is ignored; findNavController throws IllegalStateException if the
        // fragment is not hosted in a navigation graph.
        b.j(FragmentKt.findNavController(afterWatchNoWordsDialogFragment));
    }

    @Override
    protected int P2() {
        return this.layoutId;
    }

    @Override
    public boolean S2() {
        return this.cancelable;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs first, and the listener is attached after it.
        super.onViewCreated(view, bundle);
        ((f0) L2()).A.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                AfterWatchNoWordsDialogFragment.navigateBack(AfterWatchNoWordsDialogFragment.this, view2);
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.BalticSeaRoundedCornersBottomSheetTheme;
    }
}
