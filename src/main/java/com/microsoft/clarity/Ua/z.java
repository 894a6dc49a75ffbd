package com.microsoft.clarity.Ua;

/**
 * Room DAO of one group of catalog tables; CyreZaDatabase.getCatalogDao() returns it.
 */
public interface z {
}
