/*
 * Checks the data-binding mapper tables of both modules and the printed form of KvOperationRecord.
 */
package com.ixneren.trademarkmanager

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.kwad.sdk.utils.kv.KvOperationRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import com.valsaria.wannianli.DataBinderMapperImpl as CalendarMapper

class DataBindingTest : AppTest() {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val activity = start(FragmentActivity::class.java)
        val inflater = LayoutInflater.from(activity)
        // Joining maps with + keeps one entry per tag, so a tag present in both tables counts once
        // in the size.
        val tags = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys + CalendarMapper.LayoutTags.layoutTagMap
        assertEquals(34, tags.size)
        for ((tag, layoutId) in tags) {
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layoutId, FrameLayout(activity), false)
            // This turns a tag into a class name: layout/item_day_0 becomes item_day, then
            // ItemDay, and must inflate an ItemDayBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(tag, name + "BindingImpl", binding.javaClass.simpleName)
        }
    }

    @Test
    fun mapperTablesAndTagChecks() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.item_vip, mapper.getLayoutId("layout/item_vip_0"))
        // An unknown tag yields 0, not an exception.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals("viewModel", mapper.convertBrIdToString(26))
        assertEquals("viewModel", CalendarMapper().convertBrIdToString(23))
        assertNull(mapper.convertBrIdToString(27))
        val view = FrameLayout(app)
        // A view without a layout tag is rejected with a RuntimeException, and one tagged for
        // another layout with an IllegalArgumentException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        view.tag = "layout/activity_login_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        // For activity_splash the mapper returns null, even though the view carries a tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_splash))
    }

    @Test
    fun kvOperationRecordPrintsAsWritten() {
        val record = KvOperationRecord()
        record.putCount = 3
        // The get counters not set here print -1.
        assertEquals("KvOperationRecord{putCount=3, getFailedCount=-1, getSuccessCount=-1}", record.toString())
    }
}
