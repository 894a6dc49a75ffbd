package com.cyreza.presentation.auth;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.C;

import com.cyreza.presentation.BaseBindingActivity;
import com.microsoft.clarity.Xe.g;

public abstract class AuthActivityBase extends BaseBindingActivity implements com.microsoft.clarity.Ze.b {
    private volatile com.microsoft.clarity.Xe.a cachedComponentManager;
    private g injectionHelper;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    AuthActivityBase() {
        registerInjectCallback();
    }

    // Injection runs once the activity's context becomes available.
    private void registerInjectCallback() {
        R(new com.microsoft.clarity.r.b() {
            @Override // com.microsoft.clarity.r.b
            public void a(Context context) {
                AuthActivityBase.this.injectIfNecessary();
            }
        });
    }

    private void inject() {
        if (getApplication() instanceof com.microsoft.clarity.Ze.b) {
            g helper = componentManager().b();
            this.injectionHelper = helper;
            if (helper.b()) {
                this.injectionHelper.c(j());
            }
        }
    }

    /**
     * Double-checked locking: the volatile field plus the second null check under the lock ensure
     * only one component manager is ever created, even if several threads ask at once.
     */
    public final com.microsoft.clarity.Xe.a componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Called at most once, from componentManager(), while holding the lock.
     */
    protected com.microsoft.clarity.Xe.a createComponentManager() {
        return new com.microsoft.clarity.Xe.a(this);
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public C.c i() {
        return com.microsoft.clarity.We.a.a(this, super.i());
    }

    /**
     * The flag is set before the injection call, so a second context-available callback or a
     * re-entrant call never injects twice.
     */
    protected void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((com.microsoft.clarity.bc.c) e()).c((AuthActivity) com.microsoft.clarity.Ze.d.a(this));
        }
    }

    /**
     * super.onCreate runs first so the activity is set up before inject() asks the component
     * manager for its helper.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inject();
    }

    /**
     * injectionHelper stays null when inject() never ran or the application does not implement the
     * interface, so the null check is required here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        g injectionHelper = this.injectionHelper;
        if (injectionHelper != null) {
            injectionHelper.a();
        }
    }
}
