package com.microsoft.clarity.coroutines

import kotlinx.coroutines.Job

/** Cancels the job unless it has finished already. */
fun Job.cancelIfActive() {
    // isActive is also false once the job is cancelled, so a repeat call does nothing.
    if (isActive) cancel()
}
