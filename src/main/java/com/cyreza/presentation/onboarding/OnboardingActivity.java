/*
 * Shows a three-page onboarding pager with a tab strip and one button whose label and action
 * depend on the selected page. onCreate inflates the layout, gives the lazily made adapter three
 * pages (each a title, a description and a raw video resource) and registers a page callback. On
 * every page change the callback relabels the button, stores the position in currentPage and
 * passes it to the adapter's P. The callback also reaches the page tracker's f through
 * setButtonState. On the last page the button opens PreferencesActivity and finishes this
 * activity; on the other pages it passes the pager to P.b. onResume passes currentPage to the
 * adapter again.
 */
package com.cyreza.presentation.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.activity.EdgeToEdge;
import androidx.compose.ui.modifier.Zn.ZKpdzAJdaJvFD;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyreza.android.stg.R;
import com.cyreza.presentation.preferences.PreferencesActivity;
import com.microsoft.clarity.ke.N;
import com.microsoft.clarity.ke.P;
import com.microsoft.clarity.mb.g;
import com.microsoft.clarity.yd.i;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class OnboardingActivity extends BaseOnboardingActivity {
    @Inject
    public com.microsoft.clarity.tb.f analyticsTracker;
    /**
     * Assigned in onCreate; each read checks for null and throws
     * UninitializedPropertyAccessException, so any use before onCreate fails.
     */
    private g binding;
    /**
     * Last position reported by the page callback; it stays 0 until the first page change and is
     * replayed in onResume.
     */
    private int currentPage;
    @Inject
    public com.microsoft.clarity.ub.b pageTracker;
    /**
     * Created on the first getValue, so the pager, the page list and the callback all share one
     * adapter instance.
     */
    private final Lazy onboardingAdapter = LazyKt.lazy(() -> createOnboardingAdapter());

    /**
     * Static bridges that the page-change callback calls, passing the activity explicitly.
     */
    public static final com.microsoft.clarity.yd.g adapterOf(OnboardingActivity activity) {
        return activity.getOnboardingAdapter();
    }

    public static final void setCurrentPage(OnboardingActivity activity, int page) {
        activity.currentPage = page;
    }

    public static final void updateButtons(OnboardingActivity activity, boolean isLastPage, int position) {
        activity.setButtonState(isLastPage, position);
    }

    /**
     * Checks only that the tab is non-null; the tabs get no text or icon here.
     */
    private static final void configureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "<unused var>");
    }

    private static final com.microsoft.clarity.yd.g createOnboardingAdapter() {
        return new com.microsoft.clarity.yd.g();
    }

    private final com.microsoft.clarity.yd.g getOnboardingAdapter() {
        return (com.microsoft.clarity.yd.g) this.onboardingAdapter.getValue();
    }

    /**
     * Replaces onboarding with PreferencesActivity; finish removes this screen from the back
     * stack.
     */
    private static final void openPreferences(OnboardingActivity onboardingActivity, View view) {
        if (onboardingActivity != null) {
            Intent intent = new Intent(onboardingActivity, PreferencesActivity.class);
            onboardingActivity.startActivity(intent);
            onboardingActivity.finish();
        }
    }

    /**
     * Both branches set the label and replace the click listener, so a listener left from the
     * previous page never survives a page change.
     */
    private final void setButtonState(boolean isLastPage, int position) {
        g clickBinding = null;
        if (isLastPage) {
            g textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                textBinding = null;
            }
            textBinding.E.setText(R.string.onboarding_start_learning_button);
            g currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                clickBinding = currentBinding;
            }
            final OnboardingActivity activity = this;
            clickBinding.E.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OnboardingActivity.openPreferences(activity, view);
                }
            });
        } else {
            g textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                textBinding = null;
            }
            textBinding.E.setText(R.string.onboarding_next_button);
            g currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                clickBinding = currentBinding;
            }
            final OnboardingActivity activity = this;
            clickBinding.E.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OnboardingActivity.scrollToNextPage(activity, view);
                }
            });
        }
        // Runs on every page change, whichever branch set the button.
        getPageTracker().f(position);
    }

    private static final void scrollToNextPage(OnboardingActivity onboardingActivity, View view) {
        g currentBinding = onboardingActivity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // The pager in the binding's C field is what P.b receives; the checkNotNullExpressionValue
        // call fails fast if that field is null.
        ViewPager2 viewPager2 = currentBinding.C;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "onboardingPages");
        P.b(viewPager2);
    }

    /**
     * List order is page order; with three entries the last index is 2, which the page callback
     * treats as the final page.
     */
    private final List createOnboardingPages() {
        return CollectionsKt.listOf(new i(R.string.onboarding_title_screen_1, R.string.onboarding_description_screen_1, R.raw.onboarding_video_1), new i(R.string.onboarding_title_screen_2, R.string.onboarding_description_screen_2, R.raw.onboarding_video_2), new i(R.string.onboarding_title_screen_3, R.string.onboarding_description_screen_3, R.raw.onboarding_video_3));
    }

    public final com.microsoft.clarity.ub.b getPageTracker() {
        com.microsoft.clarity.ub.b tracker = this.pageTracker;
        if (tracker != null) {
            return tracker;
        }
        // Reached only when injection has not set pageTracker; the message is a stored constant.
        Intrinsics.throwUninitializedPropertyAccessException(ZKpdzAJdaJvFD.OJKi);
        return null;
    }

    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be assigned before any of the reads below, each of which fails if it
        // is null.
        this.binding = (g) DataBindingUtil.setContentView(this, R.layout.activity_onboarding);
        EdgeToEdge.enable(this);
        g scrollBinding = this.binding;
        g pagesBinding = null;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            scrollBinding = null;
        }
        ScrollView scrollView = scrollBinding.D;
        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
        N.f(scrollView);
        g adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            adapterBinding = null;
        }
        // The adapter is attached before L gives it the pages, and both calls use the same lazy
        // instance.
        adapterBinding.C.setAdapter(getOnboardingAdapter());
        getOnboardingAdapter().L(createOnboardingPages());
        g callbackBinding = this.binding;
        if (callbackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            callbackBinding = null;
        }
        callbackBinding.C.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 equals 3 - 1 and gets the start-learning button;
                // positions 0 and 1 get the next button.
                OnboardingActivity.updateButtons(OnboardingActivity.this, position == OnboardingActivity.adapterOf(OnboardingActivity.this).getItemCount() - 1, position);
                OnboardingActivity.setCurrentPage(OnboardingActivity.this, position);
                // The adapter is told the new position after currentPage is updated, so onResume
                // later replays the same value.
                OnboardingActivity.adapterOf(OnboardingActivity.this).P(position);
            }
        });
        g tabsBinding = this.binding;
        if (tabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsBinding = null;
        }
        TabLayout tabLayout = tabsBinding.F;
        g currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            pagesBinding = currentBinding;
        }
        ViewPager2 viewPager2 = pagesBinding.C;
        final TabLayoutMediator.TabConfigurationStrategy configureTabCallback = (tab, position) -> configureTab(tab, position);
        // attach links the tab strip to the pager and creates one tab per adapter item, calling
        // configureTab for each.
        new TabLayoutMediator(tabLayout, viewPager2, configureTabCallback).attach();
    }

    @Override 
    protected void onResume() {
        super.onResume();
        // Re-sends the stored position to the adapter when the activity comes back to the front;
        // on first launch this is 0.
        getOnboardingAdapter().P(this.currentPage);
    }
}
