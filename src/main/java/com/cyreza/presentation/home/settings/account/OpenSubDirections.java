/*
 * Navigation direction to the subscription screen, carrying one Subscription. The private
 * constructor stores it in a map under "subscription", getArguments packs it into a Bundle as a
 * Parcelable, and both static factories build the action the same way.
 */
package com.cyreza.presentation.home.settings.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyreza.android.stg.R;
import androidx.navigation.NavDirections;
import com.microsoft.clarity.text.keys.ArgumentKeys;

import java.io.Serializable;
import java.util.HashMap;

public abstract class OpenSubDirections {
  public static class OpenSubAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenSubAction(@NonNull Subscription subscription) {
      // Rejects null at run time with an IllegalArgumentException naming the argument, since
      // @NonNull is not enforced.
      if (subscription == null) {
        throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscription", subscription);
    }
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the Bundle always carries the subscription.
      if (arguments.containsKey("subscription")) {
        Subscription subscription = (Subscription) arguments.get("subscription");
        // Subscription implements Parcelable, so this branch writes it with putParcelable; the
        // other branches serve types that are not Parcelable.
        if (Parcelable.class.isAssignableFrom(Subscription.class) || subscription == null) {
          __result.putParcelable("subscription", (Parcelable) Parcelable.class.cast(subscription));
        } else if (Serializable.class.isAssignableFrom(Subscription.class)) {
          __result.putSerializable("subscription", (Serializable) Serializable.class.cast(subscription));
        } else {
          throw new UnsupportedOperationException(Subscription.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.open_sub_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Subscription getSubscription() {
      return (Subscription) arguments.get(ArgumentKeys.OPEN_SUB_ARGUMENT_KEY);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {   return false;
      }
      OpenSubAction that = (OpenSubAction) object;
      if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
        return false;
      }
      // Compares subscriptions with Subscription.equals, which checks all eight fields, and treats
      // two nulls as equal.
      if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the subscription, then the action id, with multiplier 31, covering the same fields
      // equals compares.
      result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenSubFragment(actionId=" + getActionId() + "){"
          + "subscription=" + getSubscription()
          + "}";
    }
  }

  @NonNull
  public static OpenSubAction openSub(@NonNull Subscription subscription) {
    return new OpenSubAction(subscription);
  }

  /** The same action, under the name the account-settings screen calls. */
  @NonNull
  public static OpenSubAction openSubFragment(@NonNull Subscription subscription) {
    // Delegates to openSub, so both names give equal actions for equal subscriptions.
    return openSub(subscription);
  }
}
