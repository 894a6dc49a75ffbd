package com.cyreza.presentation.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.C;

import com.cyreza.presentation.BaseActivity;
import com.microsoft.clarity.Xe.g;

/**
 * Base that injects dependencies into OnboardingActivity and manages the component and view-model
 * holder it uses.
 */
public abstract class BaseOnboardingActivity extends BaseActivity implements com.microsoft.clarity.Ze.b {
    private boolean injected;
    private g viewModelHolder;
    private final Object componentLock;
    private volatile com.microsoft.clarity.Xe.a componentManager;

    /**
     * The inject listener is registered in the constructor so it fires when a context becomes
     * available, before onCreate runs.
     */
    BaseOnboardingActivity() {
        componentLock = new Object();
        injected = false;
        registerInjectListener();
    }

    private void registerInjectListener() {
        R(new com.microsoft.clarity.r.b() {
            @Override
            public void a(Context context) {
                BaseOnboardingActivity.this.injectActivity();
            }

        });
    }

    private void initViewModelHolder() {
        // Only an application that is itself a component holder can supply the view-model holder;
        // otherwise it stays null.
        if (getApplication() instanceof com.microsoft.clarity.Ze.b) {
            viewModelHolder = getComponentManager().b();
            if (viewModelHolder.b()) {
                viewModelHolder.c(j());
            }
        }
    }

    /**
     * Double-checked locking; the volatile field makes the created manager visible to other
     * threads.
     */
    public final com.microsoft.clarity.Xe.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected com.microsoft.clarity.Xe.a createComponentManager() {
        return new com.microsoft.clarity.Xe.a(this);
    }

    protected void injectActivity() {
        // The flag keeps injection to one run even if the listener fires again.
        if (!injected) {
            injected = true;
            ((com.microsoft.clarity.yd.e) e()).i((OnboardingActivity) com.microsoft.clarity.Ze.d.a(this));
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public C.c i() {
        return com.microsoft.clarity.We.a.a(this, super.i());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a component holder.
        if (viewModelHolder != null) {
            viewModelHolder.a();
        }
    }
}
