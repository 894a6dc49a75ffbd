/*
 * Base activity that wires Hilt dependency injection into a data-binding, ViewModel-backed
 * activity and injects it as a PaymentPlansActivity. The constructor registers a listener, so
 * inject() runs once a context is available, which is before onCreate. inject() gets its component
 * from the lazily built ActivityComponentManager and passes this activity to it. onCreate attaches
 * the manager's SavedStateHandleHolder and onDestroy clears it. ViewModels are created through a
 * factory that wraps the default one.
 */
package com.cyreza.presentation.payments;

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

public abstract class PaymentBaseActivity<B extends androidx.databinding.ViewDataBinding, VM extends androidx.lifecycle.ViewModel> extends BaseViewModelActivity<B, VM> implements GeneratedComponentManager<Object> {
    /**
     * Built on first use by getComponentManager. It is volatile so the double-checked lock hands
     * other threads a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps inject() to a single run if the context-available callback fires again.
     */
    private boolean injected = false;

    /**
     * Stays null unless onCreate ran with an application that is itself a
     * GeneratedComponentManager, which is why onDestroy tests for null.
     */
    private SavedStateHandleHolder componentLifecycle;

    PaymentBaseActivity() {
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
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // the state it already has.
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
            // Both casts require the concrete activity to be a PaymentPlansActivity, and the
            // component to be its injector. Any other subclass fails here with a
            // ClassCastException during the first context callback.
            PaymentPlansActivity_GeneratedInjector tag = (PaymentPlansActivity_GeneratedInjector) generatedComponent();
            PaymentPlansActivity paymentPlansActivity = (PaymentPlansActivity) UnsafeCasts.unsafeCast(this);
            tag.injectPaymentPlansActivity(paymentPlansActivity);
        }
    }

    @Override
    public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The activity's normal factory is passed in as the one to wrap, so ViewModel creation
        // goes through Hilt's activity factory first.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachComponentLifecycle();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Guarded because attachComponentLifecycle may have skipped setting the holder.
        if (componentLifecycle != null) {
            componentLifecycle.clear();
        }
    }

}
