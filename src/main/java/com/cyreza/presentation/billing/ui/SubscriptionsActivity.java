/*
 * Screen that runs BaseActivity's creation steps and then inflates the subscriptions layout,
 * adding nothing more.
 */
package com.cyreza.presentation.billing.ui;

import android.os.Bundle;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.BaseActivity;

public final class SubscriptionsActivity extends BaseActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_subscriptions);
    }
}
