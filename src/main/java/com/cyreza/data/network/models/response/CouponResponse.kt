/*
 * Pairs a coupon string with its status, both held as mutable properties.
 */
package com.cyreza.data.network.models.response

data class CouponResponse(
    var coupon: String,
    var status: String,
)
