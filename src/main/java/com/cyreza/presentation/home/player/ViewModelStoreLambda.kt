/*
 * Function0 that delegates each call to the wrapped ownerProducer and returns its result
 * unchanged.
 */
package com.cyreza.presentation.home.player

import com.microsoft.clarity.y2.z

class ViewModelStoreLambda(
    private val ownerProducer: Function0<z>,
) : Function0<z> {
    override fun invoke(): z {
        return ownerProducer.invoke()
    }
}
