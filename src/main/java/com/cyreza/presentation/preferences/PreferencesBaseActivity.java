/*
 * Base activity that wires Hilt injection into the preferences screen, backed by
 * PreferencesViewModel, and injects it as a PreferencesActivity. The constructor registers a
 * context-available listener that calls inject() once, before onCreate. inject() takes its
 * component from a lazily created, lock-guarded ActivityComponentManager. onCreate attaches that
 * manager's SavedStateHandleHolder when the application is a component manager, and onDestroy
 * clears it. ViewModels come from a factory that wraps the default one.
 */
package com.cyreza.presentation.preferences;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyreza.presentation.BaseViewModelActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class PreferencesBaseActivity extends BaseViewModelActivity<com.microsoft.clarity.mb.k, PreferencesViewModel> implements GeneratedComponentManager<Object>{
    /**
     * Volatile so the double-checked creation in getComponentManager is seen fully built by every
     * thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before injecting, so a repeated context callback is a no-op.
     */
    private boolean injected = false;

    /**
     * Null until onCreate attaches it, and stays null when the application is not a component
     * manager.
     */
    private SavedStateHandleHolder componentLifecycle;

    PreferencesBaseActivity() {
        super();
        registerInjector();
    }

    // Dependencies are injected as soon as a context is available.
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void attachComponentLifecycle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            componentLifecycle = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras, so an existing valid
            // holder is left untouched.
            if (componentLifecycle.isInvalid()) {
                componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            PreferencesActivity_GeneratedInjector tag = (PreferencesActivity_GeneratedInjector) generatedComponent();
            // The casts require the running activity to be a PreferencesActivity, and the
            // component to be its injector, otherwise a ClassCastException is thrown.
            PreferencesActivity preferencesActivity = (PreferencesActivity) UnsafeCasts.unsafeCast(this);
            tag.injectPreferencesActivity(preferencesActivity);
        }
    }

    @Override
    public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Hands the superclass factory to Hilt's activity factory so ViewModel creation goes
        // through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachComponentLifecycle();
    }

    protected void onDestroy() {
        super.onDestroy();
        // The holder may never have been set, so it is cleared only when present.
        if (componentLifecycle != null) {
            componentLifecycle.clear();
        }
    }
}
