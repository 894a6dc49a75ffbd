/*
 * Asks why the user is learning a language and lists seven fixed reasons. It reports choices
 * through two callbacks: onReasonSelected on every tap, and onReasonsSelected when continue is
 * pressed. Each tap re-evaluates whether continue is enabled from the adapter's selection.
 * showLanguage and showSelectedReasons use the view and the lateinit adapter, so they must only be
 * called after onViewCreated.
 */
package com.cyreza.presentation.preferences.reason_preferences

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import ma.ViewIds

class ReasonsToLearnPreferencesFragment :
    Fragment(R.layout.reasons_to_learn_preferences_fragment) {
    /**
     * Receives the reasons field, with its isSelected flags, when continue is pressed.
     */
    var onReasonsSelected: ((List<LearningReason>) -> Unit)? = null
    var onReasonSelected: ((LearningReason) -> Unit)? = null

    private lateinit var adapter: ReasonsAdapter

    /**
     * Question prefix. showLanguage appends a space, the language and a question mark.
     */
    private val title = "Why are you learning"

    private val reasons = arrayListOf(
        LearningReason.Reason1,
        LearningReason.Reason2,
        LearningReason.Reason3,
        LearningReason.Reason4,
        LearningReason.Reason5,
        LearningReason.Reason6,
        LearningReason.Reason7
    )

    fun showLanguage(language: String) {
        Log.d("BAA", language)

        // For language "Spanish" the text becomes "Why are you learning Spanish?". requireView
        // throws if the view does not exist yet.
        requireView().findViewById<TextView>(ViewIds.questionText).text =
            "$title $language?"
    }

    fun showSelectedReasons(selectedReasons: List<LearningReason>) {
        // Matches by key and only ever sets isSelected to true. Reasons missing from
        // selectedReasons keep their earlier flag, and an empty list changes nothing.
        reasons.forEach { preReason ->
            if (selectedReasons.any { it.key == preReason.key }) {
                preReason.isSelected = true
            }
        }
        // Replaces the adapter's items with the reasons field.
        adapter.setItems(reasons)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = arrayListOf(
            LearningReason.Reason1,
            LearningReason.Reason2,
            LearningReason.Reason3,
            LearningReason.Reason4,
            LearningReason.Reason5,
            LearningReason.Reason6,
            LearningReason.Reason7
        )

        // The lambda reads adapter at tap time, after this assignment has finished. It updates the
        // button before notifying the host.
        adapter = ReasonsAdapter(list) { reason ->
            requireView().findViewById<TextView>(ViewIds.continueButton).isEnabled =
                adapter.hasSelection()
            this.onReasonSelected?.invoke(reason)
        }
        requireView().findViewById<TextView>(ViewIds.continueButton).setOnClickListener {
            // Passes all seven entries of reasons, selected or not.
            onReasonsSelected?.invoke(reasons)
        }

        requireView().findViewById<RecyclerView>(ViewIds.reasonList)
            .addItemDecoration(ReasonItemDecoration(view.context))

        requireView().findViewById<RecyclerView>(ViewIds.reasonList).layoutManager =
            LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL,
                false
            )

        requireView().findViewById<RecyclerView>(ViewIds.reasonList).adapter = adapter

    }

}
