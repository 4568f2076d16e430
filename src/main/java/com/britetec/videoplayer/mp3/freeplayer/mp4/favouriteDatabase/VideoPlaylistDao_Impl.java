/*
 * Implements the video playlist DAO over videoplaylist_table. Inserts and deletes go through Room
 * entity adapters inside a transaction run by CoroutinesRoom, so callers suspend instead of
 * blocking. The full-table read is a LiveData that the invalidation tracker re-runs whenever the
 * table changes, while the title check is a blocking query. Columns are matched by name, and null
 * text values stay null both when written and when read.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for videoplaylist_table, written from the queries on VideoPlaylistDao.
 */
public final class VideoPlaylistDao_Impl implements VideoPlaylistDao {
    private final RoomDatabase __db;
    /**
     * Both adapters compile their statement from createQuery and call bind for each entity handed
     * to them.
     */
    private final EntityDeletionOrUpdateAdapter<VideoPlaylistModel> __deletionAdapterOfVideoPlaylistModel;
    private final EntityInsertionAdapter<VideoPlaylistModel> __insertionAdapterOfVideoPlaylistModel;

    public VideoPlaylistDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 6 follow the column list of the insert query.
        this.__insertionAdapterOfVideoPlaylistModel = new EntityInsertionAdapter<VideoPlaylistModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VideoPlaylistModel value) {
                // Because of the nullif in the query, an id of 0 is stored as NULL and SQLite
                // assigns a fresh AUTOINCREMENT id. Any other id is written as given and, through
                // REPLACE, overwrites the row that already has it. For example, a model with id 0
                // becomes a new row, while one with id 7 replaces row 7.
                statement.bindLong(1, value.getId());
                bindNullable(statement, 2, value.getThumb());
                bindNullable(statement, 3, value.getUri());
                bindNullable(statement, 4, value.getSongTitle());
                bindNullable(statement, 5, value.getSongPath());
                bindNullable(statement, 6, value.getSongDuration());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `videoplaylist_table` (`id`,`thumb`,`uri`,`songTitle`,`songPath`,`songDuration`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfVideoPlaylistModel = new EntityDeletionOrUpdateAdapter<VideoPlaylistModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, VideoPlaylistModel value) {
                // Only the id is bound, so a model whose other fields differ still deletes the row
                // with its id. An id that matches no row deletes nothing.
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `videoplaylist_table` WHERE `id` = ?";
            }
        };
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object addToPlaylist(final VideoPlaylistModel video, Continuation<? super Unit> continuation) {
        // true runs the callable on Room's transaction executor, and the caller suspends until it
        // returns Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Without setTransactionSuccessful, endTransaction in the finally rolls the insert
                // back, so a failed insert leaves the table unchanged.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVideoPlaylistModel.insert(video);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletFromPlaylist(final VideoPlaylistModel video, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfVideoPlaylistModel.handle(video);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<VideoPlaylistModel>> readAllPlaylist() {
        // The statement is acquired once and reused for every re-run of the callable. It returns
        // to Room's pool only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from videoplaylist_table", 0);
        // The query re-runs each time videoplaylist_table is invalidated while the LiveData has
        // active observers; false means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"videoplaylist_table"}, false, new Callable<List<VideoPlaylistModel>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<VideoPlaylistModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are located by name, so their order in the result does not matter,
                    // and a missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSongTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "songTitle");
                    int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
                    int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "songDuration");
                    List<VideoPlaylistModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each text column is checked with isNull first, so a stored NULL reaches
                        // the model as null instead of being read through getString.
                        VideoPlaylistModel _item = new VideoPlaylistModel(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb), _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri), _cursor.isNull(_cursorIndexOfSongTitle) ? null : _cursor.getString(_cursorIndexOfSongTitle), _cursor.isNull(_cursorIndexOfSongPath) ? null : _cursor.getString(_cursorIndexOfSongPath), _cursor.isNull(_cursorIndexOfSongDuration) ? null : _cursor.getString(_cursorIndexOfSongDuration));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public boolean SearchSong(String songTitle) {
        // exists yields 1 or 0 as the first column of the single result row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select exists(select * from videoplaylist_table where songTitle = ?)", 1);
        // A null title binds NULL, and songTitle = NULL is never true in SQL. The method therefore
        // returns false, even when rows with no title exist.
        if (songTitle == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, songTitle);
        }
        // This is a blocking query, so Room throws if it runs inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
