/*
 * Shows the supported languages in a vertical list and passes the one the user taps to
 * onLanguageSelected. The adapter is built with the fragment, not with the view. The presenter
 * side feeds it through showLanguages, and onViewCreated attaches it to the list with a layout
 * manager and an item decoration.
 */
package com.cyreza.presentation.preferences.language_preferences

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.presentation.LanguagePreferencesView
import ma.ViewIds

class LanguagePreferencesFragment : Fragment(R.layout.language_preferences_fragment),
    LanguagePreferencesView {
    /**
     * Set by the host. While it is null, taps on a language do nothing.
     */
    var onLanguageSelected: ((SupportedLanguage) -> Unit)? = null

    /**
     * The lambda reads onLanguageSelected at tap time, so the callback may be assigned after the
     * adapter exists.
     */
    private val languagesAdapter = LanguagesAdapter {
        onLanguageSelected?.invoke(it)
    }

    override fun showLanguages(supportedLanguages: List<SupportedLanguage>) {
        languagesAdapter.setItems(supportedLanguages)
    }

    /**
     * Shows the message as a short toast.
     */
    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Items run top to bottom in the order the adapter holds them, not reversed.
        requireView().findViewById<RecyclerView>(ViewIds.languageList).layoutManager = LinearLayoutManager(view.context,
            LinearLayoutManager.VERTICAL,
            false)

        requireView().findViewById<RecyclerView>(ViewIds.languageList).addItemDecoration(LanguageItemDecoration(view.context))

        requireView().findViewById<RecyclerView>(ViewIds.languageList).adapter = languagesAdapter

    }
}
