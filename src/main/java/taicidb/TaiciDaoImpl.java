/*
 * Implements TaiciDao for the taici table with Room. Three statement adapters, built once in the
 * constructor, bind a TaiciBean's id, createTime, title and content for insert, delete by id and
 * update by id. Each write runs its adapter inside its own transaction, which commits only if the
 * statement finishes. getTaiciBeans returns LiveData that reruns a SELECT of every row whenever
 * Room's invalidation tracker sees the table change. bindRest is shared by insert and update, so
 * both map the last three columns the same way.
 */
package taicidb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.teleprompter.lib.db.TaiciBean;
import com.valtaza.teleprompter.lib.db.TaiciDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * TaiciDao over Room, in the form Room's annotation processor gives it.
 */
public final class TaiciDaoImpl implements TaiciDao {
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and reuses it for every insert call on this DAO.
   */
  private final EntityInsertionAdapter<TaiciBean> __insertionAdapterOfTaiciBean;

  private final EntityDeletionOrUpdateAdapter<TaiciBean> __deletionAdapterOfTaiciBean;

  /**
   * Delete and update use the same adapter type and differ only in their SQL and bind order.
   */
  private final EntityDeletionOrUpdateAdapter<TaiciBean> __updateAdapterOfTaiciBean;

  public TaiciDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaiciBean = new EntityInsertionAdapter<TaiciBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean not yet saved gets its key from the
        // database instead of being stored with id 0. OR ABORT makes a conflicting row throw, and
        // the surrounding transaction then rolls back.
        return "INSERT OR ABORT INTO `taici` (`id`,`createTime`,`title`,`content`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaiciBean value) {
        stmt.bindLong(1, value.getId());
        bindRest(stmt, value);
      }
    };
    this.__deletionAdapterOfTaiciBean = new EntityDeletionOrUpdateAdapter<TaiciBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `taici` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaiciBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTaiciBean = new EntityDeletionOrUpdateAdapter<TaiciBean>(__db) {
      @Override
      public String createQuery() {
        // Argument 1 writes the id and argument 5 finds the row by id. Both come from the same
        // getId, so the key itself never changes.
        return "UPDATE OR ABORT `taici` SET `id` = ?,`createTime` = ?,`title` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaiciBean value) {
        stmt.bindLong(1, value.getId());
        bindRest(stmt, value);
        // Binds the WHERE id again after bindRest has filled slots 2 to 4.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /** Binds createTime, title and content to arguments 2 to 4. */
  private static void bindRest(SupportSQLiteStatement stmt, TaiciBean value) {
    stmt.bindLong(2, value.getCreateTime());
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getContent() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getContent());
    }
  }

  @Override
  public void insert(final TaiciBean taiciBean) {
    // Rejects a call made while a suspending transaction is open, then wraps the insert in a
    // transaction. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaiciBean.insert(taiciBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaiciBean taiciBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one bean. If no row has its id, nothing changes and no
      // error is raised.
      __updateAdapterOfTaiciBean.handle(taiciBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<TaiciBean> taiciBeans) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each bean by id in this one transaction and returns the number of
      // rows removed. Beans with no matching row add 0, and an empty list returns 0.
      _total += __deletionAdapterOfTaiciBean.handleMultiple(taiciBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TaiciBean>> getTaiciBeans() {
    final String _sql = "SELECT * FROM taici";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the taici table, and false means the query is not run inside a
    // transaction. The Callable runs again after each change to the table, feeding a fresh list to
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"taici"}, false, new Callable<List<TaiciBean>>() {
      @Override
      public List<TaiciBean> call() throws Exception {
        // The shared statement is re-executed on every rerun, so it must stay alive as long as the
        // LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // Presized to the row count. An empty table gives an empty list, never null.
          final List<TaiciBean> _result = new ArrayList<TaiciBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaiciBean _item = new TaiciBean();
            // id is read as int even though it is bound with bindLong.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the statement back to Room's pool only once the Callable is garbage collected,
        // because every rerun reuses it.
        _statement.release();
      }
    });
  }
}
