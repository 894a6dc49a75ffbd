/*
 * Wires Hilt injection into the home activity. The constructor registers a context-available
 * callback that injects once, and componentManager builds the activity component lazily under a
 * lock. onCreate and onDestroy bind and release the saved-state holder behind view-model creation.
 * Injection casts the generated component and this activity to HomeActivity types, so only a
 * HomeActivity can complete it.
 */
package com.cyreza.presentation.home;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyreza.presentation.BaseBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class HiltHomeActivity<B extends androidx.databinding.ViewDataBinding> extends BaseBindingActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Declared volatile so the unlocked read in componentManager sees a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;
   private SavedStateHandleHolder pendingSubscription;

   HiltHomeActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so injection runs as soon as the activity's context becomes
      // available.
      this.setupInjectionCallback();
   }

   private void injectIfNeeded() {
      // Skipped when the application is not a Hilt component holder. In that case no holder is
      // kept and onDestroy has nothing to clear.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManagerHolder) {
         SavedStateHandleHolder subscription = this.componentManager().getSavedStateHandleHolder();
         this.pendingSubscription = subscription;
         if (subscription.isInvalid()) {
            subscription.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   private void setupInjectionCallback() {
      this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltHomeActivity.this.inject();
         }
      });
   }

   @Override
   public Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory in Hilt's activity factory, which can build Hilt-injected view
      // models.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public ActivityComponentManager componentManager() {
      // Double-checked locking: the outer check avoids locking once the manager exists, and the
      // inner check stops two threads from each building one.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   protected void inject() {
      // The flag makes repeated callbacks harmless, since only the first call reaches the
      // injector.
      if (!this.injected) {
         this.injected = true;
         ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity((HomeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Keeps the holder in pendingSubscription so onDestroy clears the same one.
      this.injectIfNeeded();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder subscription = this.pendingSubscription;
      // Stays null when the holder was never fetched, for example when the application is not a
      // Hilt holder.
      if (subscription != null) {
         subscription.clear();
      }
   }
}
