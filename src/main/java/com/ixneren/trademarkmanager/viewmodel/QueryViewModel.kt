package com.ixneren.trademarkmanager.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixneren.trademarkmanager.data.entity.HomeKnowledgeEntity
import com.ixneren.trademarkmanager.database.SearchHistoryDatabase
import com.ixneren.trademarkmanager.database.table.SearchHistory
import com.welsalia.base.arch.BaseViewModel

class QueryViewModel(app: Application) : BaseViewModel(app) {
    private val database = SearchHistoryDatabase(app)

    val searchType = MutableLiveData(-1)
    val searchHint = MutableLiveData("请输入关键词")
    var searchUrlPrefix = ""
    var searchTypeName = "查询"

    /** Two-way with the search field. */
    val searchKeyword = MutableLiveData("")
    val searchHistory = MutableLiveData(database.all())

    /** Each new value is a page to open; QueryActivity clears it once the page is open. */
    val searchUrl = MutableLiveData<String>()

    fun homeKnowledgeList() = HomeKnowledgeEntity.ALL

    /** An empty keyword starts nothing; [save] puts the keyword at the top of the history. */
    fun startQuery(save: Boolean) {
        val keyword = searchKeyword.value.orEmpty().trim()
        if (keyword.isEmpty()) return
        if (save) {
            database.save(keyword)
            searchHistory.value = database.all()
        }
        searchUrl.value = searchUrlPrefix + keyword
    }

    fun deleteHistory(entity: SearchHistory) {
        database.delete(entity)
        searchHistory.value = database.all()
    }

    override fun onCleared() = database.close()
}
