/*
 * Holds the icon URLs shown by the icon picker. iconsFlow starts empty, and on construction a
 * coroutine started through BaseViewModel's launch sets it to defaultIcons. Any exception in that
 * coroutine goes to Logger.logError through the private handler.
 */
package com.cyreza.presentation.home.settings.image

import com.cyreza.domain.usecases.user.UserGatewayInterface
import com.cyreza.presentation.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger

class IconLoadingViewModel(
    private val userGatewayInterface: UserGatewayInterface
) : BaseViewModel() {
    private val exceptionHandler = ExceptionHandler()

    private val defaultIconUrl = "https://cdn.example/default/1.jpg"

    /**
     * Fifteen entries, which ChooseIconFragment shows in four grid rows.
     */
    private val defaultIcons = arrayListOf(
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg",
        "https://cdn.example/default/1.jpg"
    )
    /**
     * Until init's coroutine assigns the list, collectors see an empty list; a StateFlow gives
     * each new collector only its latest value.
     */
    val iconsFlow = MutableStateFlow<List<String>>(emptyList())
    init {
        launch(exceptionHandler) {
            iconsFlow.value = defaultIcons
        }
    }

    /**
     * As a context element keyed by CoroutineExceptionHandler, it can be passed straight to launch
     * as coroutine context.
     */
    private class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(exception)
        }
    }
}
