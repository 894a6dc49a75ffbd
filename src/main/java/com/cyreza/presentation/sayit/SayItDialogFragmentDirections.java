/*
 * Builds the navigation request for the action
 * action_sayItDialogFragment_to_sayItResultDialogFragment, carrying a word model, an analytics
 * model and an integer score. The static factory hands all three to a private constructor, which
 * rejects null models and stores the values in a map keyed by argument name. Navigation code then
 * reads the action id and a Bundle built from that map. The destination reads the values back
 * under the same keys.
 */
package com.cyreza.presentation.sayit;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for the static factory. Being abstract, it is never instantiated itself.
 */
public abstract class SayItDialogFragmentDirections {
    
    @org.jetbrains.annotations.NotNull()
    public static com.cyreza.presentation.sayit.SayItDialogFragmentDirections.ActionSayItDialogFragmentToSayItResultDialogFragment actionSayItDialogFragmentToSayItResultDialogFragment(@org.jetbrains.annotations.NotNull()
    com.cyreza.presentation.sayit.SayItWordModel sayItWordModel, @org.jetbrains.annotations.NotNull()
    com.cyreza.presentation.sayit.SayItAnalyticModel analyticModel, int score) {
        return new ActionSayItDialogFragmentToSayItResultDialogFragment(sayItWordModel, analyticModel, score);
    }
    
    public static class ActionSayItDialogFragmentToSayItResultDialogFragment implements NavDirections {
        /**
         * Raw map from argument name to value. Each getter casts its entry back, so the key
         * strings must match exactly across the constructor, the getters, getArguments and the
         * receiving screen.
         */
        private final java.util.HashMap arguments = new HashMap();
        
        private ActionSayItDialogFragmentToSayItResultDialogFragment(com.cyreza.presentation.sayit.SayItWordModel sayItWordModel, com.cyreza.presentation.sayit.SayItAnalyticModel analyticModel, int score) {
            super();
            // The checks run before the object is returned, so a null model throws
            // IllegalArgumentException and no half-filled instance reaches the caller.
            if (sayItWordModel == null) {
                throw new IllegalArgumentException("Argument \"sayItWordModel\" is marked as non-null but was passed a null value.");
            }
            arguments.put("sayItWordModel", sayItWordModel);
            if (analyticModel == null) {
                throw new IllegalArgumentException("Argument \"analyticModel\" is marked as non-null but was passed a null value.");
            }
            arguments.put("analyticModel", analyticModel);
            // The int is autoboxed to Integer. getScore unboxes it and never finds it absent,
            // because this constructor always stores it.
            arguments.put("score", score);
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.cyreza.presentation.sayit.SayItWordModel getSayItWordModel() {
            return (SayItWordModel) arguments.get("sayItWordModel");
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.cyreza.presentation.sayit.SayItAnalyticModel getAnalyticModel() {
            return (SayItAnalyticModel) arguments.get("analyticModel");
        }
        
        public final int getScore() {
            return (Integer) arguments.get("score");
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public android.os.Bundle getArguments() {
            // A new Bundle is built on every call, so later edits to a returned Bundle do not
            // change this object.
            Bundle bundle = new Bundle();
            // Parcelable (or null) values go in as parcelables, other serializable values as serializables
            if (arguments.containsKey("sayItWordModel")) {
                SayItWordModel sayItWordModel = (SayItWordModel) arguments.get("sayItWordModel");
                // SayItWordModel implements Parcelable, so this first test is true and the value
                // is stored with putParcelable.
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
            if (arguments.containsKey("score")) {
                // Stored as a plain int under the key score, so the receiver must read it with
                // getInt.
                bundle.putInt("score", (Integer) arguments.get("score"));
            }
            return bundle;
        }
        
        @java.lang.Override()
        public int getActionId() {
            // An id from the app's R.id resources. The navigation graph ties it to the
            // destination, and equals and hashCode include it.
            return R.id.action_sayItDialogFragment_to_sayItResultDialogFragment;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // The test uses exact class equality rather than instanceof, so an instance of another
            // NavDirections class never equals this one.
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ActionSayItDialogFragmentToSayItResultDialogFragment that = (ActionSayItDialogFragmentToSayItResultDialogFragment) other;
            // Each argument is checked for presence first and then compared by value. The model
            // comparisons rely on the models' own equals methods.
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
            if (arguments.containsKey("score") != that.arguments.containsKey("score")) {
                return false;
            }
            // Score is compared as an int. The action id is a constant, so the last check matches
            // for any two instances of this class.
            if (getScore() != that.getScore()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Starts at 1 and multiplies by 31 before each term. With model hashes h1 and h2, a
            // score of 80 and action id a, the result is ((31+h1)*31+h2)*31*31 + 80*31 + a, with
            // int overflow wrapping.
            int result = 1;
            result = 31 * result + (getSayItWordModel() != null ? getSayItWordModel().hashCode() : 0);
            result = 31 * result + (getAnalyticModel() != null ? getAnalyticModel().hashCode() : 0);
            result = 31 * result + getScore();
            result = 31 * result + getActionId();
            return result;
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            // Shows the action id first, then each argument through its getter and its own
            // toString.
            return "ActionSayItDialogFragmentToSayItResultDialogFragment(actionId=" + getActionId() + "){sayItWordModel="
                    + getSayItWordModel() + ", analyticModel=" + getAnalyticModel() + ", score=" + getScore() + "}";
        }
    }
}
