/*
 * Maps a UserSubscriptionResponse onto the domain Subscription. Plan fields are read only when a
 * plan is present, otherwise null is passed on. The nullable values go through the h helpers, and
 * the raw status string is resolved by SubscriptionStatus.Companion.fromCode.
 */
package com.cyreza.data.network.models.response;

import com.cyreza.domain.models.Subscription;
import com.cyreza.domain.models.SubscriptionStatus;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubscriptionResponseKt {
    public static final Subscription toSubscription(
            UserSubscriptionResponse userSubscriptionResponse) {
        // Fails at once if the receiver is null, before any getter is called.
        Intrinsics.checkNotNullParameter(userSubscriptionResponse, "<this>");
        // Each plan read re-checks getPlan() for null, because a response without a "plan" key
        // leaves it null.
        String title = h.e(
                userSubscriptionResponse.getPlan() == null ? null : userSubscriptionResponse.getPlan().getTitle());
        String planId = h.e(userSubscriptionResponse.getPlanId());
        String paymentSystem = h.e(userSubscriptionResponse.getPaymentSystem());
        int amount = h.c(
                userSubscriptionResponse.getPlan() == null ? null : userSubscriptionResponse.getPlan().getAmount());
        String currency = h.e(
                userSubscriptionResponse.getPlan() == null ? null : userSubscriptionResponse.getPlan().getCurrency());
        String currencySymbol = h.e(
                userSubscriptionResponse.getPlan() == null ? null : userSubscriptionResponse.getPlan()
                        .getCurrencySymbol());
        String dateExp = h.e(userSubscriptionResponse.getDateExp());
        boolean isFreemium = h.h(userSubscriptionResponse.isFreemium());
        String nextBilling = h.e(userSubscriptionResponse.getNextBilling());
        SubscriptionStatus status = SubscriptionStatus.Companion.fromCode(userSubscriptionResponse.getStatus());

        // Arguments must follow the Subscription constructor's order. daysLeft, discount and
        // internalType are not carried into the domain object.
        return new Subscription(
                title, planId, paymentSystem, amount, currency,
                currencySymbol, dateExp, isFreemium, nextBilling, status
        );
    }
}
