package com.microsoft.clarity.mb;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding of layout fragment_dialog_subtitles, subtitle settings: close (H).
 */
public abstract class B0 extends BoundLayout {
    public final ImageView H;

    /**
     * H arrives already found by the subclass; it is null if the layout lacks the id.
     */
    protected B0(Object bindingComponent, View root, ImageView H) {
        super(bindingComponent, root);
        this.H = H;
    }
}
