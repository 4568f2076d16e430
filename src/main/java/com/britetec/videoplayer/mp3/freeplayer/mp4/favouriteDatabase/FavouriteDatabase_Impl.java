/*
 * Builds the Room database behind the four DAOs. On first open, the open helper creates the four
 * tables and the master table and records the schema identity. On each open, it hands the database
 * to the invalidation tracker before any user callbacks run. The TABLES array is shared by table
 * dropping, clearing and change tracking, so a table added to the schema has to be added there as
 * well. Each DAO is created lazily under this object's lock, once per database instance.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room.databaseBuilder loads this class by name. The tables are the ones the DAO _Impl classes
 * read and write, as the entities declare them: users (videos), videoplaylist_table, favourite_table
 * (songs) and audio_playlist_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteDatabase_Impl extends FavouriteDatabase {
    // The order carries no meaning, since none of the tables created below references another.
    private static final String[] TABLES = {"users", "videoplaylist_table", "favourite_table", "audio_playlist_table"};

    // volatile makes the double-checked creation below publish a fully built DAO to other threads.
    private volatile FavouriteDao _favouriteDao;
    private volatile VideoPlaylistDao _videoPlaylistDao;
    private volatile AudioPlaylistDao _audioPlaylistDao;
    private volatile AudioFavDao _audioFavDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // 1 is the schema version handed to the SQLite open helper. A database file at another
        // version goes through migration, or through dropAllTables and createAllTables when no
        // migration applies.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thumb` TEXT, `uri` TEXT, `songTitle` TEXT, `songPath` TEXT, `songDurations` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `videoplaylist_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thumb` TEXT, `uri` TEXT, `songTitle` TEXT, `songPath` TEXT, `songDuration` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT, `songTitle` TEXT, `songArtist` TEXT, `songPath` TEXT, `songDur` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `audio_playlist_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT, `songTitle` TEXT, `songArtist` TEXT, `songPath` TEXT, `songDur` TEXT)");
                // room_master_table keeps the schema identity in a single row with id 42. On later
                // opens, RoomOpenHelper compares that stored hash with the identity passed at the
                // end of this constructor call.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'favdatabase-identity-1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // The list is read into a local so the null check and the loop see the same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and before user callbacks
                // run, so both of them find the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // This check always passes, so a table whose columns differ from the entities is
                // not caught at open. A DAO read such as readAllPlaylist then throws from
                // getColumnIndexOrThrow when a column is absent.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "favdatabase-identity-1", "favdatabase-legacy-1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
        // watches only the TABLES names.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder, since
        // the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes commit together. If one throws, endTransaction rolls back and every
            // table keeps its rows.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after the transaction ends. A full WAL checkpoint writes pending pages
            // into the main file. VACUUM, which SQLite refuses inside a transaction, then shrinks
            // that file, and the inTransaction check skips it while an outer transaction is still
            // open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs;
        // VideoPlaylistDao_Impl reports none.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FavouriteDao.class, FavouriteDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VideoPlaylistDao.class, VideoPlaylistDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AudioPlaylistDao.class, AudioPlaylistDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AudioFavDao.class, AudioFavDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so both this method and getAutoMigrations return empty
        // collections.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public FavouriteDao favouriteDao() {
        // The unsynchronized read serves the usual case, where the DAO already exists. The second
        // check inside the lock stops two threads that both saw null from each creating a DAO.
        if (_favouriteDao == null) {
            synchronized (this) {
                if (_favouriteDao == null) {
                    _favouriteDao = new FavouriteDao_Impl(this);
                }
            }
        }
        return _favouriteDao;
    }

    @Override
    public VideoPlaylistDao videoplaylistDao() {
        if (_videoPlaylistDao == null) {
            synchronized (this) {
                if (_videoPlaylistDao == null) {
                    _videoPlaylistDao = new VideoPlaylistDao_Impl(this);
                }
            }
        }
        return _videoPlaylistDao;
    }

    @Override
    public AudioPlaylistDao audioPlaylistDao() {
        if (_audioPlaylistDao == null) {
            synchronized (this) {
                if (_audioPlaylistDao == null) {
                    _audioPlaylistDao = new AudioPlaylistDao_Impl(this);
                }
            }
        }
        return _audioPlaylistDao;
    }

    @Override
    public AudioFavDao audioFavDao() {
        if (_audioFavDao == null) {
            synchronized (this) {
                if (_audioFavDao == null) {
                    _audioFavDao = new AudioFavDao_Impl(this);
                }
            }
        }
        return _audioFavDao;
    }
}
