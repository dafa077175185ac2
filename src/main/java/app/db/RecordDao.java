package app.db;

import androidx.room.Dao;

/**
 * Handed to ItemRepository with the other DAOs; nothing calls it, so it has no queries.
 */
@Dao
public interface RecordDao {
}
