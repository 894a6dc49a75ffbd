/*
 * Hand-written Hilt wiring for the splash activity. The constructor registers a context listener,
 * so injection runs when the context becomes available during super.onCreate, before the body of
 * onCreate continues. Injection goes through a lazily built ActivityComponentManager and its
 * generated component. After super.onCreate, the manager's saved-state holder is prepared, and it
 * is cleared again in onDestroy. ViewModel creation is routed through Hilt's activity factory.
 */
package com.cyreza.presentation.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyreza.presentation.BaseViewModelActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashBaseActivity extends BaseViewModelActivity<ViewDataBinding, SplashViewModel> implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked read in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Stays null unless the application implements GeneratedComponentManager, which is why
     * onDestroy checks it.
     */
    private SavedStateHandleHolder generatedComponentManager;

    SplashBaseActivity(){
        registerContextListener();
    }

    private void registerContextListener(){
        // Registered in the constructor so it is in place before the first context callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    private void  injectIfNeeded(){
        if(getApplication() instanceof GeneratedComponentManager){
            generatedComponentManager = getComponentManager().getSavedStateHandleHolder();
            // Extras are given to the holder only when it reports itself invalid.
            if (generatedComponentManager.isInvalid()){
                generatedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(generatedComponentManager != null){
            generatedComponentManager.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the first check avoids locking once the manager exists, and the
        // second inside the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, under componentLock, from getComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects the activity's dependencies only once.
    protected void inject(){
        if(!injected){
            // The flag is set before injecting, so a repeated context callback does nothing. The
            // cast requires the runtime instance to be a SplashActivity.
            injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt's activity factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
