package com.cyreza.data.db.dao

import com.microsoft.clarity.Va.b

/**
 * Room DAO of table remote_keys: where the paging of each server word list goes on.
 */
interface RemoteKeyDao {
    /** The key stored under the id, or null. */
    fun a(id: String): b?

    /** Stores the key, replacing the one under the same id. */
    fun b(remoteKey: b)
}
