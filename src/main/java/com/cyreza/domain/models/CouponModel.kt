/*
 * Turns a coupon response into a domain model with a validity flag.
 */
package com.cyreza.domain.models

import com.cyreza.data.network.models.response.CouponResponse

data class CouponModel(
    val coupon: String,
    val isValid: Boolean
){
    companion object{
        fun fromResponse(model: CouponResponse): CouponModel{
            // The check is case-sensitive, so only the exact status "valid" gives true.
            return CouponModel(model.coupon, model.status=="valid")
        }
    }
}
