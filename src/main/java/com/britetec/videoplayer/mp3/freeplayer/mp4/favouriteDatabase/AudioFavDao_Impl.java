/*
 * Maps AudioFavModel objects to and from rows of favourite_table by binding model fields to SQL
 * parameters and reading cursor columns back into new models. The constructor builds an insert, a
 * delete by id and a delete by title once against the given database, and every method after it
 * reuses them. Besides the coroutine writes, DeleteSong removes all rows with a given title and
 * SearchSong reports whether a title is present, both on the calling thread.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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
 * Room DAO for favourite_table, the table AudioFavModel declares. Writes run as suspend calls in their own transaction; reads come
 * back either as LiveData that re-queries on change or as a blocking lookup.
 */
public final class AudioFavDao_Impl implements AudioFavDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<AudioFavModel> __deletionAdapterOfAudioFavModel;
    private final EntityInsertionAdapter<AudioFavModel> __insertionAdapterOfAudioFavModel;
    /**
     * One compiled DELETE by title, shared by all DeleteSong calls; each call takes it with
     * acquire and must hand it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSong;

    public AudioFavDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insert binds positions 1 to 6 in the column order of the query below, so a new column
        // must go in the same spot in both places.
        this.__insertionAdapterOfAudioFavModel = new EntityInsertionAdapter<AudioFavModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AudioFavModel value) {
                // The query wraps this slot in nullif, so an id of 0 is written as NULL and SQLite
                // assigns the id for an integer primary key, while an id such as 7 is inserted as
                // 7.
                statement.bindLong(1, value.getId());
                // Each text field binds NULL when its getter returns null, so that column reads
                // back as null in readAllFavAudio.
                if (value.getUri() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUri());
                }
                if (value.getSongTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSongTitle());
                }
                if (value.getSongArtist() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSongArtist());
                }
                if (value.getSongPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSongPath());
                }
                if (value.getSongDur() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSongDur());
                }
            }

            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint, such as an id already
                // present, without an error, so adding an existing favourite leaves the old row
                // untouched.
                return "INSERT OR IGNORE INTO `favourite_table` (`id`,`uri`,`songTitle`,`songArtist`,`songPath`,`songDur`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfAudioFavModel = new EntityDeletionOrUpdateAdapter<AudioFavModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AudioFavModel value) {
                // Only the id is bound, so removal matches on id alone; a model whose id is not in
                // the table deletes nothing and raises no error.
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `favourite_table` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteSong = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches every row with exactly that title, so several favourites under one title
                // are all removed at once.
                return "DELETE FROM favourite_table WHERE songTitle=?";
            }
        };
    }

    @Override
    public Object addToFav(final AudioFavModel audioFavModel, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable on its transaction executor and resume the
        // caller's coroutine with the result.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAudioFavModel.insert(audioFavModel);
                    // Reached only after insert returns; if insert throws, endTransaction in the
                    // finally block rolls the write back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object removeFromFav(final AudioFavModel audioFavModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the id through the delete adapter and runs it; the count of
                    // removed rows is dropped.
                    __deletionAdapterOfAudioFavModel.handle(audioFavModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void DeleteSong(String title) {
        // Throws when called inside a suspending Room transaction, where this blocking write is
        // not allowed.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement holder = this.__preparedStmtOfDeleteSong.acquire();
        // A null title binds NULL, and songTitle=NULL is never true in SQL, so nothing is deleted.
        if (title == null) {
            holder.bindNull(1);
        } else {
            holder.bindString(1, title);
        }
        this.__db.beginTransaction();
        try {
            holder.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in the finally block after the transaction ends, so the shared statement is
            // returned even when the delete fails.
            this.__preparedStmtOfDeleteSong.release(holder);
        }
    }

    @Override
    public LiveData<List<AudioFavModel>> readAllFavAudio() {
        // No parameters, hence zero bind slots; this one statement is re-run each time the
        // LiveData refreshes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favourite_table order by id ASC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"favourite_table"}, false, new Callable<List<AudioFavModel>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<AudioFavModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the order SELECT * returns does not matter; a
                    // missing column throws IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSongTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "songTitle");
                    int _cursorIndexOfSongArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "songArtist");
                    int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
                    int _cursorIndexOfSongDur = CursorUtil.getColumnIndexOrThrow(_cursor, "songDur");
                    // Sized from the row count; an empty table gives an empty list, never null.
                    List<AudioFavModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each nullable text column is checked with isNull first, so SQL NULL
                        // comes back as Java null.
                        AudioFavModel _item = new AudioFavModel(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri), _cursor.isNull(_cursorIndexOfSongTitle) ? null : _cursor.getString(_cursorIndexOfSongTitle), _cursor.isNull(_cursorIndexOfSongArtist) ? null : _cursor.getString(_cursorIndexOfSongArtist), _cursor.isNull(_cursorIndexOfSongPath) ? null : _cursor.getString(_cursorIndexOfSongPath), _cursor.isNull(_cursorIndexOfSongDur) ? null : _cursor.getString(_cursorIndexOfSongDur));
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
        // One bind slot for the title; the pooled statement is released in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favourite_table WHERE songTitle= ?", 1);
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Only the first match is read; no match, including a null title, gives false.
            if (_cursor.moveToFirst()) {
                // first column of the matching row is its id
                int _tmp = _cursor.getInt(0);
                // A matched row whose first column reads as 0 still gives false.
                return _tmp != 0;
            }
            return false;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed, as every field is bound and read as a plain long or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
