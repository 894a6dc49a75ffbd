/*
 * Immutable request describing one delivery event reported from a device, with its time stamp.
 * Gson serializes it with the annotated keys delivery_id and device_id and the plain keys event
 * and timestamp. All three strings are required, and all four fields take part in equals, hashCode
 * and toString.
 */
package com.cyreza.data.network.models.request;

import com.microsoft.clarity.O5.dZE.NWvmhGbTLKtPZq;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CustomerIoEventsRequest {
    public static final int $stable = 0;

    @SerializedName("delivery_id")
    private final String deliveryId;

    @SerializedName("device_id")
    private final String device;
    /**
     * No annotation, so it is serialized under the field name "event".
     */
    private final String event;
    private final long timestamp;

    /**
     * The argument order is deliveryId, event, device, which differs from the field declaration
     * order. Swapping event and device compiles silently because both are strings.
     */
    public CustomerIoEventsRequest(String deliveryId, String event, String device, long timestamp) {
        Intrinsics.checkNotNullParameter(deliveryId, "deliveryId");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(device, "device");
        this.deliveryId = deliveryId;
        this.event = event;
        this.device = device;
        this.timestamp = timestamp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerIoEventsRequest)) {
            return false;
        }
        CustomerIoEventsRequest customerIoEventsRequest = (CustomerIoEventsRequest) other;
        if (!Intrinsics.areEqual(this.deliveryId, customerIoEventsRequest.deliveryId)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, customerIoEventsRequest.event) && Intrinsics.areEqual(this.device, customerIoEventsRequest.device) && this.timestamp == customerIoEventsRequest.timestamp;
    }

    public int hashCode() {
        // With hash codes d, e and v for the three strings and t for Long.hashCode(timestamp), the
        // result is ((d*31 + e)*31 + v)*31 + t.
        return (((((this.deliveryId.hashCode() * 31) + this.event.hashCode()) * 31) + this.device.hashCode()) * 31) + Long.hashCode(this.timestamp);
    }

    public String toString() {
        return "CustomerIoEventsRequest(deliveryId=" + this.deliveryId + NWvmhGbTLKtPZq.AoAVTNcBsDka + this.event + ", device=" + this.device + ", timestamp=" + this.timestamp + ")";
    }
}
