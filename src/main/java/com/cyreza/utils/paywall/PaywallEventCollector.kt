/*
 * Adapts a no-argument lambda to a FlowCollector: every emitted value is ignored, and each
 * emission runs the lambda and then calls b() on the manager.
 */
package com.cyreza.utils.paywall

import com.microsoft.clarity.pe.a
import com.microsoft.clarity.pe.b
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal collector implementation to wrap the lambda.
 */
internal class PaywallEventCollector(
    private val action: () -> Unit,
    private val paywallManager: b
) : FlowCollector<a> {
    override suspend fun emit(value: a) {
        onPaywallEvent(value)
    }

    @Suppress("UNUSED_PARAMETER")
    private suspend fun onPaywallEvent(event: a) {
        action()
        paywallManager.b()
    }
}
