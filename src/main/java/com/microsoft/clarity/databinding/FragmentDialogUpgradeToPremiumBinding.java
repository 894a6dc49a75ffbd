/*
 * Holds the upgrade-to-premium layout's single VideoView as a final field, stored by the protected
 * constructor after BoundLayout receives the binding component and root.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.VideoView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_dialog_upgrade_to_premium, upgrade to premium: the video.
 */
public abstract class FragmentDialogUpgradeToPremiumBinding extends BoundLayout {
    public final VideoView video;

    protected FragmentDialogUpgradeToPremiumBinding(Object bindingComponent, View root, VideoView video) {
        super(bindingComponent, root);
        this.video = video;
    }
}
