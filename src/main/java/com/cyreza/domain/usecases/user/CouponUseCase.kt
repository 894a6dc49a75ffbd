/*
 * Turns a coupon code into a flow of CouponModel results by calling coupon on the injected
 * SubscriptionUseCase and mapping each emission one to one. Success data is converted with
 * CouponModel.fromResponse, while Error keeps only its exception and Loading passes through.
 * Callers therefore see the same sequence of states as the source.
 */
package com.cyreza.domain.usecases.user

import com.cyreza.domain.FlowUseCase
import com.cyreza.domain.models.CouponModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ta.ResultWrapper

class CouponUseCase(
    private val userSubscriptionGatewayInterface: SubscriptionUseCase,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, CouponModel>(dispatcher) {
    override fun execute(parameters: String): Flow<ResultWrapper<CouponModel>> {
        // The code string is passed on as given, with no trimming or checks.
        return userSubscriptionGatewayInterface.coupon(code = parameters).map { wrapper ->
            when (wrapper) {
                is ResultWrapper.Success -> {
                    // Only this branch touches response data, so any change to
                    // CouponModel.fromResponse shows up here.
                    ResultWrapper.Success(
                        CouponModel.fromResponse(
                            response = wrapper.data
                        )
                    )
                }
                is ResultWrapper.Error -> ResultWrapper.Error(exception = wrapper.exception)
                is ResultWrapper.Loading -> ResultWrapper.Loading
            }
        }
    }
}
