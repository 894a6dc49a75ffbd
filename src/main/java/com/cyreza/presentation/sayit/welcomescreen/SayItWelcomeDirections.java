/*
 * Builds the one navigation action from the say-it welcome screen to the say-it dialog, which
 * carries a word model and an analytic model for androidx Navigation. The static factory passes
 * both values to a private constructor. The constructor rejects null for either value and stores
 * both in a HashMap keyed by argument name. getArguments later copies that map into a Bundle,
 * choosing Parcelable or Serializable storage from each model's declared class, and getActionId
 * supplies the destination id. equals, hashCode and toString read the same map through the typed
 * getters, so two actions holding equal models compare and hash alike.
 */
package com.cyreza.presentation.sayit.welcomescreen;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.sayit.SayItAnalyticModel;
import com.cyreza.presentation.sayit.SayItWordModel;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for the static factory; because it is abstract, it cannot be instantiated itself.
 */
public abstract class SayItWelcomeDirections {
  /**
   * Both arguments are required, and the constructor throws IllegalArgumentException before
   * returning if either is null.
   */
  public static SayItWelcomeToSayItDialogAction toSayItDialogFragment(
      SayItWordModel sayItWordModel, SayItAnalyticModel analyticModel) {
    return new SayItWelcomeToSayItDialogAction(sayItWordModel, analyticModel);
  }

  public static class SayItWelcomeToSayItDialogAction implements NavDirections {
    /**
     * Maps argument name to value; the getters, getArguments and equals all use the same string
     * keys, so renaming a key in one place means renaming it in all of them.
     */
    private final HashMap arguments = new HashMap();

    private SayItWelcomeToSayItDialogAction(SayItWordModel sayItWordModel,
        SayItAnalyticModel analyticModel) {
      // Each null check runs before its put; the word model is checked first, so a call with both
      // arguments null reports sayItWordModel.
      if (sayItWordModel == null) {
        throw new IllegalArgumentException("Argument \"sayItWordModel\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("sayItWordModel", sayItWordModel);
      if (analyticModel == null) {
        throw new IllegalArgumentException("Argument \"analyticModel\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("analyticModel", analyticModel);
    }

    // Builds the argument bundle for this navigation action.
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sayItWordModel")) {
        SayItWordModel sayItWordModel = (SayItWordModel) arguments.get("sayItWordModel");
        // The branch depends on the declared class, not on the runtime object, so every value of
        // one type takes the same path; a null value would also fall into putParcelable and be
        // stored as null.
        if (Parcelable.class.isAssignableFrom(SayItWordModel.class) || sayItWordModel == null) {
          __result.putParcelable("sayItWordModel", Parcelable.class.cast(sayItWordModel));
        } else if (Serializable.class.isAssignableFrom(SayItWordModel.class)) {
          __result.putSerializable("sayItWordModel", Serializable.class.cast(sayItWordModel));
        } else {
          // Reached only if the model type is neither Parcelable nor Serializable, so this failure
          // appears when the bundle is built rather than when the action is constructed.
          throw new UnsupportedOperationException(SayItWordModel.class.getName() + " must "
              + "implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("analyticModel")) {
        SayItAnalyticModel analyticModel = (SayItAnalyticModel) arguments.get("analyticModel");
        // Uses the same class-based choice as the word model, applied to the analytic model under
        // its own key.
        if (Parcelable.class.isAssignableFrom(SayItAnalyticModel.class) || analyticModel == null) {
          __result.putParcelable("analyticModel", Parcelable.class.cast(analyticModel));
        } else if (Serializable.class.isAssignableFrom(SayItAnalyticModel.class)) {
          __result.putSerializable("analyticModel", Serializable.class.cast(analyticModel));
        } else {
          throw new UnsupportedOperationException(SayItAnalyticModel.class.getName() + " must "
              + "implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
      // This is a resource constant, so any two instances of this class have the same id and the
      // id check in equals never separates them.
      return R.id.action_sayItWelcomeDialogFragment_to_sayItDialogFragment;
    }

    public SayItAnalyticModel getAnalyticModel() {
      return (SayItAnalyticModel) arguments.get("analyticModel");
    }

    public SayItWordModel getSayItWordModel() {
      return (SayItWordModel) arguments.get("sayItWordModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SayItWelcomeToSayItDialogAction that = (SayItWelcomeToSayItDialogAction) object;
      // Key presence is compared first, then the values by equals, with null matching only null,
      // and the action id last.
      if (arguments.containsKey("sayItWordModel") != that.arguments.containsKey("sayItWordModel")) {
        return false;
      }
      if (getSayItWordModel() != null ? !getSayItWordModel().equals(that.getSayItWordModel()) : that.getSayItWordModel() != null) {
        return false;
      }
      if (arguments.containsKey("analyticModel") != that.arguments.containsKey("analyticModel")) {
        return false;
      }
      if (getAnalyticModel() != null ? !getAnalyticModel().equals(that.getAnalyticModel()) : that.getAnalyticModel() != null) {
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
      // The hash folds values with a multiplier of 31 starting from 1: a word hash of 2 gives
      // 31*1+2=33, an analytic hash of 3 then gives 31*33+3=1026, and the last step adds the
      // action id to 31*1026, with int overflow wrapping.
      result = 31 * result + (getSayItWordModel() != null ? getSayItWordModel().hashCode() : 0);
      result = 31 * result + (getAnalyticModel() != null ? getAnalyticModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Each model is printed through its own toString, reached via the getters.
      return "ActionSayItWelcomeDialogFragmentToSayItDialogFragment(actionId=" + getActionId() + "){"
          + "sayItWordModel=" + getSayItWordModel()
          + ", analyticModel=" + getAnalyticModel()
          + "}";
    }
  }
}
