/*
 * Holds a subscription's price, currency and type as strings and implements Parcelable by hand so
 * instances can travel in a Parcel.
 */
package com.cyreza.presentation.payments

import android.os.Parcel
import android.os.Parcelable

data class CurrentSubList(val price : String , val currency : String , val subType : String) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(price)
        out.writeString(currency)
        out.writeString(subType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentSubList> {
        override fun createFromParcel(parcel: Parcel): CurrentSubList {
            // Reads the strings in the same order writeToParcel writes them; a null string makes
            // the !! check throw.
            return CurrentSubList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CurrentSubList?> {
            return arrayOfNulls(size)
        }
    }

}
