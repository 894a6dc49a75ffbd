/*
 * Holds the five views of the notification permission screen as final fields, filled once by the
 * protected constructor. Because the class is abstract, it is created only through a subclass.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microsoft.clarity.mb.BoundLayout;

/**
 * Binding of layout fragment_notification_permission, the notification permission: picture,
 * heading, explanation, and the "maybe later" and "enable" buttons.
 */
public abstract class FragmentNotificationPermissionBinding extends BoundLayout {
    public final ImageView ivGif;
    public final TextView heading;
    public final TextView explanation;
    /**
     * Both actions are plain TextViews, so taps on them reach code only through click listeners
     * attached to them.
     */
    public final TextView maybeLater;
    public final TextView enableNotifications;

    protected FragmentNotificationPermissionBinding(Object bindingComponent, View root, ImageView ivGif, TextView heading, TextView explanation, TextView maybeLater, TextView enableNotifications) {
        super(bindingComponent, root);
        this.ivGif = ivGif;
        this.heading = heading;
        this.explanation = explanation;
        this.maybeLater = maybeLater;
        this.enableNotifications = enableNotifications;
    }
}
