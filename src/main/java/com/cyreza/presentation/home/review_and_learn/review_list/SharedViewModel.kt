/*
 * Holds UI state and one-off events for the review list screens and their dialogs: which dialogs
 * or sheets are open, the chosen review item, slider progress, chosen image, coupon code and
 * dialog results. Callers change state only through the setter methods, which either assign
 * directly on the calling thread or launch into viewModelScope, while screens collect the
 * StateFlows or observe the LiveData and event holders. No method reads another field's state, so
 * the calls can come in any order.
 */
package com.cyreza.presentation.home.review_and_learn.review_list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyreza.presentation.home.review_and_learn.ReviewItemModel
import livedata.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class SharedViewModel : ViewModel() {

    val selectedReviewItem = SingleLiveEvent<ReviewItemModel>()

    val dialogVisibility = MutableStateFlow(false)

    val close = SingleLiveEvent<Unit>()

    val sliderProgress = SingleLiveEvent<Float>()

    val addSuccessDialogVisibility = MutableStateFlow(false)

    val daysAgoTextState = MutableStateFlow("")

    val trialDialogVisible = MutableStateFlow(value = false)

    val chosenImageResourcesShared = SingleLiveEvent<String>()

    val couponCode = SingleLiveEvent<String>()

    /**
     * Starts with an empty string before setCouponFlow runs, so observers of couponCodeFlow
     * receive that initial value first.
     */
    private val _couponCodeFlow = MutableStateFlow<String?>("")
    val couponCodeFlow: LiveData<String?> = _couponCodeFlow.asLiveData()


    /**
     * Has no value until fireDismissDialog sets it to true, and nothing in this class sets it back
     * to false.
     */
    val eventDismiss = MutableLiveData<Boolean>()

    private val _eventSuccess = MutableLiveData<Boolean>()
    val eventSuccess: MutableLiveData<Boolean> = _eventSuccess

    private val _eventFailure = MutableLiveData<Boolean>()
    val eventFailure: MutableLiveData<Boolean> = _eventFailure

    fun fireDismissDialog() {
        eventDismiss.value = true
    }

    fun fireCompleteDialog() {
        addSuccessDialogVisibility.value = true
    }

    fun openTrialDialog() {
        trialDialogVisible.value = true
    }

    /**
     * openDialog and closeDialog are the only writers of dialogVisibility, so its state is
     * whichever of the two ran last.
     */
    fun openDialog() {
        dialogVisibility.value = true
    }

    fun closeDialog() {
        dialogVisibility.value = false
    }

    fun selectReviewItem(item: ReviewItemModel) {
        selectedReviewItem.value = item
    }

    /**
     * A true result is written to eventSuccess as true and a false one to eventFailure as false,
     * so failure observers receive false; the two branches cover every Boolean, so each call
     * changes exactly one field.
     */
    fun sendResultForDialog(success: Boolean) {
        viewModelScope.launch {
            Log.d("BAA", "COUPONE $success")
            if (success) {
                _eventSuccess.value = (success)
            } else if (!success) {
                _eventFailure.value = (success)
            }
        }
    }

    fun setCouponFlow(code: String) {
        viewModelScope.launch {
            _couponCodeFlow.value = (code)
        }
    }

    fun selectCoupon(it: String) {
        couponCode.value = it
    }

    fun setSliderProgress(progress: Float) {
        sliderProgress.value = progress
    }

    fun chooseImage(it: String) {
        viewModelScope.launch {
            chosenImageResourcesShared.value = (it)
        }
    }

    fun closeDialogBottomSheet() {
        close.value = Unit
    }

    /**
     * Adding a positive 7 moves the date one week ahead of now, not back; the stored text is
     * Date.toString output with time and zone, not a count of days.
     */
    fun setDaysAgo() {
        val calculatedTime = getDaysAgo(7)
        daysAgoTextState.value = calculatedTime.toString()
    }

    private fun getDaysAgo(daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, daysAgo)
        return calendar.time
    }
}
