package com.ixneren.trademarkmanager.database.table

/** One row of the search history. */
data class SearchHistory(val id: Long, val history: String)
