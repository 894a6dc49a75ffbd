package com.microsoft.clarity.Ua;

/**
 * Room DAO of one group of catalog tables; CyreZaDatabase.getUserDao() returns it.
 */
public interface o {
}
