/*
 * View models for the app's pages. Several add nothing to BaseViewModel; the rest hold their
 * page's starting state as LiveData or plain values.
 */
package com.ixneren.trademarkmanager.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ixneren.trademarkmanager.data.entity.HomeKnowledgeEntity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel

class MainViewModel(app: Application) : BaseViewModel(app)

/**
 * The selected tab starts at 1.
 */
class HomeViewModel(app: Application) : BaseViewModel(app) {
    /** 1 查公司, 2 查老板: the search box opens that query type. */
    val selectTab = MutableLiveData(1)
    val knowledgeList = HomeKnowledgeEntity.ALL
}

/**
 * getInt returns 0 for a missing key, so a bundle without "flag" and a null bundle both give 0.
 */
class GuideViewModel(app: Application, arguments: Bundle?) : BaseViewModel(app) {
    val knowledgeList = HomeKnowledgeEntity.ALL

    /** 1 when opened from the home banner (extra "flag"), 0 as a tab. */
    val entryType = arguments?.getInt("flag") ?: 0
}

class MineViewModel(app: Application) : AhzyMineViewModel(app)

/**
 * Each value stays empty until the page sets it, so observers see nothing before then.
 */
class KnowledgeViewModel(app: Application) : BaseViewModel(app) {
    val knowledgeId = MutableLiveData<Long>()
    val title = MutableLiveData<String>()
    val imageRes = MutableLiveData<Int>()
    val publishTime = MutableLiveData<String>()
    val source = MutableLiveData<String>()
}

class PatentViewModel(app: Application) : BaseViewModel(app)

class TrademarkViewModel(app: Application) : BaseViewModel(app)
