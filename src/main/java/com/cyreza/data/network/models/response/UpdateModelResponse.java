/*
 * Response model carrying one flag that Gson fills from JSON and that getUpdate exposes. The same
 * flag alone decides equality, hashing and the text form.
 */
package com.cyreza.data.network.models.response;

import com.google.gson.annotations.SerializedName;

public final class UpdateModelResponse {
    /**
     * Gson matches the update_required JSON key here, not the field name.
     */
    @SerializedName("update_required")
    private boolean update;

    public final boolean getUpdate() {
        return this.update;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateModelResponse) {
                UpdateModelResponse that = (UpdateModelResponse)o;
                if (this.update == that.update) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean updateValue = this.update;
        int hash;
        // The hash is 1 for true and 0 for false, so it stays consistent with equals.
        if (updateValue) {
            hash = 1;
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        return "UpdateModelResponse(update=" + this.update + ')';
    }
}
