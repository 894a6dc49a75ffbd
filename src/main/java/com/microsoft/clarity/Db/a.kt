package com.microsoft.clarity.Db

/**
 * SendCustomerIoEventUseCase params: a() the push delivery id, b() the time in seconds, c() the
 * event, d() the device (its notification token).
 */
class a(
    private val deliveryId: String,
    private val device: String,
    private val event: String = "opened",
    private val timestamp: Long = System.currentTimeMillis() / 1000,
) {
    fun a(): String = deliveryId
    /**
     * Integer division drops the milliseconds: 1_700_000_123_456 ms becomes 1_700_000_123 s.
     */
    fun b(): Long = timestamp
    fun c(): String = event
    fun d(): String = device
}
