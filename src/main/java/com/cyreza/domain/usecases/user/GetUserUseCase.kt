/*
 * Loads the current user and syncs device state around it, step by step in one suspend call. It
 * gets the Firebase messaging token and hands it to the repository, then reads the user entity and
 * copies its id, name, status and feature flags into local storage. It reports to the repository
 * again, maps the entity to a User and passes that User to three analytics identifiers.
 */
package com.cyreza.domain.usecases.user

import com.google.firebase.messaging.FirebaseMessaging
import com.cyreza.domain.UseCase
import com.cyreza.domain.models.PaymentSystem
import com.cyreza.domain.models.User
import kotlinx.coroutines.CoroutineDispatcher
import com.google.android.gms.tasks.Task
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.jb.o
import com.microsoft.clarity.tb.a
import com.microsoft.clarity.tb.c
import com.microsoft.clarity.tb.f
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userRepository: o,
    private val localStorageInterface: f,
    private val segmentAnalyticsIdentifier: a,
    private val facebookAnalyticsIdentifier: a,
    private val firebaseAnalyticsIdentifier: a,

    dispatcher: CoroutineDispatcher
) : UseCase<Unit, User>(dispatcher) {

    override suspend fun execute(params: Unit): User {
        // Suspends until the token task completes; a failed task resumes with an empty string
        // instead of throwing, so loading the user continues.
        val fcmToken = getFcmToken()
        userRepository.k(fcmToken)

        val userEntity = userRepository.v()
        with(localStorageInterface) {
            p0(userEntity.id)

            val paymentSystem = PaymentSystem.fromPaymentSystemCode(userEntity.paymentSystem)

            // True only when h() holds on hasExpiredSubscription and the payment code maps to one
            // of the two web payment systems named here; an expired subscription on any other
            // system gives false.
            val isExpiredWebPayment = userEntity.hasExpiredSubscription.h() &&
                    (paymentSystem == PaymentSystem.STRIPE || paymentSystem == PaymentSystem.PAYPAL)

            // A null name skips P0 entirely, so nothing is written for it.
            userEntity.name?.let {
                P0(it)
            }

            j0(isExpiredWebPayment)

            w0(userEntity.isNetflixAllowed.h())
            x0(userEntity.isNetflixAvailable.h())

            M(userEntity.isMusicAllowed.h())

            f0(userEntity.isDailyGamesAllowed.h())

            r(userEntity.status)

            H0(userEntity.isKidsCatalogAllowed.h())
        }

        // Runs after every storage write above and passes the user id with whatever n() returns at
        // that point.
        userRepository.u(userEntity.id, localStorageInterface.n())

        val user = c.c(userEntity)
        firebaseAnalyticsIdentifier.b(user)
        segmentAnalyticsIdentifier.b(user)
        facebookAnalyticsIdentifier.b(user)

        return user
    }

    private suspend fun getFcmToken() = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(TaskCompleteListener(continuation))
    }

    private class TaskCompleteListener(
        private val continuation: Continuation<String>
    ) : com.google.android.gms.tasks.OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (!task.isSuccessful()) {
                continuation.resume("")
            } else {
                continuation.resume(task.getResult().e())
            }
        }
    }
}
