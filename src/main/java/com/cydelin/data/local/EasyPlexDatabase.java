package com.cydelin.data.local;

import dao.CastDao;
import dao.EpisodeDao;
import dao.FavoriteDao;
import dao.GenreDao;
import dao.HistoryDao;
import dao.PageDao;
import dao.SourceDao;

import persistence.BaseDatabase;

/**
 * Abstract: callers reach each DAO only through these getters, and never construct one themselves.
 */
public abstract class EasyPlexDatabase extends BaseDatabase {
    public abstract PageDao getPageDao();
    public abstract GenreDao getGenreDao();
    public abstract EpisodeDao getEpisodeDao();
    public abstract CastDao getCastDao();
    public abstract FavoriteDao getFavoriteDao();
    public abstract HistoryDao getHistoryDao();
    public abstract SourceDao getSourceDao();
}
