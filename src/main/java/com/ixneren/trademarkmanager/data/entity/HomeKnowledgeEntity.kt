/*
 * A knowledge article's id, title and image, plus the fixed list of the four articles the app
 * shows, with ids 1 to 4.
 */
package com.ixneren.trademarkmanager.data.entity

import com.ixneren.trademarkmanager.R

/** An article of the knowledge lists; KnowledgeActivity shows it by [id]. */
data class HomeKnowledgeEntity(val id: Long, val title: String, val imageRes: Int) {
    companion object {
        /**
         * Built once with the companion; ids are unique and run in list order, so a lookup by id
         * finds at most one article.
         */
        val ALL = listOf(
            HomeKnowledgeEntity(1, "成为失信人有什么后果？", R.drawable.ic_zhinan_bg_1),
            HomeKnowledgeEntity(2, "以开放许可促更多专利“落地生金”", R.drawable.ic_zhinan_bg_2),
            HomeKnowledgeEntity(3, "风险调查是整个尽职调查的核心", R.drawable.ic_zhinan_bg_3),
            HomeKnowledgeEntity(4, "有钱不还、拒不执行？老赖可真“刑”", R.drawable.ic_zhinan_bg_4)
        )
    }
}
