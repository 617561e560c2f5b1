/*
 * Stores categories in three tables keyed by CategoryId: the full tag list, the favourites and the
 * promoted tags. The updateAll methods clear one table and reinsert a whole list in a single
 * transaction. addFavorite, removeFavorite and removeTag change single rows. The read methods
 * left-join the favourite and promoted tables, so each returned Category carries both flags.
 * createTable and dropTable receive the database from the open helper during creation and upgrade;
 * every other method fetches its own handle from the stored helper.
 */
package pl.prinodex.polsatsport.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.data.category.Category;

public class TableTag {
	public static final String TABLE_NAME_TAG = "Tag";
	public static final String TABLE_NAME_FAVORITE = "TagIsFavorite";
	public static final String TABLE_NAME_PROMOTED = "TagIsPromoted";

	public static final String COLUMN_ID = "CategoryId";
	public static final String COLUMN_NAME = "Name";
	public static final String COLUMN_IS_FAVORITE = "IsFavorite";
	public static final String COLUMN_IS_PROMOTED = "IsPromoted";
	public static final String COLUMN_IS_HIGH_PRIORITY = "IsHighPriority";

	private EventBus eventBus = EventBus.getDefault();
	private SQLiteOpenHelper mSQLiteHelper;

	public TableTag(SQLiteOpenHelper helper) {
		mSQLiteHelper = helper;
	}

    /**
     * Sets the flag on the caller's own object before building its favourite-row values, then
     * writes the row with replace().
     */
    public void addFavorite(Category category) {
        category.setIsFavorite(true);
        mSQLiteHelper.getWritableDatabase()
                .replace(TABLE_NAME_FAVORITE, null, category.getTagIsFavoriteContentValues());
    }

    /**
     * Any row with the matching CategoryId counts as a favourite; the cursor is closed in finally
     * even if getCount throws.
     */
    public boolean checkIsFavorite(Category category) {
        String[] wehereArg = new String[]{category.getId() + ""};
        Cursor cursor = mSQLiteHelper.getReadableDatabase()
                .query(TABLE_NAME_FAVORITE, null, "CategoryId=?", wehereArg, null, null, null);

        boolean isFavorite = false;
        try {
            if (cursor != null && cursor.getCount() != 0) {
                isFavorite = true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return isFavorite;
    }

	/**
	 * The three statements use "if not exists", so running this on a database that already has the
	 * tables leaves them and their rows untouched. No column is declared unique or a primary key.
	 */
	public void createTable(SQLiteDatabase database) {
		StringBuilder builder = new StringBuilder();
		builder.append("create table if not exists ").append(TABLE_NAME_TAG).append(" ( ")
				.append(COLUMN_ID).append(" integer, ")
				.append(COLUMN_NAME).append(" text").append(" );");
		database.execSQL(builder.toString());

		builder = new StringBuilder();
		builder.append("create table if not exists ").append(TABLE_NAME_FAVORITE).append(" ( ")
				.append(COLUMN_ID).append(" integer, ")
				.append(COLUMN_NAME).append(" text, ")
				.append(COLUMN_IS_FAVORITE).append(" integer").append(" );");

		database.execSQL(builder.toString());

		builder = new StringBuilder();
		builder.append("create table if not exists ").append(TABLE_NAME_PROMOTED).append(" ( ")
				.append(COLUMN_ID).append(" integer, ")
				.append(COLUMN_NAME).append(" text, ")
				.append(COLUMN_IS_PROMOTED).append(" integer, ")
				.append(COLUMN_IS_HIGH_PRIORITY).append(" integer").append(" );");

		database.execSQL(builder.toString());
	}

	public void deleteAllCategories() {
		String[] whereArgs = new String[]{"0"};
		mSQLiteHelper.getWritableDatabase()
				.delete(TABLE_NAME_TAG, COLUMN_IS_PROMOTED + "=?", whereArgs);
    }

    /**
     * Drops all three tables; SqliteManager calls onCreate afterwards to rebuild them.
     */
    public void dropTable(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_TAG);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FAVORITE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PROMOTED);
	}

	/**
	 * Get favorite from TableTag.
	 *
	 * @return list of tag.
	 */
	public List<Category> getFavorites() {
		List<Category> categories = new ArrayList<>();
		SQLiteDatabase database = mSQLiteHelper.getReadableDatabase();
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT ")
				.append("f.").append(COLUMN_ID).append(", ")
				.append("f.").append(COLUMN_NAME).append(", ")
				.append("p.").append(COLUMN_IS_PROMOTED).append(", ")
				.append("f.").append(COLUMN_IS_FAVORITE).append(", ")
				.append("p.").append(COLUMN_IS_HIGH_PRIORITY).append(" ")
				.append("FROM ").append(TABLE_NAME_FAVORITE).append(" AS f LEFT JOIN ")
				.append(TABLE_NAME_PROMOTED).append(" AS p ")
				.append("ON f.").append(COLUMN_ID).append(" = p.").append(COLUMN_ID).append(" ")
				.append("ORDER BY f.").append(COLUMN_NAME).append(" ASC");

		Cursor cursor = database.rawQuery(builder.toString(), null);

		// moveToFirst returns false on an empty result, which leaves the list empty.
		if (cursor.moveToFirst()) {
			do {
				Category tag = new Category();
				tag.setId(cursor.getInt(0));
				tag.setName(cursor.getString(1));
				tag.setPromoted(cursor.getInt(2) != 0);
				tag.setIsFavorite(cursor.getInt(3) != 0);
				tag.setHighPriority(cursor.getInt(4) != 0);
				categories.add(tag);
			} while (cursor.moveToNext());
		}

		if (!cursor.isClosed()) {
			cursor.close();
		}

		return categories;
	}

	/**
	 * Lists every promoted row in the order the database returns them. The favourite flag comes
	 * from the LEFT JOIN and is false when no favourite row matches.
	 */
	public List<Category> getPromotedTags() {
		List<Category> categories = new ArrayList<>();
		SQLiteDatabase database = mSQLiteHelper.getReadableDatabase();
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT ")
				.append("p.").append(COLUMN_ID).append(", ")
				.append("p.").append(COLUMN_NAME).append(", ")
				.append("p.").append(COLUMN_IS_PROMOTED).append(", ")
				.append("f.").append(COLUMN_IS_FAVORITE).append(", ")
				.append("p.").append(COLUMN_IS_HIGH_PRIORITY).append(" ")
				.append("FROM ").append(TABLE_NAME_PROMOTED).append(" AS p LEFT JOIN ")
				.append(TABLE_NAME_FAVORITE)
				.append(" as f ").append("ON p.").append(COLUMN_ID).append(" = f.").append(COLUMN_ID);
		Cursor cursor = database.rawQuery(builder.toString(), null);

		if (cursor.moveToFirst()) {
			do {
				Category tag = new Category();
				tag.setId(cursor.getInt(0));
				tag.setName(cursor.getString(1));
				tag.setPromoted(cursor.getInt(2) != 0);
				tag.setIsFavorite(cursor.getInt(3) != 0);
				tag.setHighPriority(cursor.getInt(4) != 0);
				categories.add(tag);
			} while (cursor.moveToNext());
		}

		if (!cursor.isClosed()) {
			cursor.close();
		}

		return categories;
	}

	/**
	 * Substring search on tag names: "ball" becomes the bound argument "%ball%", matching a name
	 * like "Football". SQLite LIKE ignores ASCII case by default, and any % or _ typed by the user
	 * acts as a wildcard. Only id, name and the favourite flag are filled in.
	 */
	public List<Category> querySearchTags(String strSearch) {
		List<Category> categories = new ArrayList<>();

		StringBuilder builder = new StringBuilder();
		builder.append("SELECT ")
				.append("t").append(".").append(COLUMN_ID).append(", ")
				.append("t").append(".").append(COLUMN_NAME).append(", ")
				.append("f.").append(COLUMN_IS_FAVORITE).append(" ")
				.append("FROM ").append(TABLE_NAME_TAG).append(" AS t")
				.append(" LEFT JOIN ").append(TABLE_NAME_FAVORITE)
				.append(" ").append("AS f ").append("ON t.").append(COLUMN_ID)
				.append(" = f.").append(COLUMN_ID).append(" ").append("WHERE t.").append(COLUMN_NAME)
				.append(" LIKE ?");
		SQLiteDatabase database = mSQLiteHelper.getReadableDatabase();
		Cursor cursor = database.rawQuery(builder.toString(), new String[]{"%" + strSearch + "%"});

		if (cursor.moveToFirst()) {
			do {
				Category tag = new Category();
				tag.setId(cursor.getInt(0));
				tag.setName(cursor.getString(1));
				tag.setIsFavorite(cursor.getInt(2) != 0);
				categories.add(tag);
			} while (cursor.moveToNext());
		}

		if (!cursor.isClosed()) {
			cursor.close();
		}

		return categories;
	}

	/**
	 * Clears the flag on the caller's object and deletes every favourite row with this id.
	 */
	public void removeFavorite(Category category) {
		category.setIsFavorite(false);
		String[] whereArgs = new String[]{String.valueOf(category.getId())};
		mSQLiteHelper.getWritableDatabase()
				.delete(TABLE_NAME_FAVORITE, COLUMN_ID + "=?", whereArgs);
	}

	public void removeTag(Category category) {
		String[] whereArgs = new String[]{String.valueOf(category.getId())};
		mSQLiteHelper.getWritableDatabase()
				.delete(TABLE_NAME_TAG, COLUMN_ID + "=?", whereArgs);
	}

    /**
     * Replaces the whole favourites table with arrTags; an empty list leaves it empty. The DELETE
     * and VACUUM run before the transaction because SQLite cannot VACUUM inside a transaction.
     * Each tag object passed in is marked as a favourite.
     */
    public void updateAllFavorite(List<Category> arrTags) {
        SQLiteDatabase db = mSQLiteHelper.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_NAME_FAVORITE);
        db.execSQL("VACUUM");

		db.beginTransaction();
		for (Category tag : arrTags) {
			tag.setIsFavorite(true);
			db.replace(TABLE_NAME_FAVORITE, null, tag.getTagIsFavoriteContentValues());
		}

		db.setTransactionSuccessful();
		db.endTransaction();
	}

	/**
	 * Same clear, VACUUM and reinsert sequence as updateAllFavorite, applied to the promoted
	 * table.
	 */
	public void updateAllPromotedTag(List<Category> arrPromotedCategories) {
        SQLiteDatabase db = mSQLiteHelper.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_NAME_PROMOTED);
        db.execSQL("VACUUM");

        db.beginTransaction();
		for (Category tag : arrPromotedCategories) {
			db.replace(TABLE_NAME_PROMOTED, null, tag.getTagIsPromotedContentValues());
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Same sequence applied to the full tag table, which querySearchTags reads.
     */
    public void updateAllTags(List<Category> arrCategories) {
        SQLiteDatabase db = mSQLiteHelper.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_NAME_TAG);
        db.execSQL("VACUUM");

		db.beginTransaction();
		for (Category navTag : arrCategories) {
			db.replace(TABLE_NAME_TAG, null, navTag.getTagContentValues());
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
