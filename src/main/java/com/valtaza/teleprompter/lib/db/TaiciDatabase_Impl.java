package com.valtaza.teleprompter.lib.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.j_2;
import m1.q_2;

import o1.f_2;

import q1.c_2;

import taicidb.TaiciDaoImpl;

/**
 * Opens the database, checks the on-disk "taici" schema against the expected one, and hands out
 * one shared TaiciDao.
 */
public final class TaiciDatabase_Impl extends TaiciDatabase {
  /**
   * Volatile so the unlocked read in taiciDao sees a fully built instance.
   */
  public volatile TaiciDao _taiciDao;

  @Override
  public p1.b_2 createOpenHelper(j_2 configuration) {
    final q_2 _openCallback = new q_2(configuration, new q_2.a_2(1) {
      @Override
      public q_2.b_2 a(p1.a_2 _db) {
        // Expected: id is the INTEGER primary key at position 1, createTime a non-null INTEGER,
        // and title and content nullable TEXT. There are no foreign keys and no indices.
        final HashMap<String, f_2.a_2> _columnsTaici = new HashMap<String, f_2.a_2>(4);
        _columnsTaici.put("id", new f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTaici.put("createTime", new f_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsTaici.put("title", new f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsTaici.put("content", new f_2.a_2("content", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysTaici = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTaici = new HashSet<f_2.d_2>(0);
        final f_2 _infoTaici = new f_2("taici", _columnsTaici, _foreignKeysTaici, _indicesTaici);

        // Columns as they exist in the database
        final Cursor _columnsCursor = _db.x("PRAGMA table_info(`taici`)");
        final HashMap<String, f_2.a_2> _existingColumns = new HashMap<String, f_2.a_2>();
        try {
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              // pk is 0 for columns outside the key, otherwise the 1-based position within it; id
              // must report 1.
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new f_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        // Foreign keys as they exist in the database
        final HashSet<f_2.b_2> _existingForeignKeys = new HashSet<f_2.b_2>();
        final Cursor _foreignKeysCursor = _db.x("PRAGMA foreign_key_list(`taici`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // Column pairs for all keys are read once, then grouped by key id. A two-column key
          // gives rows with seq 0 and 1 sharing one id.
          final List<f_2.c_2> _mappings = f_2.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            // only the first row of each key carries its table and actions
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _columnNames = new ArrayList<String>();
              final ArrayList<String> _referenceColumnNames = new ArrayList<String>();
              // Gathers every column pair of this key, in mapping order.
              for (f_2.c_2 _mapping : _mappings) {
                if (_mapping.a == _id) {
                  _columnNames.add(_mapping.c);
                  _referenceColumnNames.add(_mapping.d);
                }
              }
              _existingForeignKeys.add(new f_2.b_2(_foreignKeysCursor.getString(_tableIndex),
                  _foreignKeysCursor.getString(_onDeleteIndex), _foreignKeysCursor.getString(_onUpdateIndex),
                  _columnNames, _referenceColumnNames));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // Indices as they exist in the database; null when they cannot be read completely
        final Cursor _indicesCursor = _db.x("PRAGMA index_list(`taici`)");
        HashSet<f_2.d_2> _existingIndices = null;
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            final HashSet<f_2.d_2> _indices = new HashSet<f_2.d_2>();
            boolean _complete = true;
            while (_indicesCursor.moveToNext()) {
              // Only indices made by CREATE INDEX (origin "c") count. SQLite's own primary-key and
              // UNIQUE indices are skipped, matching the empty expected set.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final f_2.d_2 _index = f_2.b(_db, _indicesCursor.getString(_nameIndex),
                  _indicesCursor.getInt(_uniqueIndex) == 1);
              // One unreadable index abandons the whole set.
              if (_index == null) {
                _complete = false;
                break;
              }
              _indices.add(_index);
            }
            if (_complete) {
              _existingIndices = _indices;
            }
          }
        } finally {
          _indicesCursor.close();
        }

        final f_2 _existingTaici = new f_2("taici", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference in columns, foreign keys or indices fails validation. The message names
        // the entity class and shows both descriptions.
        if (! _infoTaici.equals(_existingTaici)) {
          return new q_2.b_2(false, "taici(com.valtaza.teleprompter.lib.db.TaiciBean).\n"
                  + " Expected:\n" + _infoTaici + "\n"
                  + " Found:\n" + _existingTaici);
        }
        return new q_2.b_2(true, null);
      }
    }, "b7c5a8d5e19ca02377a4a808e4ecb463", "1be5af5311c4d119a33df00a6893871d");
    // The context comes from configuration.b and is required; the file name from configuration.c
    // is passed on unchecked.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured factory must be the framework one
    final c_2 _factory = (c_2) configuration.a;
    return new q1.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified of changes to "taici" only; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "taici");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread.
    super.assertNotMainThread();
    final p1.a_2 _db = super.getOpenHelper().j();
    try {
      // These steps run in finally, after endTransaction, even if the delete throws. The
      // checkpoint flushes the write-ahead log, and VACUUM must run outside a transaction.
      super.beginTransaction();
      _db.q("DELETE FROM `taici`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.x("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.C()) {
        _db.q("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // TaiciDao needs no type converters.
    _typeConvertersMap.put(TaiciDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends n1.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends n1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends n1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<n1.b_2> getAutoMigrations(
      Map<Class<? extends n1.a_2>, n1.a_2> autoMigrationSpecs) {
    // There are no automatic migrations.
    return Arrays.asList(new n1.b_2[0]);
  }

  @Override
  public TaiciDao taiciDao() {
    // The fast path skips the lock once the DAO exists. The locked re-check makes concurrent first
    // calls share one TaiciDaoImpl.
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
