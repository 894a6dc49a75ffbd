/*
 * Holds one answered quiz item as an immutable value that can travel in a Parcel: whether it was
 * right, the expression, its translation and the chosen answer, which may be null. writeToParcel
 * and the nested Creator must keep the same field order, because the Creator reads the four values
 * back by position. It passes them into the main constructor, which again rejects a null
 * expression or translation.
 */
package com.cyreza.presentation.games.quizzes.quizresult;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizResultModel implements Parcelable {
   /**
    * Android finds this static field by name when it rebuilds instances from a Parcel.
    */
   public static final Parcelable.Creator<QuizResultModel> CREATOR = new Creator();
   public static final int $stable;

   private final boolean correct;
   private final String expression;
   private final String selectedAnswer;
   private final String translation;

   static {
      $stable = 8;
   }

   /**
    * The parameter order here (correct, expression, translation, selectedAnswer) is the order the
    * parcel uses, not the order the fields are declared. Both strings are checked before any field
    * is assigned.
    */
   public QuizResultModel(boolean correct, String expression, String translation, String selectedAnswer) {
      Intrinsics.checkNotNullParameter(expression, "expression");
      Intrinsics.checkNotNullParameter(translation, "translation");
      this.correct = correct;
      this.expression = expression;
      this.translation = translation;
      this.selectedAnswer = selectedAnswer;
   }

   // Leaves selectedAnswer null when bit 3 of the mask is set.
   public QuizResultModel(boolean correct, String expression, String translation, String selectedAnswer, int mask, DefaultConstructorMarker marker) {
      this(correct, expression, translation, (mask & 8) != 0 ? null : selectedAnswer);
   }

   /**
    * A value of 0 declares that the parcel carries no file descriptors.
    */
   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Compares all four fields by value. areEqual treats two null selectedAnswer values as equal,
    * so answer-less results can still match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuizResultModel)) {
         return false;
      } else {
         QuizResultModel model = (QuizResultModel)other;
         if (this.correct != model.correct) {
            return false;
         } else if (!Intrinsics.areEqual(this.expression, model.expression)) {
            return false;
         } else if (!Intrinsics.areEqual(this.translation, model.translation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selectedAnswer, model.selectedAnswer);
         }
      }
   }

   public final String getExpression() {
      return this.expression;
   }

   public final String getSelectedAnswer() {
      return this.selectedAnswer;
   }

   public final String getTranslation() {
      return this.translation;
   }

   /**
    * Mixes the fields in the same order equals checks them, so equal models give equal hashes. A
    * null selectedAnswer contributes 0.
    */
   @Override
   public int hashCode() {
      int correctHash = Boolean.hashCode(this.correct);
      int expressionHash = this.expression.hashCode();
      int translationHash = this.translation.hashCode();
      String answer = this.selectedAnswer;
      int answerHash;
      if (answer == null) {
         answerHash = 0;
      } else {
         answerHash = answer.hashCode();
      }

      return ((correctHash * 31 + expressionHash) * 31 + translationHash) * 31 + answerHash;
   }

   public final boolean isCorrect() {
      return this.correct;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("QuizResultModel(correct=");
      builder.append(this.correct);
      builder.append(", expression=");
      builder.append(this.expression);
      builder.append(", translation=");
      builder.append(this.translation);
      builder.append(", selectedAnswer=");
      builder.append(this.selectedAnswer);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The boolean goes out as 1 or 0 and comes back as true for any non-zero int.
      dest.writeInt(this.correct ? 1 : 0);
      // The order must match the reads in createFromParcel: expression, then translation, then
      // selectedAnswer.
      dest.writeString(this.expression);
      dest.writeString(this.translation);
      dest.writeString(this.selectedAnswer);
   }

   public static final class Creator implements Parcelable.Creator<QuizResultModel> {
      @Override
      public final QuizResultModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so the four reads consume the parcel in the
         // order they were written. A null expression or translation fails the constructor's
         // checks.
         return new QuizResultModel(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final QuizResultModel[] newArray(int size) {
         // The array starts filled with nulls for the framework to populate.
         return new QuizResultModel[size];
      }
   }
}
