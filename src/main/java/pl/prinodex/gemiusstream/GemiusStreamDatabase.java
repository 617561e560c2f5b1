/*
 * Persists sargs in SQLite so that sends which failed can be retried later. Each sarg is written
 * as one row per request URL, holding that URL's action text and a sent flag. The table is created
 * in the helper's `onCreate`, and the other statements are compiled once after the database opens.
 * `saveAllActions` inserts new sargs or updates stored ones inside one transaction.
 * `loadGemiusStreamActions` reads every row back as its own sarg. `deleteSendActions` removes rows
 * flagged as sent and drops sent sargs from the in-memory vector. Nearly every failure is caught
 * and ignored, so callers get no error signal apart from `insertAction`'s return code.
 */
package pl.prinodex.gemiusstream;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.Vector;

public class GemiusStreamDatabase
{
    public static final String DATABASE_NAME = "GemiusStream.db";
    /**
     * `onUpgrade` is empty, so raising this number would run no migration.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String GEMIUS_STREAM_TABLE = "GemiusStreamTable";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_ACTION = "action";
    private static final String COLUMN_SEND = "send";

    /**
     * AUTOINCREMENT gives consecutive ids to rows inserted one after another, which
     * `updateAction`'s id arithmetic depends on.
     */
    private static final String CREATE_TABLE_STREAM = "create table "
            + GEMIUS_STREAM_TABLE + " (" + COLUMN_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_ACTION
            + " TEXT, " + COLUMN_SEND
            + " INTEGER);";

    private static final String DELETE_GEMIUS_STREAM = "DELETE FROM "
            + GEMIUS_STREAM_TABLE + " WHERE " + COLUMN_ID
            + "= ? ";

    private static final String DELETE_GEMIUS_STREAM_SEND = "DELETE FROM "
            + GEMIUS_STREAM_TABLE + " WHERE " + COLUMN_SEND
            + "= 1 ";

    /**
     * The result is per connection, so it yields the id of the last insert executed on `mDB`.
     */
    private static final String GET_LAST_INSERTED_ID = "SELECT last_insert_rowid()";

    private static final String INSERT_GEMIUS_STREAM = "INSERT INTO "
            + GEMIUS_STREAM_TABLE + "(" + COLUMN_ACTION + ","
            + COLUMN_SEND + ") VALUES (?,?)";

    private static final String SELECT_ALL_GEMIUS_STREAM = "SELECT * FROM "
            + GEMIUS_STREAM_TABLE;

    private static final String UPDATE_GEMIUS_STREAM = ("UPDATE " + GEMIUS_STREAM_TABLE
            + " SET " + COLUMN_ACTION + "=?," + COLUMN_SEND + "=? WHERE "
            + COLUMN_ID + " =?;");
    private SQLiteDatabase mDB;

    private SQLiteStatement mDeleteGemiusStream;
    private SQLiteStatement mDeleteGemiusStreamSend;
    /**
     * Set only inside `OpenHelper.onCreate`, through the static setter, and used only there.
     */
    private SQLiteStatement mCreateGemiusStream;
    private SQLiteStatement mInsertGemiusStream;
    private SQLiteStatement mUpdateGemiusStream;

    public GemiusStreamDatabase(Context context)
    {
        // `getWritableDatabase` runs `onCreate` on first creation, before `mDB` is assigned. If
        // creating the table failed silently, the compilations below throw and leave those
        // statements null.
        mDB = new OpenHelper(context, DATABASE_NAME).getWritableDatabase();
        prepareStatements();
    }

    public static SQLiteStatement getCreateGemiusStream(GemiusStreamDatabase gemiusStreamDatabase)
    {
        return gemiusStreamDatabase.mCreateGemiusStream;
    }

    public static SQLiteStatement setCreateGemiusStream(GemiusStreamDatabase gemiusStreamDatabase, SQLiteStatement statement)
    {
        gemiusStreamDatabase.mCreateGemiusStream = statement;
        return statement;
    }

    public void prepareStatements()
    {
        // A failure stops the remaining compilations. Any statement still null then throws inside
        // its user's own try block, so that operation is silently skipped.
        try
        {
            mDeleteGemiusStream = mDB.compileStatement(DELETE_GEMIUS_STREAM);
            mDeleteGemiusStreamSend = mDB.compileStatement(DELETE_GEMIUS_STREAM_SEND);
            mInsertGemiusStream = mDB.compileStatement(INSERT_GEMIUS_STREAM);
            mUpdateGemiusStream = mDB.compileStatement(UPDATE_GEMIUS_STREAM);
        } catch (Exception ignored)
        {
        }
    }

    public class OpenHelper extends SQLiteOpenHelper
    {

        public OpenHelper(Context context, String databaseName)
        {
            // The constructor passes `DATABASE_NAME`, so the file is named
            // `GemiusStream.db_GemiusStream.db`.
            super(context, DATABASE_NAME + "_" + databaseName, null,
                    DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            try
            {
                GemiusStreamDatabase gemiusStreamDatabase = GemiusStreamDatabase.this;
                // Compiled on the `db` argument because `mDB` is not yet assigned while
                // `getWritableDatabase` is still running.
                SQLiteStatement createTableStatement = db.compileStatement(CREATE_TABLE_STREAM);
                setCreateGemiusStream(gemiusStreamDatabase, createTableStatement);
                getCreateGemiusStream(gemiusStreamDatabase).execute();
            } catch (Exception ignored)
            {

            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {

        }
    }

    public void close()
    {
        mDB.close();
    }

    /**
     * Returns `Long.MAX_VALUE` as a "not found" marker when the query yields no row or fails;
     * `insertAction` checks for it.
     */
    public long getLastInsertedId()
    {
        Cursor cursor = null;
        long lastId = Long.MAX_VALUE;
        try
        {
            cursor = mDB.rawQuery(GET_LAST_INSERTED_ID, null);
            if (cursor.moveToFirst())
                lastId = cursor.getLong(0);
            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Exception ignored)
        {
            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Throwable throwable)
        {
            if (cursor != null)
            {
                cursor.close();
            }
            throw throwable;
        }
        return lastId;
    }

    /**
     * Two separate try blocks, so the in-memory vector is still pruned even if the SQL delete
     * fails.
     */
    public void deleteSendActions(Vector<GemiusStreamSarg> pendingSargs)
    {
        try
        {
            mDeleteGemiusStreamSend.execute();
        } catch (Exception ignored)
        {
        }
        try
        {
            for (Iterator<GemiusStreamSarg> iterator = pendingSargs.iterator(); iterator.hasNext(); )
            {
                if (iterator.next().isSend())
                {
                    // `Iterator.remove` is used because removing through the vector while
                    // iterating would throw `ConcurrentModificationException`.
                    iterator.remove();
                }
            }
        } catch (Exception ignored)
        {
        }
    }

    /**
     * Returns 1 on success, -1 on a constraint violation and -2 on any other failure;
     * `saveAllActions` ignores the result. Called once per URL index, it leaves the sarg's id at
     * the row of the last index inserted.
     */
    public int insertAction(GemiusStreamSarg gemiusStreamSarg, int idx)
    {
        try
        {
            // Bindings persist on a compiled statement between executions, so both parameters are
            // rebound on every call.
            mInsertGemiusStream.bindString(1, gemiusStreamSarg
                    .getActionFromDB(idx));
            if (gemiusStreamSarg.isSend())
            {
                mInsertGemiusStream.bindLong(2, 1);
            } else
            {
                mInsertGemiusStream.bindLong(2, 0);
            }
            mInsertGemiusStream.execute();
            long id = getLastInsertedId();
            // If the id lookup fails, the sarg keeps id 0, so the next `saveAllActions` inserts it
            // again rather than updating it.
            if (id != Long.MAX_VALUE)
            {
                gemiusStreamSarg.setId(id);
                gemiusStreamSarg.setIsSaved(true);
            }
            return 1;
        } catch (SQLiteConstraintException e)
        {
            return -1;
        } catch (Exception e)
        {
            return -2;
        }

    }

    /**
     * Overwrites the row of index idx. The sarg's rows were inserted one after another, so with
     * several request URLs the sarg's id is the last index's row and index idx's row comes
     * (URL count - 1 - idx) ids before it.
     */
    public void updateAction(GemiusStreamSarg gemiusStreamSarg, int idx)
    {
        try
        {
            mUpdateGemiusStream.bindString(1, gemiusStreamSarg
                    .getActionFromDB(idx));
            if (gemiusStreamSarg.isSend())
            {
                mUpdateGemiusStream.bindLong(2, 1);
            } else
            {
                mUpdateGemiusStream.bindLong(2, 0);
            }
            // Example: with 3 URLs and id 42, index 0 targets row 42-(3-1-0)=40 and index 2
            // targets row 42.
            mUpdateGemiusStream.bindLong(3, gemiusStreamSarg.getId() - (gemiusStreamSarg.requestUrls.size() - 1 - idx));
            mUpdateGemiusStream.execute();
        } catch (Exception ignored)
        {
        }
    }

    /**
     * Each row becomes its own sarg built from the row id, so a sarg saved with n URLs comes back
     * as n sargs. A failure yields an empty or partial vector, never null.
     */
    public Vector<GemiusStreamSarg> loadGemiusStreamActions()
    {
        Cursor cursor = null;
        Vector<GemiusStreamSarg> pendingSargs = new Vector<>();
        try
        {
            cursor = mDB.rawQuery(SELECT_ALL_GEMIUS_STREAM, null);
            if (cursor.moveToFirst())
            {
                do
                {
                    GemiusStreamSarg gemiusStreamSarg = new GemiusStreamSarg(
                            cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
                    gemiusStreamSarg.setActionFromDB(cursor
                            .getString(cursor
                                    .getColumnIndex(COLUMN_ACTION)));
                    gemiusStreamSarg.setSend(cursor.getLong(cursor.getColumnIndex(COLUMN_SEND)));
                    pendingSargs.add(gemiusStreamSarg);
                } while (cursor.moveToNext());
            }
            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Exception ignored)
        {
            if (cursor != null)
            {
                cursor.close();
            }
        } catch (Throwable throwable)
        {
            if (cursor != null)
            {
                cursor.close();
            }
            throw throwable;
        }
        return pendingSargs;
    }

    /**
     * All writes share one transaction. An empty vector only triggers `deleteSendActions`, while a
     * non-empty one never deletes anything here, so callers delete separately.
     */
    public void saveAllActions(Vector<GemiusStreamSarg> pendingSargs)
    {
        try
        {
            mDB.beginTransaction();
            int count = pendingSargs.size();
            if (count != 0)
            {
                for (int i = 0; i < count; i++)
                {
                    // Unsaved sargs (id 0) are inserted, stored ones are updated
                    if (pendingSargs.get(i).getId() == 0)
                    {
                        for (int j = 0; j < pendingSargs.get(i).requestUrls.size(); j++)
                        {
                            insertAction(pendingSargs.get(i), j);
                        }
                    } else
                    {
                        for (int j = 0; j < pendingSargs.get(i).requestUrls.size(); j++)
                        {
                            updateAction(pendingSargs.get(i), j);
                        }
                    }
                }
            } else
            {
                deleteSendActions(pendingSargs);
            }
            // Insert and update failures are swallowed inside those methods, so this is skipped
            // only by exceptions thrown outside them, such as a null vector. `endTransaction` then
            // rolls back.
            mDB.setTransactionSuccessful();
        } catch (Exception ignored)
        {
        } catch (Throwable throwable)
        {
            try
            {
                mDB.endTransaction();
            } catch (Exception ignored)
            {
            }
            throw throwable;
        }
        try
        {
            // Commits if marked successful above, otherwise rolls back.
            mDB.endTransaction();
        } catch (Exception ignored)
        {
        }
    }

}
