/*
 * Immutable value of four strings (title, icon, type and filter) that can be compared, hashed,
 * printed and passed between Android components through a Parcel. writeToParcel writes the fields
 * as title, icon, type, filter, and the nested Creator reads them back in that same sequence
 * straight into the constructor, whose parameters follow the same order. Any change to one of
 * these three orders must be made to all of them, or fields come back swapped.
 */
package com.cyreza.presentation.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SelectedFilterModel implements Parcelable {
    public static final Parcelable.Creator<SelectedFilterModel> CREATOR = new Creator();
    public static final int $stable;
    private final String filter;
    private final String icon;
    private final String title;
    private final String type;

    static {
        $stable = 8;
    }

    public SelectedFilterModel(String title, String icon, String type, String filter) {
        this.title = title;
        this.icon = icon;
        this.type = type;
        this.filter = filter;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getType() {
        return this.type;
    }

    public final String getFilter() {
        return this.filter;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only strings are written, so the parcel holds no file descriptors or
        // other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedFilterModel)) {
            return false;
        }
        SelectedFilterModel selectedFilterModel = (SelectedFilterModel) other;
        // Objects.equals treats two null fields as equal, so equals never throws on null fields.
        if (!Objects.equals(this.title, selectedFilterModel.title)) {
            return false;
        }
        if (!Objects.equals(this.icon, selectedFilterModel.icon)) {
            return false;
        }
        if (!Objects.equals(this.type, selectedFilterModel.type)) {
            return false;
        }
        return Objects.equals(this.filter, selectedFilterModel.filter);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in title, icon, type, filter order, so instances
        // that are equal get the same hash. Each field must be non-null here, since hashCode is
        // called on each one directly.
        return (((((this.title.hashCode() * 31) + this.icon.hashCode()) * 31) + this.type.hashCode()) * 31) + this.filter.hashCode();
    }

    public String toString() {
        return "SelectedFilterModel(title=" + this.title + ", icon=" + this.icon + ", type=" + this.type + ", filter=" + this.filter + ')';
    }

    /**
     * Field order here must stay identical to the read order in createFromParcel.
     */
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeString(this.icon);
        out.writeString(this.type);
        out.writeString(this.filter);
    }

    public static final class Creator implements Parcelable.Creator<SelectedFilterModel> {
        @Override
        public final SelectedFilterModel createFromParcel(Parcel parcel) {
            // The four readString calls run left to right, matching the write order and the
            // constructor's (title, icon, type, filter) parameters.
            return new SelectedFilterModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final SelectedFilterModel[] newArray(int size) {
            return new SelectedFilterModel[size];
        }
    }
}
