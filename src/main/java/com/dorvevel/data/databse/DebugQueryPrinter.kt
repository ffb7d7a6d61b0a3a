/*
 * Logs each SQL statement Room reports, at debug level under ROOM_SQL, without its bound
 * arguments.
 */
package com.dorvevel.data.databse

import android.util.Log
import androidx.room.RoomDatabase

class DebugQueryPrinter : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        Log.d("ROOM_SQL", sqlQuery)
    }
}
