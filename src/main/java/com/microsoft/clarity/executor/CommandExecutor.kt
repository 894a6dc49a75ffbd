package com.microsoft.clarity.executor

import com.microsoft.clarity.commands.Command

/** Runs one of the player screen's commands. */
class CommandExecutor(private val command: Command) {
    /**
     * The command runs only when execute is called, and its result is passed back.
     */
    fun execute() = command.execute()
}
