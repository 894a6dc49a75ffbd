package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding of layout no_internet_connection_land, the landscape no-connection notice: try again and
 * its progress frame.
 */
public abstract class m3 extends BoundLayout {
    public final TextView checkAgain;
    public final FrameLayout progressFrameLand;

    /**
     * Unlike the portrait no-connection binding, this one has no retryButton alias, only
     * checkAgain and the progress frame.
     */
    protected m3(Object bindingComponent, View root, TextView checkAgain, FrameLayout progressFrameLand) {
        super(bindingComponent, root);
        this.checkAgain = checkAgain;
        this.progressFrameLand = progressFrameLand;
    }
}
