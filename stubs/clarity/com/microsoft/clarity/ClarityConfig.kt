// Stand-in for the Microsoft Clarity SDK's ClarityConfig, which no registry here serves: only the
// constructor the app calls.
package com.microsoft.clarity

/**
 * The project id a Clarity session would be recorded under.
 */
class ClarityConfig(val projectId: String)
