/*
 * Runs the table contracts against an in-memory SQLite database: messages must come back in date
 * order, and the feed-student link table must hold one row per pair.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed.FeedStudentContract;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    private SQLiteDatabase database;

    @Before
    public void openDatabase() {
        // A null path gives each test a fresh in-memory database, which is discarded when it is
        // closed.
        database = SQLiteDatabase.create(null);
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void messagesComeBackInDateOrder() {
        // Ids and dates are inserted out of order, so the rows come back as ids 2, 1, 3 only if
        // the sort uses the date column; the year-month-day hour format sorts as text in time
        // order.
        database.execSQL(MessageContract.CREATE_TABLE);
        insertMessage(1, "segunda", "2024-03-02 10:00:00");
        insertMessage(2, "primeira", "2024-03-01 09:00:00");
        insertMessage(3, "terceira", "2024-03-02 11:30:00");

        // Each moveToNext steps to the next sorted row, and the final assertFalse proves that no
        // fourth row exists.
        try (Cursor cursor = database.query("mensagens", MessageContract.PROJECTION, null, null,
                null, null, MessageContract.DEFAULT_SORT_ORDER)) {
            String[] expected = {"primeira", "segunda", "terceira"};
            for (String body : expected) {
                cursor.moveToNext();
                assertEquals(body, cursor.getString(cursor.getColumnIndexOrThrow("corpo")));
            }
            assertFalse(cursor.moveToNext());
        }
    }

    @Test
    public void feedStudentKeepsOneRowPerPair() {
        database.execSQL(FeedStudentContract.CREATE_TABLE);
        // Running the statement twice must not fail, so the table definition has to tolerate a
        // table that already exists.
        database.execSQL(FeedStudentContract.CREATE_TABLE);
        ContentValues pair = new ContentValues();
        pair.put("FEED_ID", 7);
        pair.put("FEED_ID_STUDENT", 3);
        // The pair (7, 3) goes in once; a second insertOrThrow with the same values must raise
        // SQLException rather than add a row.
        database.insertOrThrow("feedStudent", null, pair);

        try {
            database.insertOrThrow("feedStudent", null, pair);
            fail("the same feed and student pair was stored twice");
        } catch (SQLException expected) {
            // the composite primary key refuses the pair
        }
    }

    private void insertMessage(int id, String body, String date) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("corpo", body);
        values.put("data", date);
        database.insertOrThrow("mensagens", null, values);
    }
}
