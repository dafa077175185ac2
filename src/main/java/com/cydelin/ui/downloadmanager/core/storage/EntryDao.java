package com.cydelin.ui.downloadmanager.core.storage;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import q6.DownloadEntry;

@Dao
public interface EntryDao {
    /** The downloads list, newest last, updated whenever a download or one of its parts changes. */
    @Transaction
    @Query("SELECT * FROM download_info ORDER BY dateAdded")
    LiveData<List<DownloadEntry>> observeAll();
}
