/*
 * Turns each product emitted by the source flow into its formattedPrice string, so a product
 * stream becomes a price-text stream that runs only while collected.
 */
package com.cyreza.presentation.freemium.firstvisit

import com.microsoft.clarity.billing.ProductPrice as ProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnnualPlanPriceFlow(
    private val source: Flow<ProductDetail>
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            val formattedPrice = it.formattedPrice
            collector.emit(formattedPrice)
        }
    }
}
