package com.microsoft.clarity.customer

import com.microsoft.clarity.Db.a

/**
 * The params of SendCustomerIoEventUseCase (Db.a) for the user's own event: the user's email
 * stands as the request's id and the user id as its device field; event and time keep Db.a's
 * defaults.
 */
@Suppress("FunctionName")
fun CustomerIoEvent(identifier: String, userId: Long?): a = a(identifier, userId?.toString().orEmpty())
