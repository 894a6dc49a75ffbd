/*
 * Wires Hilt injection into OnboardingActivity. The constructor registers a context listener, so
 * injection runs once, before onCreate. The component manager is created lazily under
 * double-checked locking. onCreate prepares the SavedStateHandleHolder and onDestroy clears it,
 * while view models are built through Hilt's activity factory wrapped around the default one.
 */
package com.cyreza.presentation.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyreza.presentation.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseOnboardingActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Makes injectActivity run its injection at most once, however many times it is called.
     */
    private boolean injected;
    private SavedStateHandleHolder viewModelHolder;
    private final Object componentLock;
    /**
     * volatile so that the unlocked first check in getComponentManager sees a fully created
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    BaseOnboardingActivity() {
        componentLock = new Object();
        injected = false;
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseOnboardingActivity.this.injectActivity();
            }

        });
    }

    private void initViewModelHolder() {
        // When the application is not a component manager the holder stays null, and onDestroy
        // then skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a holder that is
            // already prepared is left as it is.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids taking the lock once the manager exists; the second stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Set before the inject call, so a re-entrant call cannot inject twice.
            injected = true;
            ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this activity go through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
