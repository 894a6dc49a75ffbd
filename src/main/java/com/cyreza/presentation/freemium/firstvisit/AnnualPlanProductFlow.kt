/*
 * For each product list from the source, emits the entry whose productId equals the annual
 * subscription code, or null when the list has none.
 */
package com.cyreza.presentation.freemium.firstvisit

import com.cyreza.domain.models.SubscriptionType
import com.microsoft.clarity.billing.ProductPrice as ProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnnualPlanProductFlow(
    private val source: Flow<List<ProductDetail>>
): Flow<ProductDetail?> {

    override suspend fun collect(collector: FlowCollector<ProductDetail?>) {
        source.collect {
            // find returns the first match, so with duplicate ids only the earliest entry is
            // emitted, and an empty list yields null.
            val product = it.find { product -> product.productId == SubscriptionType.ANNUAL.code }
            collector.emit(product)
        }
    }
}
