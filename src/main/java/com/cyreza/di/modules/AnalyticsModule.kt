package com.cyreza.di.modules

import com.cyreza.domain.models.User
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import timber.log.Timber
import javax.inject.Inject

/**
 * The analytics user identifier (tb.a) that GetUserUseCase takes for each analytics service.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
    /**
     * This is the only binding for this type, so adding a second one for another service would be
     * a Dagger duplicate-binding error.
     */
    @Binds
    abstract fun bindAnalyticsIdentifier(identifier: LogAnalyticsIdentifier): com.microsoft.clarity.tb.a
}

/**
 * No analytics service is joined to the build, so the identified user goes to the app's log.
 */
class LogAnalyticsIdentifier @Inject constructor() : com.microsoft.clarity.tb.a {
    /**
     * Only the user id goes to the log, never the name or email.
     */
    override fun b(user: User) {
        Timber.i("analytics: identify user %s", user.id)
    }
}
