package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of layout no_internet_connection, the no-connection notice: try again (checkAgain, also
 * read as retryButton) and its progress frame.
 */
public abstract class k3 extends BoundLayout {
    public final TextView checkAgain;
    public final TextView retryButton;
    public final FrameLayout progressFrame;

    protected k3(Object bindingComponent, View root, TextView checkAgain, FrameLayout progressFrame) {
        super(bindingComponent, root);
        this.checkAgain = checkAgain;
        // retryButton is the same view as checkAgain, so a click listener set through either field
        // replaces one set through the other.
        this.retryButton = checkAgain;
        this.progressFrame = progressFrame;
    }
}
