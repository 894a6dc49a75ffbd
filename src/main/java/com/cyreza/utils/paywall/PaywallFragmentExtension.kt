package com.cyreza.utils.paywall

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.microsoft.clarity.pe.b
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Set up paywall manager event observation in the Fragment's view lifecycle.
 * Should be called in onViewCreated(), when viewLifecycleOwner is available.
 *
 * Example:
 * ```kotlin
 * class MyFragment : Fragment(R.layout.fragment_my) {
 *     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *         super.onViewCreated(view, savedInstanceState)
 *
 *         // Set up paywall manager observation
 *         setupPaywallManager(paywallManager) {
 *             // Refresh user data
 *             refreshUserData()
 *         }
 *     }
 * }
 * ```
 *
 * @param paywallManager The paywall manager instance to observe
 * @param action Function to execute when a paywall event is received
 */
fun Fragment.setupPaywallManager(
    paywallManager: b,
    action: () -> Unit
) {
    // Use viewLifecycleOwner to ensure lifecycleScope is available
    viewLifecycleOwner.lifecycleScope.launch {
        // Only collect events when fragment is on screen (STARTED or RESUMED)
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

            // The fragment's container id is both the key registered with the manager and the
            // filter on events, so events addressed to another id are never delivered here;
            // fragments sharing an id would receive each other's events. Registration reruns every
            // time the view returns to STARTED.
            val fragmentId = this@setupPaywallManager.id

            // Register this fragment with the manager
            paywallManager.a(fragmentId)

            // Collect events from the manager, filtering by screen ID
            paywallManager.c().filterNotNull()
                .filter { it.a() == fragmentId }
                .collect(PaywallEventCollector(action, paywallManager))
        }
    }
}
