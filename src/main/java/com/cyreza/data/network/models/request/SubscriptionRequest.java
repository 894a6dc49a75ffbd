/*
 * Wraps a purchase token, a plan and an optional source in a nested RequestBody. Gson therefore
 * emits them inside an object under the key "body", with the inner keys purchaseToken,
 * subscription_plan and pricing_page_source. Callers can build the body themselves or pass the
 * three strings to the convenience constructor. Equality and hashing of the outer request delegate
 * entirely to the body.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SubscriptionRequest {
    public static final int $stable = 0;
    /**
     * Set once and non-null, since the constructor rejects a null body.
     */
    private final RequestBody body;

    public SubscriptionRequest(RequestBody requestBody) {
        Intrinsics.checkNotNullParameter(requestBody, "body");
        this.body = requestBody;
    }

    // token and plan are null-checked by the RequestBody constructor
    public SubscriptionRequest(String token, String plan, String source) {
        this(new RequestBody(token, plan, source));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, ((SubscriptionRequest) other).body);
    }

    public int hashCode() {
        // Delegates to the body, so two requests with equal bodies hash alike.
        return this.body.hashCode();
    }

    public String toString() {
        return "SubscriptionRequest(body=" + this.body + ')';
    }

    /**
     * Immutable body whose token and plan are required and whose source may be null.
     */
    public static final class RequestBody {
        public static final int $stable = 0;

        @SerializedName("purchaseToken")
        private final String token;

        @SerializedName("subscription_plan")
        private final String plan;

        /**
         * Optional: when null, hashCode adds 0 and equals matches it only against another null.
         */
        @SerializedName("pricing_page_source")
        private final String source;

        public RequestBody(String token, String plan, String source) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(plan, "plan");
            this.token = token;
            this.plan = plan;
            this.source = source;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequestBody)) {
                return false;
            }
            RequestBody requestBody = (RequestBody) other;
            if (!Intrinsics.areEqual(this.token, requestBody.token)) {
                return false;
            }
            return Intrinsics.areEqual(this.plan, requestBody.plan) && Intrinsics.areEqual(this.source, requestBody.source);
        }

        public int hashCode() {
            // Example: token hash t, plan hash p and a null source give (t*31 + p)*31 + 0.
            int iHashCode = ((this.token.hashCode() * 31) + this.plan.hashCode()) * 31;
            String str = this.source;
            return iHashCode + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            return "RequestBody(token=" + this.token + ", plan=" + this.plan + ", source=" + this.source + ")";
        }
    }
}
