/*
 * Plain Room entity whose private fields are persisted through the paired getters and setters.
 */
package com.valtaza.teleprompter.lib.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved line (台词): the row of table "taici".
 */
@Keep
@Entity(tableName = "taici")
public class TaiciBean {
    /**
     * Left at 0 before insert, so Room assigns the next id and writes it back through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long createTime;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
