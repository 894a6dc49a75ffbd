/*
 * Holds a user's subscription as read from the network. Gson fills the fields by reflection, and
 * each @SerializedName maps a snake_case JSON key onto a field. The nested SubscriptionPlan
 * carries the plan's price and title. Both classes get value semantics from equals, hashCode and
 * toString over every field. The getters exist so UserSubscriptionResponseKt.toSubscription can
 * read these values into the domain Subscription.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.microsoft.clarity.ya.PO.RzMj;

public final class UserSubscriptionResponse {
    public static final int $stable = 0;

    /**
     * internalType has no getter, so it only takes part in equals, hashCode and toString.
     */
    @SerializedName("internal_type")
    private String internalType;

    private String status;

    @SerializedName("payment_system")
    private String paymentSystem;

    /**
     * The expiry date, days left and next billing are kept as raw Strings. Nothing in this class
     * parses or checks their format.
     */
    @SerializedName("date_expire")
    private String dateExp;

    @SerializedName("days_left")
    private String daysLeft;

    @SerializedName("next_billing")
    private String nextBilling;

    /**
     * discount and isFreemium are boxed Booleans, so a key missing from the JSON leaves them null
     * rather than false.
     */
    @SerializedName("has_student_discount")
    private Boolean discount;

    @SerializedName("is_freemium")
    private Boolean isFreemium;

    @SerializedName("plan_uuid")
    private String planId;

    /**
     * plan is read from the key "plan" and may be null. toSubscription guards each plan getter
     * against that.
     */
    private SubscriptionPlan plan;

    public final String getDateExp() {
        return this.dateExp;
    }

    public final String getNextBilling() {
        return this.nextBilling;
    }

    public final String getPaymentSystem() {
        return this.paymentSystem;
    }

    public final SubscriptionPlan getPlan() {
        return this.plan;
    }

    public final String getPlanId() {
        return this.planId;
    }

    /**
     * All ten fields are compared with Intrinsics.areEqual, which treats two nulls as equal. plan
     * is compared through SubscriptionPlan.equals, so equality reaches into the nested plan.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSubscriptionResponse)) {
            return false;
        }
        UserSubscriptionResponse userSubscriptionResponse = (UserSubscriptionResponse) other;
        if (!Intrinsics.areEqual(this.internalType, userSubscriptionResponse.internalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, userSubscriptionResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentSystem, userSubscriptionResponse.paymentSystem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateExp, userSubscriptionResponse.dateExp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daysLeft, userSubscriptionResponse.daysLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextBilling, userSubscriptionResponse.nextBilling)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, userSubscriptionResponse.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFreemium, userSubscriptionResponse.isFreemium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planId, userSubscriptionResponse.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, userSubscriptionResponse.plan)) {
            return false;
        }
        return true;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Boolean isFreemium() {
        return this.isFreemium;
    }

    /**
     * Folds each field's hash in declaration order: add the hash, then multiply by 31, with null
     * counting as 0. Example: if every field is null except plan, the result is plan.hashCode().
     * If all fields are null, it is 0. Int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        String internalType = this.internalType;
        int internalTypeHash = (internalType == null ? 0 : internalType.hashCode()) * 31;
        String status = this.status;
        int statusHash = (internalTypeHash + (status == null ? 0 : status.hashCode())) * 31;
        String paymentSystem = this.paymentSystem;
        int paymentSystemHash = (statusHash + (paymentSystem == null ? 0 : paymentSystem.hashCode())) * 31;
        String dateExp = this.dateExp;
        int dateExpHash = (paymentSystemHash + (dateExp == null ? 0 : dateExp.hashCode())) * 31;
        String daysLeft = this.daysLeft;
        int daysLeftHash = (dateExpHash + (daysLeft == null ? 0 : daysLeft.hashCode())) * 31;
        String nextBilling = this.nextBilling;
        int nextBillingHash = (daysLeftHash + (nextBilling == null ? 0 : nextBilling.hashCode())) * 31;
        Boolean discount = this.discount;
        int discountHash = (nextBillingHash + (discount == null ? 0 : discount.hashCode())) * 31;
        Boolean isFreemium = this.isFreemium;
        int isFreemiumHash = (discountHash + (isFreemium == null ? 0 : isFreemium.hashCode())) * 31;
        String planId = this.planId;
        int planIdHash = (isFreemiumHash + (planId == null ? 0 : planId.hashCode())) * 31;
        SubscriptionPlan subscriptionPlan = this.plan;
        return planIdHash + (subscriptionPlan != null ? subscriptionPlan.hashCode() : 0);
    }

    @Override
    public String toString() {
        String internalType = this.internalType;
        String status = this.status;
        String paymentSystem = this.paymentSystem;
        String dateExp = this.dateExp;
        String daysLeft = this.daysLeft;
        String nextBilling = this.nextBilling;
        Boolean discount = this.discount;
        Boolean isFreemium = this.isFreemium;
        String planId = this.planId;
        SubscriptionPlan subscriptionPlan = this.plan;
        // The label printed before the discount value comes from the constant RzMj.WexqpKm rather
        // than a literal, so that text is whatever the constant holds.
        return "UserSubscriptionResponse(internalType=" + internalType + ", status=" + status + ", paymentSystem=" + paymentSystem + ", dateExp=" + dateExp + ", daysLeft=" + daysLeft + ", nextBilling=" + nextBilling + RzMj.WexqpKm + discount + ", isFreemium=" + isFreemium + ", planId=" + planId + ", plan=" + subscriptionPlan + ")";
    }

    /**
     * Price details of a plan, filled by Gson from the nested "plan" object. billingPeriod and
     * currencySymbol come from snake_case keys; the other fields use their own names.
     */
    public static final class SubscriptionPlan {
        public static final int $stable = 0;

        /**
         * id has no getter and is used only in equals, hashCode and toString.
         */
        private Integer id;

        /**
         * amount is boxed, so it is null when absent. toSubscription hands it to h.c to get a
         * primitive int.
         */
        private Integer amount;

        private String currency;

        @SerializedName("billing_period")
        private String billingPeriod;

        @SerializedName("currency_symbol")
        private String currencySymbol;

        private String title;

        public final Integer getAmount() {
            return this.amount;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getCurrencySymbol() {
            return this.currencySymbol;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Compares all six fields with null-tolerant Intrinsics.areEqual. A plan with every field
         * null equals another such plan.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubscriptionPlan)) {
                return false;
            }
            SubscriptionPlan subscriptionPlan = (SubscriptionPlan) other;
            if (!Intrinsics.areEqual(this.id, subscriptionPlan.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, subscriptionPlan.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, subscriptionPlan.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.billingPeriod, subscriptionPlan.billingPeriod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currencySymbol, subscriptionPlan.currencySymbol)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, subscriptionPlan.title)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same add-then-multiply-by-31 fold as the outer class. Example: with every field
         * null except title, the hash is title.hashCode().
         */
        @Override
        public int hashCode() {
            Integer id = this.id;
            int idHash = (id == null ? 0 : id.hashCode()) * 31;
            Integer amount = this.amount;
            int amountHash = (idHash + (amount == null ? 0 : amount.hashCode())) * 31;
            String currency = this.currency;
            int currencyHash = (amountHash + (currency == null ? 0 : currency.hashCode())) * 31;
            String billingPeriod = this.billingPeriod;
            int billingPeriodHash = (currencyHash + (billingPeriod == null ? 0 : billingPeriod.hashCode())) * 31;
            String currencySymbol = this.currencySymbol;
            int currencySymbolHash = (billingPeriodHash + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31;
            String title = this.title;
            return currencySymbolHash + (title != null ? title.hashCode() : 0);
        }

        @Override
        public String toString() {
            Integer id = this.id;
            Integer amount = this.amount;
            String currency = this.currency;
            String billingPeriod = this.billingPeriod;
            String currencySymbol = this.currencySymbol;
            String title = this.title;
            return "SubscriptionPlan(id=" + id + ", amount=" + amount + ", currency=" + currency + ", billingPeriod=" + billingPeriod + ", currencySymbol=" + currencySymbol + ", title=" + title + ")";
        }
    }
}
