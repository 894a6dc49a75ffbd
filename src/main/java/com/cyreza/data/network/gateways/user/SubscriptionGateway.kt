/*
 * Implements SubscriptionUseCase on top of UserApi. Reading the subscription clears the stored one
 * before fetching from the server. Subscribing sends the token and variant as a
 * SubscriptionRequest, and coupon validation is exposed as a flow.
 */
package com.cyreza.data.network.gateways.user

import com.cyreza.data.network.models.request.SubscriptionRequest
import com.cyreza.data.network.models.response.CouponResponse
import com.cyreza.data.network.models.response.UserSubscriptionResponse
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.domain.usecases.user.SubscriptionUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import md.j_2
import qa.UserApi
import ta.ResultWrapper
import wd.a_2
import java.util.Date

class SubscriptionGateway(
  private val userAPI: UserApi,
  private val localStorage: LocalStorage
) : SubscriptionUseCase {

  // Subscription
  override suspend fun getSubscription(): UserSubscriptionResponse {
    // The stored subscription is cleared before the request, so if getSubscription throws, the
    // local copy stays empty.
    localStorage.clearSubscription()
    Date()
    return userAPI.getSubscription()
  }

  override fun subscribe(
    token: String,
    variant: SubscriptionType
  ): j_2<Unit> {
    return userAPI.subscribe(SubscriptionRequest(token, variant))
      .l(a_2.b())
  }

  // Coupon
  override fun getCouponValidate(coupon: String): Flow<ResultWrapper<CouponResponse>> = flow {
    // Loading comes before the result, and a failing validateCoupon call throws to the collector.
    emit(ResultWrapper.Loading)
    emit(ResultWrapper.Success(userAPI.validateCoupon(coupon)))
  }

}
