// Stand-in for androidx.room:room-paging 2.6.1, which the registries this build reaches do not
// serve (only 2.8.x, which needs Room 2.8). It keeps the 2.6.1 class name, constructor and
// convertRows(Cursor) that Room's generated DAO code uses, and does the same work.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pages the rows of [sourceQuery] with LIMIT and OFFSET; the source invalidates itself when one
 * of [tables] changes.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            val offset = params.key ?: 0
            val argCount = sourceQuery.argCount
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
            query.copyArgumentsFrom(sourceQuery)
            query.bindLong(argCount + 1, params.loadSize.toLong())
            query.bindLong(argCount + 2, offset.toLong())
            val rows = try {
                db.query(query).use { convertRows(it) }
            } finally {
                query.release()
            }
            // Unlike Room's own LimitOffsetPagingSource, no COUNT query runs, so pages carry no
            // itemsBefore or itemsAfter and no placeholders can be shown.
            LoadResult.Page(
                data = rows,
                prevKey = if (offset > 0) maxOf(0, offset - params.loadSize) else null,
                nextKey = if (rows.size < params.loadSize) null else offset + rows.size,
            )
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
