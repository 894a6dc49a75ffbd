package com.microsoft.clarity.tb

import com.cyreza.data.network.models.response.RegisterReponse
import com.cyreza.data.network.models.response.SignInResponse
import com.cyreza.data.network.models.response.UserResponse as UserReply
import com.cyreza.domain.models.User
import com.cyreza.domain.usecases.auth.UserResponse
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e

/**
 * Auth-response mappers: a registration or sign-in reply as the session the auth use cases return,
 * and the user reply as the domain User.
 */
object c {
    /** A registration reply. */
    @JvmStatic
    fun a(response: RegisterReponse): UserResponse =
        UserResponse(response.token.e(), response.accessType, response.expiresIn.d())

    /** A sign-in reply through a provider. */
    @JvmStatic
    fun a(response: SignInResponse): UserResponse = b(response)

    /** An e-mail sign-in reply. */
    @JvmStatic
    fun b(response: SignInResponse): UserResponse =
        UserResponse(response.token.e(), response.accessType, response.expiresIn.d())

    /** The user reply as the domain User; a missing text is "", a missing language 0. */
    @JvmStatic
    fun c(response: UserReply): User = with(response) {
        // Arguments are positional and must follow User's constructor order. Only the email and
        // the two language ids get defaults; the other fields pass as they are.
        User(id, name, email.e(), inputLangId, languageStudyId.c(), languageSpeakId.c(), createdAt, updatedAt, difficulty, kidsCatalogEnabled)
    }
}
