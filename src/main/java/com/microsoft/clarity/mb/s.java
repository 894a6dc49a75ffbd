package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout catalog_fragment, the catalogue: profile (H), discover (L) and my list (F)
 * buttons, search bar (M), daily challenge banner (E), Netflix not available (K), the list (C), empty (D)
 * and loading (B) views, and the promotion banner (its container, image and close button).
 */
public abstract class s extends BoundLayout {
    public final ImageView H;
    public final TextView L;
    public final TextView F;
    /**
     * M and E hold bindings for included layouts rather than views; reach the included views
     * through those bindings.
     */
    public final ViewDataBinding M;
    public final ViewDataBinding E;
    public final ComposeView K;
    public final RecyclerView C;
    public final TextView D;
    public final ProgressBar B;
    /**
     * The container and close button are typed as plain View, so any view type fits those ids.
     */
    public final View promotionBannerContainer;
    public final ImageView ivPromotionBanner;
    public final View btnClosePromotionBanner;

    /**
     * Order is H, L, F, M, E, K, C, D, B, then the banner views; L, F and D share a type, so
     * swapping them still compiles.
     */
    protected s(Object bindingComponent, View root, ImageView H, TextView L, TextView F, ViewDataBinding M, ViewDataBinding E, ComposeView K, RecyclerView C, TextView D, ProgressBar B, View promotionBannerContainer, ImageView ivPromotionBanner, View btnClosePromotionBanner) {
        super(bindingComponent, root);
        this.H = H;
        this.L = L;
        this.F = F;
        this.M = M;
        this.E = E;
        this.K = K;
        this.C = C;
        this.D = D;
        this.B = B;
        this.promotionBannerContainer = promotionBannerContainer;
        this.ivPromotionBanner = ivPromotionBanner;
        this.btnClosePromotionBanner = btnClosePromotionBanner;
    }
}
