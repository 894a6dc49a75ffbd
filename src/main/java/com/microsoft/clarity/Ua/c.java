package com.microsoft.clarity.Ua;

/**
 * Room DAO of one group of catalog tables; CyreZaDatabase.getLessonDao() returns it.
 */
public interface c {
}
