package com.microsoft.clarity.Ua;

/**
 * Room DAO; CyreZaDatabase.getProgressDao() returns it.
 */
public interface x {
}
