package org.greenrobot.greendao;

import android.database.Cursor;

import java.util.List;

// Loads entities from a cursor through the given DAO, closing the cursor afterwards.
public final class OooO<T> {
    private final AbstractDao<T,?> dao;

    public OooO(AbstractDao<T,?> dao) {
        this.dao = dao;
    }

    /**
     * Loads every row. The DAO closes the cursor, so it cannot be reused.
     */
    public List<T> loadAllAndCloseCursor(final Cursor cursor) {
        return dao.loadAllAndCloseCursor(cursor);
    }

    /**
     * Expects at most one row, and also closes the cursor.
     */
    public T loadUniqueAndCloseCursor(final Cursor cursor) {
        return dao.loadUniqueAndCloseCursor(cursor);
    }

}
