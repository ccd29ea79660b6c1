package org.greenrobot.greendao;

import android.database.Cursor;

import java.util.List;

// Loads entities from a cursor through the given DAO, closing the cursor afterwards.
public final class OooO<T> {
    private final AbstractDao<T,?> OooO00o;

    public OooO(AbstractDao<T,?> dao) {
        this.OooO00o = dao;
    }

    /**
     * Loads every row. The DAO closes the cursor, so it cannot be reused.
     */
    public List<T> OooO00o(final Cursor cursor) {
        return OooO00o.loadAllAndCloseCursor(cursor);
    }

    /**
     * Expects at most one row, and also closes the cursor.
     */
    public T OooO0O0(final Cursor cursor) {
        return OooO00o.loadUniqueAndCloseCursor(cursor);
    }

}
