/*
 * Keeps the songs of an audio playlist in audio_playlist_table, binding AudioPlaylistModel fields
 * to insert parameters and reading rows back into new models. The constructor prepares an insert
 * that skips conflicting rows and a delete keyed on id, and addToPlaylist and removeFromPlaylist
 * reuse them as suspend writes, each in its own transaction. readAllPlaylist hands out LiveData
 * ordered by id that re-queries when the table changes, and SearchSong runs on the caller's thread
 * to test whether a title is stored.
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
 * Room DAO for audio_playlist_table, the table AudioPlaylistModel declares. It has the same shape
 * as the audio favourites DAO.
 */
public final class AudioPlaylistDao_Impl implements AudioPlaylistDao {
    private final RoomDatabase __db;
    /**
     * Deletes by primary key only; built once and shared by every removeFromPlaylist call.
     */
    private final EntityDeletionOrUpdateAdapter<AudioPlaylistModel> __deletionAdapterOfAudioPlaylistModel;
    /**
     * Built once in the constructor; every addToPlaylist call reuses its compiled statement.
     */
    private final EntityInsertionAdapter<AudioPlaylistModel> __insertionAdapterOfAudioPlaylistModel;

    public AudioPlaylistDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 6 follow the column list of the insert query. The two must stay in
        // step.
        this.__insertionAdapterOfAudioPlaylistModel = new EntityInsertionAdapter<AudioPlaylistModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AudioPlaylistModel value) {
                // nullif in the query turns an id of 0 into NULL, so SQLite assigns the id for an
                // integer primary key; an id of 12 is kept as 12.
                statement.bindLong(1, value.getId());
                // A null text field is stored as NULL and reads back as null.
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
                // OR IGNORE skips a row that would break a constraint, so adding a song whose id
                // is already in the playlist changes nothing and throws nothing.
                return "INSERT OR IGNORE INTO `audio_playlist_table` (`id`,`uri`,`songTitle`,`songArtist`,`songPath`,`songDur`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfAudioPlaylistModel = new EntityDeletionOrUpdateAdapter<AudioPlaylistModel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, AudioPlaylistModel value) {
                // Only the id decides which row goes; the other fields of the passed model are not
                // compared.
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `audio_playlist_table` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object addToPlaylist(final AudioPlaylistModel audioPlaylistModel, Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction executor; the caller's coroutine
        // suspends until it finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAudioPlaylistModel.insert(audioPlaylistModel);
                    // Reached only when insert returned; after an exception, endTransaction
                    // commits nothing.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object removeFromPlaylist(final AudioPlaylistModel audioPlaylistModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An id absent from the table deletes zero rows without error.
                    __deletionAdapterOfAudioPlaylistModel.handle(audioPlaylistModel);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<AudioPlaylistModel>> readAllPlaylist() {
        // Zero bind slots; this one statement is re-run for every refresh of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audio_playlist_table order by id ASC", 0);
        // The table-name array tells the invalidation tracker what to watch, so any write to
        // audio_playlist_table re-runs call().
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"audio_playlist_table"}, false, new Callable<List<AudioPlaylistModel>>() {
            @Override
            protected void finalize() {
                // Released only when the callable is collected, because each refresh reuses the
                // statement.
                _statement.release();
            }

            @Override
            public List<AudioPlaylistModel> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looking up indices by name keeps the mapping right whatever column order
                    // SELECT * returns; a missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    int _cursorIndexOfSongTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "songTitle");
                    int _cursorIndexOfSongArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "songArtist");
                    int _cursorIndexOfSongPath = CursorUtil.getColumnIndexOrThrow(_cursor, "songPath");
                    int _cursorIndexOfSongDur = CursorUtil.getColumnIndexOrThrow(_cursor, "songDur");
                    // Sized from the row count; an empty table gives an empty list.
                    List<AudioPlaylistModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The isNull checks turn SQL NULL into Java null for each text field.
                        AudioPlaylistModel _item = new AudioPlaylistModel(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri), _cursor.isNull(_cursorIndexOfSongTitle) ? null : _cursor.getString(_cursorIndexOfSongTitle), _cursor.isNull(_cursorIndexOfSongArtist) ? null : _cursor.getString(_cursorIndexOfSongArtist), _cursor.isNull(_cursorIndexOfSongPath) ? null : _cursor.getString(_cursorIndexOfSongPath), _cursor.isNull(_cursorIndexOfSongDur) ? null : _cursor.getString(_cursorIndexOfSongDur));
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
        // Exact match on songTitle, so a title that differs in any character is not found.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audio_playlist_table WHERE songTitle= ?", 1);
        // A null title binds NULL; songTitle= NULL is never true, so the result is false.
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        // Throws when called inside a suspending Room transaction, where this blocking read is not
        // allowed.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // first column of the matching row is its id
                int _tmp = _cursor.getInt(0);
                // A matched row whose first column reads as 0 still gives false.
                return _tmp != 0;
            }
            return false;
        } finally {
            _cursor.close();
            // Returns the pooled statement even if reading the cursor throws.
            _statement.release();
        }
    }

    /**
     * No type converters are used, since every field is a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
