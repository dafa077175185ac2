/*
 * Declares the Room database over six entity classes at schema version 1. Room implements the
 * abstract getters, each returning one DAO, and two more methods forward to them under other
 * names.
 */
package com.cydelin.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.CacheDao;
import app.db.ItemDao;
import app.db.LiveStatusDao;
import app.db.RecordDao;
import app.db.StatusDao;
import app.db.TagDao;
import app.db.UserDao;
import app.media.MovieItem;
import app.player.model.ProgressReport;
import entities.WatchlistRequest;
import entity.Episode;
import episodes.Episode2;
import media.WatchlistItem;

/**
 * exportSchema is false, so Room writes no schema file; changing any listed entity needs a version
 * bump and a migration, or Room fails when it opens the database.
 */
@Database(entities = {MovieItem.class, Episode2.class, WatchlistItem.class, WatchlistRequest.class, Episode.class,
        ProgressReport.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract LiveStatusDao getPageDao();
    public abstract RecordDao getGenreDao();
    public abstract CacheDao getEpisodeDao();
    public abstract UserDao getCastDao();
    public abstract ItemDao getFavoriteDao();
    public abstract TagDao getHistoryDao();
    public abstract StatusDao getSourceDao();

    // The names the module's providers call; Room takes each DAO once, so these hand on.
    public StatusDao streamDao() {
        return getSourceDao();
    }

    public TagDao mediaDao() {
        return getHistoryDao();
    }
}
