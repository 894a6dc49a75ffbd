/*
 * Holds a test id, sent under the JSON key test_id, and a group name. Equality, hashing and
 * printing all use both fields, and no constructor or setter here assigns them.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserTestRequest {
    public static final int $stable = 0;

    @SerializedName("test_id")
    private int id;

    private String group;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserTestRequest)) {
            return false;
        }
        UserTestRequest userTestRequest = (UserTestRequest)object;
        if (this.id != userTestRequest.id) {
            return false;
        }
        return Intrinsics.areEqual(this.group, userTestRequest.group);
    }

    @Override
    public int hashCode() {
        // Example: id 3 and group "A" give 3 * 31 + 65 = 158.
        return Integer.hashCode(this.id) * 31 + this.group.hashCode();
    }

    @Override
    public String toString() {
        return "UserTestRequest(id=" + this.id + ", group=" + this.group + ")";
    }
}
