/*
 * Immutable, Parcelable value holding a currency code, a price in micro-units and a SKU type.
 * Equality and hashing use all three fields, so two models with equal fields compare and hash
 * alike. writeToParcel and CREATOR handle the fields in the same order: string, long, string. Any
 * change to the layout has to be made on both sides.
 */
package com.cyreza.presentation.payments;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsModel implements Parcelable {

    public static final int MAX_SIZE = 8;

    private final String priceCurrencyCode;
    /**
     * The price multiplied by one million, as a whole number. For example, 4,990,000 stands for
     * 4.99 in the currency named by priceCurrencyCode.
     */
    private final long priceAmountMicros;
    private final String skuType;

    public PaymentsModel(String priceCurrencyCode, long priceAmountMicros, String skuType) {
        // A null currency code or SKU type throws here. This includes a null string read back from
        // a parcel by createFromParcel.
        Intrinsics.checkNotNullParameter(priceCurrencyCode, "priceCurrencyCode");
        Intrinsics.checkNotNullParameter(skuType, "skuType");
        this.priceCurrencyCode = priceCurrencyCode;
        this.priceAmountMicros = priceAmountMicros;
        this.skuType = skuType;
    }

    public static final Creator<PaymentsModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<PaymentsModel> {
        @Override
        public PaymentsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: currency code, amount, SKU type. Reordering
            // only one side would silently swap the two strings.
            return new PaymentsModel(parcel.readString(), parcel.readLong(), parcel.readString());
        }

        @Override
        public PaymentsModel[] newArray(int size) {
            return new PaymentsModel[size];
        }
    }

    @Override
    public int describeContents() {
        // No flags are reported, since only strings and a long are written.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentsModel)) {
            return false;
        }
        PaymentsModel paymentsModel = (PaymentsModel) obj;
        if (!Intrinsics.areEqual(this.priceCurrencyCode, paymentsModel.priceCurrencyCode)) {
            return false;
        }
        if (this.priceAmountMicros != paymentsModel.priceAmountMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skuType, paymentsModel.skuType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as ((currencyHash * 31) +
        // amountHash) * 31 + skuHash. It stays consistent with equals because both use all three
        // fields.
        return this.skuType.hashCode() + ((Long.hashCode(this.priceAmountMicros) + (this.priceCurrencyCode.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String currencyCode = this.priceCurrencyCode;
        long amountMicros = this.priceAmountMicros;
        String type = this.skuType;
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentsModel(priceCurrencyCode=");
        builder.append(currencyCode);
        builder.append(", priceAmountMicros=");
        builder.append(amountMicros);
        builder.append(", skuType=");
        builder.append(type);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.priceCurrencyCode);
        parcel.writeLong(this.priceAmountMicros);
        parcel.writeString(this.skuType);
    }
}
