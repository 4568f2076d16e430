/*
 * Keeps favourite videos in the users table, with a thumbnail string alongside uri, title, path
 * and duration. The constructor prepares an insert that skips conflicting rows and a delete by id,
 * and addToFavourite and removeFromFav run them as suspend writes in their own transaction.
 * readFavouriteVideos returns LiveData sorted by title that refreshes whenever users changes, and
 * SearchSong runs on the caller's thread to check whether a row with a given path exists.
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
 * Room DAO for users, the table FavouriteModel declares. It keeps a thumb column, unlike the
 * audio DAOs.
 */
public final class FavouriteDao_Impl implements FavouriteDao {
    private final RoomDatabase __db;
    /**
     * Delete keyed on id, built once and reused by removeFromFav.
     */
    private final EntityDeletionOrUpdateAdapter<FavouriteModel> __deletionAdapterOfFavouriteModel;
    /**
     * Built once; its bind order must follow the column list in its createQuery.
     */
    private final EntityInsertionAdapter<FavouriteModel> __insertionAdapterOfFavouriteModel;

    public FavouriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavouriteModel = new EntityInsertionAdapter<FavouriteModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, FavouriteModel value) {
                // nullif in the query turns an id of 0 into NULL, so SQLite assigns the id for an
                // integer primary key; a nonzero id is stored as given.
                statement.bindLong(1, value.getId());
                if (value.getThumb() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getThumb());
                }
                if (value.getUri() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUri());
                }
                if (value.getSongtitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSongtitle());
                }
                if (value.getSongPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSongPath());
                }
                // getSongDuration fills the songDurations column; the column name differs from the
                // getter, so both this bind and the read in readFavouriteVideos use songDurations.
                if (value.getSongDuration() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSongDuration());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a constraint, such as an id already stored,
                // without an error, so the existing row stays as it was.
                return "INSERT OR IGNORE INTO `users` (`id`,`thumb`,`uri`,`songTitle`,`songPath`,`songDurations`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfFavouriteModel = new EntityDeletionOrUpdateAdapter<FavouriteModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, FavouriteModel value) {
                // Only the id is matched; an unknown id removes nothing.
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `users` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object addToFavourite(final FavouriteModel favouriteModel, Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction executor and suspends the caller
        // until it returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFavouriteModel.insert(favouriteModel);
                    // Skipped if insert throws, so endTransaction then rolls the insert back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object removeFromFav(final FavouriteModel favouriteModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The number of deleted rows from handle is not passed back to the caller.
                    __deletionAdapterOfFavouriteModel.handle(favouriteModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<FavouriteModel>> readFavouriteVideos() {
        // Ordered by songTitle, so the list is alphabetical by title rather than by id, and NULL
        // titles sort first in SQLite ascending order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users order by songTitle ASC", 0);
        // Re-queried on every change to users. The shared statement lives as long as
        // this callable.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<FavouriteModel>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<FavouriteModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name; a missing one, such as a renamed
                    // songDurations, throws IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSongtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "songTitle");
                    int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
                    int _cursorIndexOfSongDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "songDurations");
                    // An empty table gives an empty list.
                    List<FavouriteModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The constructor takes id, thumb, uri, title, path and duration in that
                        // order; each text column goes through isNull so NULL becomes null.
                        FavouriteModel _item = new FavouriteModel(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb), _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri), _cursor.isNull(_cursorIndexOfSongtitle) ? null : _cursor.getString(_cursorIndexOfSongtitle), _cursor.isNull(_cursorIndexOfSongPath) ? null : _cursor.getString(_cursorIndexOfSongPath), _cursor.isNull(_cursorIndexOfSongDuration) ? null : _cursor.getString(_cursorIndexOfSongDuration));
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
    public boolean SearchSong(String title) {
        // The argument is compared against songPath, not songTitle, so the caller has to pass a
        // file path here.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE songPath= ?", 1);
        // A null argument binds NULL, which never equals songPath, so the result is false.
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        // Throws when called inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // first column of the matching row is its id
                int _tmp = _cursor.getInt(0);
                // A matched row whose first column reads as 0 still yields false.
                return _tmp != 0;
            }
            return false;
        } finally {
            _cursor.close();
            // The pooled query goes back even if reading fails.
            _statement.release();
        }
    }

    /**
     * No type converters, as all fields are longs or strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
