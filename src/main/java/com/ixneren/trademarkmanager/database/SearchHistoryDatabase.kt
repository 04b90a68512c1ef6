/*
 * Keeps searched keywords in one SQLite table whose autoincrement id orders them. save removes any
 * row with the same text before inserting, so a repeated keyword moves to the newest id rather
 * than appearing twice. all reads every row, highest id first, into SearchHistory objects.
 */
package com.ixneren.trademarkmanager.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ixneren.trademarkmanager.database.table.SearchHistory

/** The search history, newest first; a keyword stands in it once. */
class SearchHistoryDatabase(context: Context) : SQLiteOpenHelper(context, "search_history.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE search_history (id INTEGER PRIMARY KEY AUTOINCREMENT, history TEXT NOT NULL)")
    }

    /**
     * Empty: at version 1 there is no older schema to migrate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun save(keyword: String) {
        // Delete then insert: saving "tax" again leaves one "tax" row, now with a higher id than
        // the rest, so it sorts first.
        writableDatabase.delete("search_history", "history = ?", arrayOf(keyword))
        writableDatabase.insert("search_history", null, ContentValues().apply { put("history", keyword) })
    }

    fun delete(entity: SearchHistory) {
        // Matches on id only, so the single chosen row goes even if its text were repeated.
        writableDatabase.delete("search_history", "id = ?", arrayOf(entity.id.toString()))
    }

    fun all(): List<SearchHistory> =
        readableDatabase.query("search_history", arrayOf("id", "history"), null, null, null, null, "id DESC").use { cursor ->
            List(cursor.count) {
                // The cursor starts before the first row and List calls this block count times, so
                // each call lands on the next row; indexes 0 and 1 follow the id, history
                // projection.
                cursor.moveToNext()
                SearchHistory(cursor.getLong(0), cursor.getString(1))
            }
        }
}
