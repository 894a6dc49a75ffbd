package com.cyreza.presentation.home;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.C;

import com.cyreza.presentation.BaseBindingActivity;
import com.microsoft.clarity.Xe.g;

public abstract class HiltHomeActivity extends BaseBindingActivity implements com.microsoft.clarity.Ze.b {
   private volatile com.microsoft.clarity.Xe.a componentManager;
   private final Object componentLock;
   private boolean injected;
   private g pendingSubscription;

   HiltHomeActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.setupInjectionCallback();
   }

   /**
    * Runs only when the Application is itself a component holder. The subscription is kept so
    * onDestroy can release it.
    */
   private void injectIfNeeded() {
      if (this.getApplication() instanceof com.microsoft.clarity.Ze.b) {
         g subscription = this.getComponentManager().b();
         this.pendingSubscription = subscription;
         // The subscription is handed the value from j() only when b() reports true for it.
         if (subscription.b()) {
            subscription.c(this.j());
         }
      }
   }

   private void setupInjectionCallback() {
      // Registers a context-available callback, so injection happens before onCreate's body and
      // before any injected field is read.
      this.R(new com.microsoft.clarity.r.b() {
         @Override
         public void a(Context context) {
            HiltHomeActivity.this.inject();
         }
      });
   }

   @Override
   public final Object e() {
      return this.getComponentManager().e();
   }

   @Override
   public C.c i() {
      return com.microsoft.clarity.We.a.a(this, super.i());
   }

   /**
    * Double-checked lazy creation. The volatile field plus the lock ensure only one manager is
    * ever built and published.
    */
   public final com.microsoft.clarity.Xe.a getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected com.microsoft.clarity.Xe.a createComponentManager() {
      return new com.microsoft.clarity.Xe.a(this);
   }

   protected void inject() {
      // Guards against injecting twice, since inject() can be reached more than once.
      if (!this.injected) {
         this.injected = true;
         ((com.microsoft.clarity.vc.f) this.e()).b((HomeActivity) com.microsoft.clarity.Ze.d.a(this));
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injectIfNeeded();
   }

   @Override
   protected void onDestroy() {
      // The stored subscription is released only after super.onDestroy, and only if injectIfNeeded
      // stored one.
      super.onDestroy();
      g subscription = this.pendingSubscription;
      if (subscription != null) {
         subscription.a();
      }
   }
}
