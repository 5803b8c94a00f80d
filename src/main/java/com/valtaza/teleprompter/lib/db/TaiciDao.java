/*
 * Room access to the taici table: insert, update, a batch delete and a LiveData query of every row
 * that emits again whenever the table changes.
 */
package com.valtaza.teleprompter.lib.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TaiciDao {
    @Insert
    void insert(TaiciBean taiciBean);

    @Update
    void update(TaiciBean taiciBean);

    /**
     * Returns the number of rows actually removed.
     */
    @Delete
    int delete(List<TaiciBean> taiciBeans);

    @Query("SELECT * FROM taici")
    LiveData<List<TaiciBean>> getTaiciBeans();
}
