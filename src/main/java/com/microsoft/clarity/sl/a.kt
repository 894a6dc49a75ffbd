package com.microsoft.clarity.sl

/**
 * A mapper from one model to another.
 */
interface a {
    /**
     * Untyped both ways, so callers must cast the result to the model they expect.
     */
    fun a(data: Any?): Any?
}
