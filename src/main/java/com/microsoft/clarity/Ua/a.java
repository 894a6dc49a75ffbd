package com.microsoft.clarity.Ua;

/**
 * Room DAO of one group of catalog tables; CyreZaDatabase.getVocabularyDao() returns it.
 */
public interface a {
}
