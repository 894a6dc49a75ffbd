/*
 * Binds each repository, gateway and response mapper implementation to the interface the use cases
 * inject. Bindings marked Singleton give one instance for the app's life; the rest follow the
 * implementation class's own scope, and where it has none, each injection builds a new object.
 */
package com.cyreza.di.modules

import com.cyreza.data.network.gateways.auth.AuthGateway
import com.cyreza.data.network.gateways.languages.LanguagesGateway
import com.cyreza.data.network.gateways.show.ShowRemoteGateway
import com.cyreza.data.network.models.response.GetShowModelResponse
import com.cyreza.data.network.models.response.LanguagePairsMapper
import com.cyreza.data.network.models.response.LanguagePairsResponse
import com.cyreza.data.network.models.response.ShowInfoMapper
import com.cyreza.domain.models.LanguagePairs
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.data.repositories.ApplicationSettingsRepositoryImpl
import com.cyreza.data.repositories.CatalogRepositoryImpl
import com.cyreza.data.repositories.GlobalObserverRepositoryImpl
import com.cyreza.data.repositories.LanguagesRepositoryImpl
import com.cyreza.data.repositories.MusicRepositoryImpl
import com.cyreza.data.repositories.ShowRepositoryImpl
import com.cyreza.data.repositories.UserRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The repositories and network gateways behind the interfaces the use cases take.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindApplicationSettingsRepository(impl: ApplicationSettingsRepositoryImpl): com.microsoft.clarity.jb.a

    @Binds
    @Singleton
    abstract fun bindLanguagesRepository(impl: LanguagesRepositoryImpl): com.microsoft.clarity.jb.k

    @Binds
    @Singleton
    abstract fun bindLanguagesGateway(impl: LanguagesGateway): com.microsoft.clarity.Pb.d

    @Binds
    @Singleton
    abstract fun bindAuthGateway(impl: AuthGateway): com.microsoft.clarity.Cb.a

    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepositoryImpl): com.microsoft.clarity.jb.o

    @Binds
    @Singleton
    internal abstract fun bindMusicRepository(impl: MusicRepositoryImpl): com.microsoft.clarity.jb.l

    /**
     * Unscoped, and ShowRepositoryImpl has no scope of its own, so each injection gets a new one;
     * it keeps only its injected parts and a Gson, so separate instances share no state.
     */
    @Binds
    abstract fun bindShowRepository(impl: ShowRepositoryImpl): com.microsoft.clarity.jb.n

    @Binds
    internal abstract fun bindQuizRepository(impl: com.cyreza.data.repositories.QuizRepositoryImpl): com.microsoft.clarity.jb.m

    /**
     * Unscoped here, but GlobalObserverRepositoryImpl is Singleton itself, so every injection
     * shares the same refresh flows; a second instance would leave emitters and collectors on
     * different flows.
     */
    @Binds
    abstract fun bindGlobalObserverRepository(impl: GlobalObserverRepositoryImpl): com.microsoft.clarity.jb.j

    @Binds
    @Singleton
    abstract fun bindCatalogRepository(impl: CatalogRepositoryImpl): com.microsoft.clarity.jb.b

    @Binds
    abstract fun bindShowGateway(impl: ShowRemoteGateway): com.microsoft.clarity.Nb.d

    /**
     * Mappers are bound to a with their input and output types, so LanguagePairsResponse to
     * LanguagePairs and GetShowModelResponse to nullable ShowInfo are separate bindings.
     */
    @Binds
    abstract fun bindLanguagePairsMapper(impl: LanguagePairsMapper): com.microsoft.clarity.Ra.a<LanguagePairsResponse, LanguagePairs>

    @Binds
    abstract fun bindShowInfoMapper(impl: ShowInfoMapper): com.microsoft.clarity.Ra.a<GetShowModelResponse, ShowInfo?>
}
