package com.telmeno.core.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A statistics event kept until the server has it.
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "session_id")
    public String sessionId;

    @ColumnInfo(name = "event_name")
    public String eventName;

    @ColumnInfo(name = "content")
    public String content;

    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;

    /** Picked for an upload that has not answered yet. */
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;

    /** The server has it. */
    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;
}
