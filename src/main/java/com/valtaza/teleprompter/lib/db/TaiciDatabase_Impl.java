/*
 * Concrete Room database with one table, taici. createOpenHelper builds a RoomOpenHelper delegate
 * for schema version 1 that creates, drops and validates that table, and wraps it in a framework
 * SQLite open helper. When the database opens, onOpen gives it to the base class and starts the
 * invalidation tracker, which createInvalidationTracker sets up to watch only taici. taiciDao
 * creates a single TaiciDaoImpl on first use, and clearAllTables empties the table off the main
 * thread.
 */
package com.valtaza.teleprompter.lib.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import taicidb.TaiciDaoImpl;

public final class TaiciDatabase_Impl extends TaiciDatabase {
  /**
   * Volatile so that the unsynchronized first check in taiciDao sees a fully built DAO that
   * another thread has published.
   */
  public volatile TaiciDao _taiciDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate is the same identity hash that createAllTables
    // writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: id is the only primary key column (position 1), id and createTime are
        // NOT NULL, and title and content may be null.
        final HashMap<String, TableInfo.Column> _columnsTaici = new HashMap<String, TableInfo.Column>(4);
        _columnsTaici.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTaici.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsTaici.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTaici.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaici = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaici = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaici = new TableInfo("taici", _columnsTaici, _foreignKeysTaici, _indicesTaici);

        // Compares the live table with the expected one; on a mismatch both descriptions go into
        // the failed validation result.
        final TableInfo _existingTaici = TableInfo.read(_db, "taici");
        if (! _infoTaici.equals(_existingTaici)) {
          return new RoomOpenHelper.ValidationResult(false, "taici(com.valtaza.teleprompter.lib.db.TaiciBean).\n"
                  + " Expected:\n" + _infoTaici + "\n"
                  + " Found:\n" + _existingTaici);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses ids of deleted rows for new ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taici` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT, `content` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE overwrites it on each call instead of
        // adding duplicates.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{"b7c5a8d5e19ca02377a4a808e4ecb463"});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only taici is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `taici`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker initializes on the same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "b7c5a8d5e19ca02377a4a808e4ecb463", "1be5af5311c4d119a33df00a6893871d");
    // The context comes from configuration.context and is required; the file name from configuration.name
    // is passed on unchecked.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured factory must be the framework one
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    // The false argument keeps the file in the normal database directory rather than the no-backup
    // one.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the taici table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "taici");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The DELETE runs inside a transaction; if it throws, endTransaction rolls it back.
      _db.execSQL("DELETE FROM `taici`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally even if the delete failed. VACUUM is skipped while an outer
      // transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(TaiciDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Version 1 has no auto migrations.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public TaiciDao taiciDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating one.
    if (_taiciDao != null) {
      return _taiciDao;
    } else {
      synchronized(this) {
        if(_taiciDao == null) {
          _taiciDao = new TaiciDaoImpl(this);
        }
        return _taiciDao;
      }
    }
  }
}
