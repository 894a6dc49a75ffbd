/*
 * Declares the data-access objects reachable from one RoomDatabase subclass, one abstract accessor
 * per DAO, ten in all, which a concrete subclass must implement; MusicDaoImpl below is built from
 * a RoomDatabase and backs the MusicDao accessor.
 */
package com.cyreza.data.db;

import androidx.room.RoomDatabase;

import com.cyreza.data.db.dao.MusicDao;
import com.cyreza.data.db.dao.WordDao;
import com.microsoft.clarity.Ua.o;
import com.microsoft.clarity.Ua.q;
import com.microsoft.clarity.Ua.u;
import com.microsoft.clarity.Ua.x;
import com.microsoft.clarity.Ua.z;

public abstract class CyreZaDatabase extends RoomDatabase {
   public abstract com.microsoft.clarity.Ua.c getLessonDao();

   public abstract com.microsoft.clarity.Ua.a getVocabularyDao();

   public abstract o getUserDao();

   public abstract q getTranscriptDao();

   public abstract MusicDao getMusicDao();

   public abstract x getProgressDao();

   public abstract z getCatalogDao();

   public abstract u getSubtitleDao();

   public abstract WordDao getWordDao();

   public abstract com.cyreza.data.db.dao.RemoteKeyDao remoteKeyDao();
}
