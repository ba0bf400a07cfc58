/*
 * Tables and columns follow the model classes as they are used, not a mapping in litepal.xml, so
 * there is no database version or upgrade step as in LitePal.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for LitePal's DataSupport: rows are kept in the app's SQLite database "litepal.db".
 * Each model class has a table named after the class, with an "id" INTEGER PRIMARY KEY and one
 * column per non-static, non-transient field of a primitive, boxed or String type (a field named
 * id is not stored). Tables and missing columns are created on first use. A List field whose
 * element type extends DataSupport is stored as rows of that type's table, linked by a column
 * "<parent class name lower-cased>_id": saving the parent saves (or updates) its children, finding
 * the parent loads them back, deleting all parents deletes the linked children. All values are
 * bound as parameters. Every call is synchronized on DataSupport.class, so background threads may
 * save while the UI thread reads.
 */
public class DataSupport {

    private static final String DB_NAME = "litepal.db";
    private static Context sContext;
    private static SQLiteDatabase sDb;
    /** Tables (and link columns) already checked against the database that is open now. */
    private static final Set<String> sReady = new HashSet<>();

    /** Row id once saved or read back; transient so Gson leaves it out of the JSON. */
    private transient long baseObjId;

    public static synchronized void useContext(Context context) {
        if (sDb != null) {
            sDb.close();
        }
        sDb = null;
        sReady.clear();
        sContext = context;
    }

    /** Inserts this row, or updates it when it was saved before; also saves its child lists. */
    public boolean save() {
        synchronized (DataSupport.class) {
            store(null, 0);
            // This always returns true, because a failed insert or update throws from store();
            // LitePal's save() catches the error and returns false.
            return true;
        }
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T model : collection) {
                ((DataSupport) model).store(null, 0);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        // This is eager: every parent comes back with its child lists filled, which LitePal's
        // findAll with only a class does not do.
        return load(modelClass, null, 0);
    }

    public static synchronized int deleteAll(Class<?> modelClass) {
        int count = db().delete(quote(table(modelClass, null)), null, null);
        String link = linkColumn(modelClass);
        for (Field f : children(modelClass)) {
            db().delete(quote(table(elementType(f), link)), quote(link) + " IS NOT NULL", null);
        }
        return count;
    }

    public static synchronized boolean isExist(Class<?> modelClass) {
        return DatabaseUtils.queryNumEntries(db(), quote(table(modelClass, null))) > 0;
    }

    private void store(String link, long parentId) {
        try {
            String table = quote(table(getClass(), link));
            ContentValues values = new ContentValues();
            for (Field f : columns(getClass())) {
                put(values, quote(f.getName()), f.get(this));
            }
            if (link != null) {
                values.put(quote(link), parentId);
            }
            if (baseObjId <= 0 || db().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) == 0) {
                baseObjId = db().insertOrThrow(table, null, values);
            }
            String childLink = linkColumn(getClass());
            for (Field f : children(getClass())) {
                Collection<?> list = (Collection<?>) f.get(this);
                if (list != null) {
                    for (Object child : list) {
                        ((DataSupport) child).store(childLink, baseObjId);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> List<T> load(Class<T> modelClass, String link, long parentId) {
        String table = quote(table(modelClass, link));
        Cursor cursor = link == null
                ? db().rawQuery("SELECT * FROM " + table + " ORDER BY id", null)
                : db().rawQuery("SELECT * FROM " + table + " WHERE " + quote(link) + " = ? ORDER BY id",
                new String[]{String.valueOf(parentId)});
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(read(modelClass, cursor));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) throws Exception {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        for (Field f : columns(modelClass)) {
            int i = cursor.getColumnIndex(f.getName());
            if (i < 0 || cursor.isNull(i)) {
                continue;
            }
            Class<?> t = f.getType();
            Object value;
            if (t == String.class) {
                value = cursor.getString(i);
            } else if (t == int.class || t == Integer.class) {
                value = cursor.getInt(i);
            } else if (t == long.class || t == Long.class) {
                value = cursor.getLong(i);
            } else if (t == short.class || t == Short.class) {
                value = cursor.getShort(i);
            } else if (t == byte.class || t == Byte.class) {
                value = (byte) cursor.getInt(i);
            } else if (t == boolean.class || t == Boolean.class) {
                value = cursor.getInt(i) != 0;
            } else if (t == float.class || t == Float.class) {
                value = cursor.getFloat(i);
            } else {
                value = cursor.getDouble(i);
            }
            f.set(model, value);
        }
        // The row id goes only into baseObjId, so a model field named id keeps its default value,
        // whereas LitePal fills that field in.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        ((DataSupport) model).baseObjId = id;
        String link = linkColumn(modelClass);
        for (Field f : children(modelClass)) {
            f.set(model, load(elementType(f), link, id));
        }
        return model;
    }

    private static SQLiteDatabase db() {
        if (sDb == null || !sDb.isOpen()) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            sDb = sContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            sReady.clear();
        }
        return sDb;
    }

    /** Creates the class's table and any missing columns (plus the link column if given). */
    private static String table(Class<?> modelClass, String link) {
        String name = modelClass.getSimpleName();
        SQLiteDatabase db = db();
        if (sReady.add(name + "/" + link)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(name) + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> have = new HashSet<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(name) + ")", null);
            while (cursor.moveToNext()) {
                have.add(cursor.getString(1).toLowerCase(Locale.US));
            }
            cursor.close();
            Map<String, String> wanted = new LinkedHashMap<>();
            for (Field f : columns(modelClass)) {
                wanted.put(f.getName(), sqlType(f.getType()));
            }
            if (link != null) {
                wanted.put(link, "INTEGER");
            }
            for (Map.Entry<String, String> column : wanted.entrySet()) {
                if (have.add(column.getKey().toLowerCase(Locale.US))) {
                    db.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(column.getKey()) + " " + column.getValue());
                }
            }
        }
        return name;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field f : fields(modelClass)) {
            if (sqlType(f.getType()) != null && !f.getName().equalsIgnoreCase("id")) {
                fields.add(f);
            }
        }
        return fields;
    }

    private static List<Field> children(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field f : fields(modelClass)) {
            if (elementType(f) != null) {
                fields.add(f);
            }
        }
        return fields;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** The element class of a List field holding DataSupport rows, else null. */
    private static Class<?> elementType(Field f) {
        if (!f.getType().isAssignableFrom(ArrayList.class) || !(f.getGenericType() instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        if (arg instanceof Class && DataSupport.class.isAssignableFrom((Class<?>) arg)) {
            return (Class<?>) arg;
        }
        return null;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if ((t.isPrimitive() && t != char.class) || t == Integer.class || t == Long.class
                || t == Short.class || t == Byte.class || t == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static String linkColumn(Class<?> parentClass) {
        return parentClass.getSimpleName().toLowerCase(Locale.US) + "_id";
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, ((Number) value).longValue());
        }
    }
}
