/*
 * Holds a word's context text with its start and end times and a translation, read by Gson through
 * the snake_case names, and carries it through a Parcel by hand.
 */
package com.cyreza.data.network.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WordContext(
    private val id: Long,
    val context: String?,
    @SerializedName("time_ini")
    val timeIni: Long,
    @SerializedName("time_end")
    val timeEnd: Long,
    @SerializedName("context_translate")
    val contextTranslate: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, context, timeIni, timeEnd and contextTranslate in this order; createFromParcel
     * reads them back in the same order, so changing one side alone mixes up the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(context)
        out.writeLong(timeIni)
        out.writeLong(timeEnd)
        out.writeString(contextTranslate)
    }

    companion object CREATOR : Parcelable.Creator<WordContext> {
        override fun createFromParcel(parcel: Parcel): WordContext {
            return WordContext(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the given size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<WordContext?> {
            return arrayOfNulls(size)
        }
    }

}
