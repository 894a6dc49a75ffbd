package com.microsoft.clarity.Ua;

/**
 * Room DAO; CyreZaDatabase.getTranscriptDao() returns it.
 */
public interface q {
}
