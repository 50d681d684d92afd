/*
 * Maps the Numbers entity to the NUMBERS SQLite table for greenDAO, with an autoincrement _id, a
 * TIME text column and seven DATAxx text columns. Writes go through bindValues, and reads go
 * through readKey and the two readEntity methods. All of them rely on one column order: a
 * property's ordinal is its cursor offset, and the ordinal plus one is its statement parameter
 * index. data01 and data02 hold List<String> values that MovieCastsConvert turns into text and
 * back.
 */
package com.pelletro.statistics_number.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelletro.statistics_number.Enity.MovieCastsConvert;
import com.pelletro.statistics_number.Enity.Numbers;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NumbersDao extends AbstractDao<Numbers, Long> {

    public static final String TABLENAME = "NUMBERS";

    public static class Properties {
        /**
         * Ordinals 0 to 8 must stay in step with the column order in createTable and with the
         * indexes in bindValues and readEntity; for example, Data03 has ordinal 4, cursor offset 4
         * and bind index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Data01 = new Property(2, String.class, "data01", false, "DATA01");
        public final static Property Data02 = new Property(3, String.class, "data02", false, "DATA02");
        public final static Property Data03 = new Property(4, String.class, "data03", false, "DATA03");
        public final static Property Data04 = new Property(5, String.class, "data04", false, "DATA04");
        public final static Property Data05 = new Property(6, String.class, "data05", false, "DATA05");
        public final static Property Data06 = new Property(7, String.class, "data06", false, "DATA06");
        public final static Property Data07 = new Property(8, String.class, "data07", false, "DATA07");
    }

    /**
     * Separate converter instances for data01 and data02, used both when binding and when reading
     * those two columns.
     */
    private final MovieCastsConvert data01Converter = new MovieCastsConvert();
    private final MovieCastsConvert data02Converter = new MovieCastsConvert();

    public NumbersDao(DaoConfig config) {
        super(config);
    }
    
    public NumbersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this on an existing table makes execSQL fail; with it
        // true, the statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, a null id on insert lets SQLite assign
        // the next row id, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"NUMBERS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT," + // 1: time
                "\"DATA01\" TEXT," + // 2: data01
                "\"DATA02\" TEXT," + // 3: data02
                "\"DATA03\" TEXT," + // 4: data03
                "\"DATA04\" TEXT," + // 5: data04
                "\"DATA05\" TEXT," + // 6: data05
                "\"DATA06\" TEXT," + // 7: data06
                "\"DATA07\" TEXT);"); // 8: data07
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NUMBERS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Numbers entity) {
        // Bindings are cleared first because a statement can be reused across entities; a skipped
        // null field then leaves its parameter NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Index 1 is _id, and it stays unbound when id is null, so SQLite generates the key.
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        List<String> data01 = entity.getData01();
        if (data01 != null) {
            // The list is stored in DATA01 as the converter's single String form.
            stmt.bindString(3, data01Converter.convertToDatabaseValue(data01));
        }
 
        List<String> data02 = entity.getData02();
        if (data02 != null) {
            stmt.bindString(4, data02Converter.convertToDatabaseValue(data02));
        }
 
        String data03 = entity.getData03();
        if (data03 != null) {
            stmt.bindString(5, data03);
        }
 
        String data04 = entity.getData04();
        if (data04 != null) {
            stmt.bindString(6, data04);
        }
 
        String data05 = entity.getData05();
        if (data05 != null) {
            stmt.bindString(7, data05);
        }
 
        String data06 = entity.getData06();
        if (data06 != null) {
            stmt.bindString(8, data06);
        }
 
        String data07 = entity.getData07();
        if (data07 != null) {
            stmt.bindString(9, data07);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Numbers entity) {
        // Binds the same values as the DatabaseStatement version, but for the raw Android
        // SQLiteStatement; any change to the columns must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        List<String> data01 = entity.getData01();
        if (data01 != null) {
            stmt.bindString(3, data01Converter.convertToDatabaseValue(data01));
        }
 
        List<String> data02 = entity.getData02();
        if (data02 != null) {
            stmt.bindString(4, data02Converter.convertToDatabaseValue(data02));
        }
 
        String data03 = entity.getData03();
        if (data03 != null) {
            stmt.bindString(5, data03);
        }
 
        String data04 = entity.getData04();
        if (data04 != null) {
            stmt.bindString(6, data04);
        }
 
        String data05 = entity.getData05();
        if (data05 != null) {
            stmt.bindString(7, data05);
        }
 
        String data06 = entity.getData06();
        if (data06 != null) {
            stmt.bindString(8, data06);
        }
 
        String data07 = entity.getData07();
        if (data07 != null) {
            stmt.bindString(9, data07);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key is column
        // offset+0, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Numbers readEntity(Cursor cursor, int offset) {
        // Builds a new Numbers from the nine columns in constructor order; each NULL column
        // becomes a null field, and the text of data01 and data02 goes back to lists through the
        // converters.
        Numbers entity = new Numbers( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : data01Converter.convertToEntityProperty(cursor.getString(offset + 2)), // data01
            cursor.isNull(offset + 3) ? null : data02Converter.convertToEntityProperty(cursor.getString(offset + 3)), // data02
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // data03
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // data04
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // data05
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // data06
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // data07
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Numbers entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // version, so every field, id included, is overwritten.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData01(cursor.isNull(offset + 2) ? null : data01Converter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setData02(cursor.isNull(offset + 3) ? null : data02Converter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setData03(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setData04(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setData05(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setData06(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setData07(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Numbers entity, long rowId) {
        // The SQLite row id is written into the entity after insert, so later update or delete
        // calls on it find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Numbers entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Numbers entity) {
        // An entity counts as keyed only when its id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity.
        return true;
    }
    
}
