/*
 * Turns the dialog's user choices into persisted state and one-shot UI events. Events pass through
 * a conflated channel exposed as a flow, so each event reaches one collector and an unconsumed
 * event is overwritten by a newer one.
 */
package com.cyreza.presentation.notificationpermission

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.usecases.notifications.SaveNumberOfAppSessionsUseCase
import com.microsoft.clarity.Rb.b as NumberOfAppSessionsParams
import com.microsoft.clarity.notifications.SaveNotificationPermissionDeniedUseCase
import com.microsoft.clarity.result.onSuccess
import com.microsoft.clarity.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    private val saveNumberOfAppSessionsUseCase: SaveNumberOfAppSessionsUseCase,
    private val saveNotificationPermissionDeniedUseCase: SaveNotificationPermissionDeniedUseCase
) : BaseViewModel() {

    /**
     * With CONFLATED, trySend never fails for lack of capacity. For example, if AskForPermission
     * and then NavigateBack are sent before collection, only NavigateBack is delivered.
     */
    private val eventChannel = Channel<NotificationPermissionAction>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    fun requestPermission() {
        eventChannel.trySend(NotificationPermissionAction.AskForPermission.INSTANCE)
    }

    /**
     * No event is emitted here because the fragment navigates up on its own after calling this.
     */
    fun permissionDeniedSelected() {
        viewModelScope.launch {
            saveNotificationPermissionDeniedUseCase.invoke(Unit)
        }
    }

    fun maybeLaterClicked() {
        viewModelScope.launch {
            // NavigateBack is sent only on success. If the save fails, nothing is emitted and the
            // dialog stays open.
            saveNumberOfAppSessionsUseCase.invoke(NumberOfAppSessionsParams(true))
                .onSuccess {
                    eventChannel.trySend(NotificationPermissionAction.NavigateBack.INSTANCE)
                }
        }
    }
}
