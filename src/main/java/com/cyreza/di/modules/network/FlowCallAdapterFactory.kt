package com.cyreza.di.modules.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets an API method return `Flow<T>`: each collection makes the call once and emits its body.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Flow with no type argument is refused with null, so Retrofit tries the next
        // factory.
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        // Flow<User> reads the body as User, and a wildcard like Flow<out User> gives its upper
        // bound, User.
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = bodyType

        // A call runs once, so every collection runs a clone; an error reply ends the flow with HttpException.
        override fun adapt(call: Call<T>): Flow<T> = flow {
            val response = call.clone().awaitResponse()
            // A successful reply with no body, such as 204, also throws HttpException, since the
            // flow cannot emit null.
            emit(response.body() ?: throw HttpException(response))
        }
    }

    companion object {
        fun create() = FlowCallAdapterFactory()
    }
}
