package com.cyreza.presentation.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyreza.presentation.BaseViewModelActivity;
import com.microsoft.clarity.Xe.g;
import com.microsoft.clarity.Zd.p;
import com.microsoft.clarity.Ze.b;

public abstract class SplashBaseActivity extends BaseViewModelActivity implements b {

    private volatile com.microsoft.clarity.Xe.a componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private g generatedComponentManager;

    SplashBaseActivity(){
        registerContextListener();
    }

    private void registerContextListener(){
        // Injection runs from the context-available callback, so dependencies exist before
        // onCreate body code runs.
        R(new com.microsoft.clarity.r.b() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    private void  injectIfNeeded(){
        // Skips setup when the application does not implement b, leaving generatedComponentManager
        // null.
        if(getApplication() instanceof b){
            generatedComponentManager = getComponentManager().b();
            if (generatedComponentManager.b()){
                generatedComponentManager.c(j());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped setup, so cleanup is only called on a manager that was
        // obtained.
        if(generatedComponentManager != null){
            generatedComponentManager.a();
        }
    }

    /**
     * Double-checked locking; the volatile field makes the created manager visible to other
     * threads once assigned.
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

    // Injects the activity's dependencies only once.
    protected void inject(){
        if(!injected){
            injected = true;
            ((p) e()).h((SplashActivity) com.microsoft.clarity.Ze.d.a(this));
        }
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.microsoft.clarity.We.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
