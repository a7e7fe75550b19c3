package com.telmeno.core.statistics.cache.repository;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface IStatDao {

    @Query("SELECT * FROM table_stat_event WHERE is_upload = 0 LIMIT 200")
    List<Stat> getWaitUpload();

    @Query("SELECT count(*) From  table_stat_event WHERE is_upload = 0")
    int getWaitUploadCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWaitUpload(Stat stat);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWaitUpload(List<Stat> stats);

    // 将is_upload更新 为 1
    @Query("UPDATE table_stat_event SET is_upload = 1 WHERE session_id IN (:stats)")
    void updateIsUpload(List<String> stats);

    // 将上传失败 重置 is_upload
    @Query("UPDATE table_stat_event SET is_upload = 0 WHERE is_upload = 1 AND uploaded = 0")
    void updateUnSuccess();

    // 将上传成功的 uploaded 更新 为 1
    @Query("UPDATE table_stat_event SET uploaded = 1 WHERE session_id IN (:stats)")
    void uploadSuccess(List<String> stats);

    // 清除上传成功的
    @Query("DELETE FROM table_stat_event WHERE uploaded = 1")
    void deleteSuccess();
}
