/*
 * Immutable parcelable value describing a subscription plan: display strings, an integer price and
 * a status code. The predicates isCanceled, isTrialing, isExpired and getHasUpcomingPayment map
 * the status code through SubscriptionStatus.fromCode and compare the result, and several getters
 * expose the same fields under second names. writeToParcel and the creator must write and read the
 * eight values in one shared order, and equals and hashCode cover all eight.
 */
package com.cyreza.presentation.home.settings.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyreza.domain.models.SubscriptionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class Subscription implements Parcelable {
    private final String planTitle;
    private final String subscriptionType;
    private final String paymentSystem;
    private final int price;
    private final String currencySymbol;
    private final String expireIn;
    private final String nextPayment;
    private final String status;

    public Subscription(
            String planTitle,
            String subscriptionType,
            String paymentSystem,
            int price,
            String currencySymbol,
            String expireIn,
            String nextPayment,
            String status
    ) {
        // Each string must be non-null; checkNotNullParameter throws on null, naming the
        // parameter. The primitive price needs no check.
        Intrinsics.checkNotNullParameter(planTitle, "planTitle");
        Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
        Intrinsics.checkNotNullParameter(paymentSystem, "paymentSystem");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(expireIn, "expireIn");
        Intrinsics.checkNotNullParameter(nextPayment, "nextPayment");
        Intrinsics.checkNotNullParameter(status, "status");

        this.planTitle = planTitle;
        this.subscriptionType = subscriptionType;
        this.paymentSystem = paymentSystem;
        this.price = price;
        this.currencySymbol = currencySymbol;
        this.expireIn = expireIn;
        this.nextPayment = nextPayment;
        this.status = status;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final String getExpireIn() {
        return this.expireIn;
    }

    public final String getNextPayment() {
        return this.nextPayment;
    }

    public final String getPaymentSystem() {
        return this.paymentSystem;
    }

    @Override
    public final int describeContents() {
        // The parcel holds only strings and an int, with no file descriptors, so no content flags
        // are reported.
        return 0;
    }

    public final String getPlanTitle() {
        return this.planTitle;
    }

    /**
     * Compares all eight fields in declaration order with null-safe areEqual, and price by value;
     * the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Subscription)) {
            return false;
        } else {
            Subscription that = (Subscription) other;
            if (!Intrinsics.areEqual(this.planTitle, that.planTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscriptionType, that.subscriptionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentSystem, that.paymentSystem)) {
                return false;
            } else if (this.price != that.price) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencySymbol, that.currencySymbol)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expireIn, that.expireIn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextPayment, that.nextPayment)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, that.status);
            }
        }
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getSubscriptionType() {
        return this.subscriptionType;
    }

    public final boolean isCanceled() {
        SubscriptionStatus.Companion companion = SubscriptionStatus.Companion;
        boolean canceled;
        // Two statuses count as canceled, CANCELED and TRIALING_CANCELED, so a canceled trial is
        // canceled and not trialing.
        if (companion.fromCode(this.status) == SubscriptionStatus.CANCELED
                || companion.fromCode(this.status) == SubscriptionStatus.TRIALING_CANCELED) {
            canceled = true;
        } else {
            canceled = false;
        }

        return canceled;
    }

    public int hashCode() {
        // Folds the eight field hashes in declaration order with multiplier 31;
        // Integer.hashCode(price) is the price itself, so objects that are equal by equals hash
        // alike.
        return (
                ((((((this.planTitle.hashCode() * 31 + this.subscriptionType.hashCode()) * 31
                        + this.paymentSystem.hashCode())
                        * 31
                        + Integer.hashCode(this.price))
                        * 31
                        + this.currencySymbol.hashCode())
                        * 31
                        + this.expireIn.hashCode())
                        * 31
                        + this.nextPayment.hashCode())
                        * 31
                        + this.status.hashCode()
        );
    }

    public final boolean isTrialing() {
        // Only TRIALING matches; a canceled trial returns false here and true from isCanceled.
        return SubscriptionStatus.Companion.fromCode(this.status) == SubscriptionStatus.TRIALING;
    }

    // The names the account-settings and manage-subscription screens read these fields under.
    public final String getStore() {
        // Returns paymentSystem under the name those screens read.
        return this.paymentSystem;
    }

    public final int getPriceInCents() {
        // Returns price as stored, with no conversion.
        return this.price;
    }

    public final String getTitle() {
        return this.planTitle;
    }

    /** The plan's code (a SubscriptionType code). */
    public final String getTypeCode() {
        return this.subscriptionType;
    }

    public final String getRevenue() {
        // Returns subscriptionType, the same value as getTypeCode.
        return this.subscriptionType;
    }

    public final String getExpiryDate() {
        // Returns expireIn; getBillingDate below returns the same field.
        return this.expireIn;
    }

    public final String getBillingDate() {
        // Same value as getExpiryDate.
        return this.expireIn;
    }

    public final String getUpcomingPaymentDate() {
        return this.nextPayment;
    }

    /** Ended: neither running (active or trial) nor cancelled and still running until it expires. */
    public final boolean isExpired() {
        // True only when fromCode yields UNKNOWN; every other status counts as not expired.
        return SubscriptionStatus.Companion.fromCode(this.status) == SubscriptionStatus.UNKNOWN;
    }

    public final boolean getSkuDetails() {
        // Returns the same value as isExpired.
        return isExpired();
    }

    /** Renews: an active plan or trial that was not cancelled. */
    public final boolean getHasUpcomingPayment() {
        // Example: a status yielding CANCELED makes isCanceled true, so this is false; a status
        // yielding TRIALING is neither expired nor canceled, so this is true.
        return !isExpired() && !isCanceled();
    }

    public String toString() {
        return "Subscription(planTitle="
                + this.planTitle
                + ", subscriptionType="
                + this.subscriptionType
                + ", paymentSystem="
                + this.paymentSystem
                + ", price="
                + this.price
                + ", currencySymbol="
                + this.currencySymbol
                + ", expireIn="
                + this.expireIn
                + ", nextPayment="
                + this.nextPayment
                + ", status="
                + this.status
                + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order must match createFromParcel: seven strings with the int price in fourth place;
        // changing one side alone misreads every later value.
        dest.writeString(this.planTitle);
        dest.writeString(this.subscriptionType);
        dest.writeString(this.paymentSystem);
        dest.writeInt(this.price);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.expireIn);
        dest.writeString(this.nextPayment);
        dest.writeString(this.status);
    }

    /**
     * Equals the number of values writeToParcel writes.
     */
    public static final int FIELD_COUNT = 8;

    /**
     * The parcel framework looks up this static field to rebuild Subscription instances.
     */
    public static final Creator<Subscription> CREATOR = new SubscriptionCreator();

    public static final class SubscriptionCreator implements Creator {
        @Override
        public final Subscription createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in writeToParcel's order, with price via readInt in fourth place; the
            // constructor's null checks then apply to each string read.
            return new Subscription(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Subscription[] newArray(int size) {
            // A new array of the given size, with every slot null.
            return new Subscription[size];
        }
    }

}
