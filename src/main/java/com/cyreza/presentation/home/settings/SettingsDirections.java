/*
 * Navigation directions out of the settings screen. Each of the two action types keeps its
 * arguments in a map keyed by argument name, packs them into a Bundle in getArguments, and pairs
 * them with a destination action id from getActionId. The constructors are private, so the two
 * static factories at the end are the only way to build them; the language action is then
 * configured with a setter that returns the same object for chaining. equals and hashCode both
 * cover every argument and the action id.
 */
package com.cyreza.presentation.home.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.settings.account.Subscription;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public abstract class SettingsDirections {
  public static class OpenChangeLanguageAction implements NavDirections {
    /**
     * Holds only the arguments that were set; getArguments and the getters read from it.
     */
    private final HashMap arguments = new HashMap();

    private OpenChangeLanguageAction() {
    }

    @NonNull
    public OpenChangeLanguageAction setBackButtonVisible(boolean backButtonVisible) {
      // The boolean is boxed into the map; returning this allows
      // openChangeLanguage().setBackButtonVisible(true) in one expression.
      this.arguments.put("backButtonVisible", backButtonVisible);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If the flag was never set, the Bundle still gets the key, with false, so the destination
      // always finds it.
      if (arguments.containsKey("backButtonVisible")) {
        boolean backButtonVisible = (boolean) arguments.get("backButtonVisible");
        __result.putBoolean("backButtonVisible", backButtonVisible);
      } else {
        __result.putBoolean("backButtonVisible", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.open_change_language_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getBackButtonVisible() {
      return (boolean) arguments.get("backButtonVisible");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {   return false;
      }
      OpenChangeLanguageAction that = (OpenChangeLanguageAction) object;
      // Presence of the key is compared before its value, so an action with the flag set never
      // equals one where it was not set, whatever the value.
      if (arguments.containsKey("backButtonVisible") != that.arguments.containsKey("backButtonVisible")) {
        return false;
      }
      if (getBackButtonVisible() != that.getBackButtonVisible()) {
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
      // The flag counts as 1 or 0; for example, a true flag gives 31 * 1 + 1 = 32 before the
      // action id is folded in.
      result = 31 * result + (getBackButtonVisible() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChangeLanguageFragment(actionId=" + getActionId() + "){"
          + "backButtonVisible=" + getBackButtonVisible()
          + "}";
    }
  }

  public static class AccountSettingsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private AccountSettingsAction(@NonNull Subscription subscription, @NonNull String userEmail) {
      if (subscription == null) {
        throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscription", subscription);
      if (userEmail == null) {
        throw new IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userEmail", userEmail);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscription")) {
        Subscription subscription = (Subscription) arguments.get("subscription");
        // Subscription implements Parcelable, so this branch is taken and the value is stored with
        // putParcelable; the Serializable branch and the exception cover types that do not.
        if (Parcelable.class.isAssignableFrom(Subscription.class) || subscription == null) {
          __result.putParcelable("subscription", (Parcelable) Parcelable.class.cast(subscription));
        } else if (Serializable.class.isAssignableFrom(Subscription.class)) {
          __result.putSerializable("subscription", (Serializable) Serializable.class.cast(subscription));
        } else {
          throw new UnsupportedOperationException(Subscription.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor always stores both keys, so both tests pass and the Bundle always holds
      // both values.
      if (arguments.containsKey("userEmail")) {
        String userEmail = (String) arguments.get("userEmail");
        __result.putString("userEmail", userEmail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_accountSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Subscription getSubscription() {
      return (Subscription) arguments.get("subscription");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserEmail() {
      return (String) arguments.get("userEmail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {   return false;
      }
      AccountSettingsAction that = (AccountSettingsAction) object;
      if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
        return false;
      }
      // Null-safe comparison: two null values count as equal; otherwise Subscription.equals
      // decides field by field.
      if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
        return false;
      }
      if (arguments.containsKey("userEmail") != that.arguments.containsKey("userEmail")) {
        return false;
      }
      if (getUserEmail() != null ? !getUserEmail().equals(that.getUserEmail()) : that.getUserEmail() != null) {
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
      // Combines subscription, email and action id in the order equals checks them, so equal
      // actions hash alike.
      result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
      result = 31 * result + (getUserEmail() != null ? getUserEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToAccountSettingsFragment(actionId=" + getActionId() + "){"
          + "subscription=" + getSubscription()
          + ", userEmail=" + getUserEmail()
          + "}";
    }
  }

  @NonNull
  public static OpenChangeLanguageAction openChangeLanguage() {
    return new OpenChangeLanguageAction();
  }

  @NonNull
  public static AccountSettingsAction actionSettingsToAccountSettings(
      @NonNull Subscription subscription, @NonNull String userEmail) {
    return new AccountSettingsAction(subscription, userEmail);
  }
}
