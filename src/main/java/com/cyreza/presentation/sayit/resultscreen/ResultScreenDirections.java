/*
 * Builds the navigation request for the action
 * action_sayItResultDialogFragment_to_sayItDialogFragment. It carries the word model and the
 * analytics model, but unlike the forward action it carries no score. The static factory passes
 * both models to a private constructor, which rejects nulls and stores them in a map keyed by
 * argument name. Navigation code reads the action id and the Bundle from getArguments, and the
 * destination reads the models back under the same keys.
 */
package com.cyreza.presentation.sayit.resultscreen;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.sayit.SayItAnalyticModel;
import com.cyreza.presentation.sayit.SayItWordModel;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Abstract holder of the static factory only, never instantiated itself.
 */
public abstract class ResultScreenDirections {
    
    @org.jetbrains.annotations.NotNull()
    public static com.cyreza.presentation.sayit.resultscreen.ResultScreenDirections.ActionSayItResultDialogFragmentToSayItDialogFragment actionSayItResultDialogFragmentToSayItDialogFragment(@org.jetbrains.annotations.NotNull()
    com.cyreza.presentation.sayit.SayItWordModel sayItWordModel, @org.jetbrains.annotations.NotNull()
    com.cyreza.presentation.sayit.SayItAnalyticModel analyticModel) {
        // Nulls are rejected in the constructor, which throws IllegalArgumentException, not here.
        return new ActionSayItResultDialogFragmentToSayItDialogFragment(sayItWordModel, analyticModel);
    }
    
    public static class ActionSayItResultDialogFragmentToSayItDialogFragment implements NavDirections {
        /**
         * Maps each argument name to its value. The getters cast entries back, so the keys must
         * stay identical across the constructor, the getters, getArguments and the destination.
         */
        private final java.util.HashMap arguments = new HashMap();
        
        private ActionSayItResultDialogFragmentToSayItDialogFragment(com.cyreza.presentation.sayit.SayItWordModel sayItWordModel, com.cyreza.presentation.sayit.SayItAnalyticModel analyticModel) {
            super();
            // The word model is checked and stored before the analytics model is checked. A throw
            // from either check discards the whole object, so no caller ever sees a partial map.
            if (sayItWordModel == null) {
                throw new IllegalArgumentException("Argument \"sayItWordModel\" is marked as non-null but was passed a null value.");
            }
            arguments.put("sayItWordModel", sayItWordModel);
            if (analyticModel == null) {
                throw new IllegalArgumentException("Argument \"analyticModel\" is marked as non-null but was passed a null value.");
            }
            arguments.put("analyticModel", analyticModel);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.cyreza.presentation.sayit.SayItWordModel getSayItWordModel() {
            return (SayItWordModel) arguments.get("sayItWordModel");
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.cyreza.presentation.sayit.SayItAnalyticModel getAnalyticModel() {
            return (SayItAnalyticModel) arguments.get("analyticModel");
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public android.os.Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable (or null) values go in as parcelables, other serializable values as serializables
            if (arguments.containsKey("sayItWordModel")) {
                SayItWordModel sayItWordModel = (SayItWordModel) arguments.get("sayItWordModel");
                // SayItWordModel implements Parcelable, so this test is true and the model is
                // stored with putParcelable.
                if (Parcelable.class.isAssignableFrom(SayItWordModel.class) || sayItWordModel == null) {
                    bundle.putParcelable("sayItWordModel", Parcelable.class.cast(sayItWordModel));
                } else if (Serializable.class.isAssignableFrom(SayItWordModel.class)) {
                    bundle.putSerializable("sayItWordModel", Serializable.class.cast(sayItWordModel));
                } else {
                    throw new UnsupportedOperationException(SayItWordModel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("analyticModel")) {
                SayItAnalyticModel analyticModel = (SayItAnalyticModel) arguments.get("analyticModel");
                if (Parcelable.class.isAssignableFrom(SayItAnalyticModel.class) || analyticModel == null) {
                    bundle.putParcelable("analyticModel", Parcelable.class.cast(analyticModel));
                } else if (Serializable.class.isAssignableFrom(SayItAnalyticModel.class)) {
                    bundle.putSerializable("analyticModel", Serializable.class.cast(analyticModel));
                } else {
                    throw new UnsupportedOperationException(SayItAnalyticModel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The bundle holds just the two model entries, because this direction passes no score.
            return bundle;
        }
        
        @java.lang.Override()
        public int getActionId() {
            // This id differs from the forward action's id.
            return R.id.action_sayItResultDialogFragment_to_sayItDialogFragment;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Exact class equality means a forward-action instance never equals this one, even
            // when it carries the same models.
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ActionSayItResultDialogFragmentToSayItDialogFragment that = (ActionSayItResultDialogFragmentToSayItDialogFragment) other;
            if (arguments.containsKey("sayItWordModel") != that.arguments.containsKey("sayItWordModel")) {
                return false;
            }
            // A null-aware comparison: two absent models count as equal, and otherwise the word
            // models' own equals decides.
            if (getSayItWordModel() != null ? !getSayItWordModel().equals(that.getSayItWordModel()) : that.getSayItWordModel() != null) {
                return false;
            }
            if (arguments.containsKey("analyticModel") != that.arguments.containsKey("analyticModel")) {
                return false;
            }
            if (getAnalyticModel() != null ? !getAnalyticModel().equals(that.getAnalyticModel()) : that.getAnalyticModel() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Starts at 1 and folds in the two model hashes (0 for a null model) and the action id
            // with multiplier 31. The result is ((31+h1)*31+h2)*31 + id, with int overflow
            // wrapping.
            int result = 1;
            result = 31 * result + (getSayItWordModel() != null ? getSayItWordModel().hashCode() : 0);
            result = 31 * result + (getAnalyticModel() != null ? getAnalyticModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            // Shows the action id first, then both models through their own toString.
            return "ActionSayItResultDialogFragmentToSayItDialogFragment(actionId=" + getActionId() + "){sayItWordModel="
                    + getSayItWordModel() + ", analyticModel=" + getAnalyticModel() + "}";
        }
    }
}
