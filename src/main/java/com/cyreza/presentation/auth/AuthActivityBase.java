/*
 * Injects AuthActivity through Hilt's activity component manager. The constructor registers a
 * listener, and once a context is available injectIfNecessary asks the component to inject the
 * activity, at most once. onCreate then takes the saved-state holder from the same manager and
 * onDestroy clears it. The default view-model factory is wrapped so Hilt can supply view models.
 * componentManager is the one shared, lazily built entry point for all of these.
 */
package com.cyreza.presentation.auth;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyreza.presentation.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class AuthActivityBase extends BaseBindingActivity<androidx.databinding.ViewDataBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager; volatile so that the unlocked null check there sees
     * a fully built instance.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    /**
     * Set in onCreate only when the application holds a generated component, so it can stay null;
     * onDestroy checks for that.
     */
    private SavedStateHandleHolder injectionHelper;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second context-available callback does not inject again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    AuthActivityBase() {
        registerInjectCallback();
    }

    // Injection runs once the activity's context becomes available.
    private void registerInjectCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override // com.microsoft.clarity.r.b
            public void onContextAvailable(Context context) {
                AuthActivityBase.this.injectIfNecessary();
            }
        });
    }

    private void inject() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
            SavedStateHandleHolder helper = componentManager().getSavedStateHandleHolder();
            this.injectionHelper = helper;
            // An invalid holder is first given this activity's default view-model creation extras.
            if (helper.isInvalid()) {
                this.injectionHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            // The outer check skips the lock once the manager exists; the inner one, under the
            // lock, stops two racing threads from each creating one.
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and falls back to it for view
        // models Hilt does not create.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            // The cast to AuthActivity is checked, so an instance of any other subclass fails here
            // with ClassCastException.
            this.injected = true;
            ((AuthActivity_GeneratedInjector) generatedComponent()).injectAuthActivity((AuthActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder injectionHelper = this.injectionHelper;
        if (injectionHelper != null) {
            injectionHelper.clear();
        }
    }
}
