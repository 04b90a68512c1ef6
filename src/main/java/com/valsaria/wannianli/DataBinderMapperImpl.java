/*
 * Chooses which generated binding class to build for a view inflated from one of fourteen app
 * layouts. getDataBinder maps the layout resource id through layoutIds to a local index 1 to 14,
 * then checks the view's tag against that layout's "layout/<name>_0" string. getLayoutId runs the
 * other way, from tag string to resource id through LayoutTags. convertBrIdToString turns a
 * binding variable id into its name through BrLookup. The three static tables are filled once in
 * static initializers and only read afterwards, and lookups for anything outside them give 0 or
 * null.
 */
package com.valsaria.wannianli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.wannianli.databinding.DialogOutLayoutBindingImpl;
import com.valsaria.wannianli.databinding.DialogSelectTimeLunarBindingImpl;
import com.valsaria.wannianli.databinding.DialogSelectTimeSolorBindingImpl;
import com.valsaria.wannianli.databinding.FragmentAlmanacBindingImpl;
import com.valsaria.wannianli.databinding.FragmentAuspiciousDayBindingImpl;
import com.valsaria.wannianli.databinding.FragmentAuspiciousDayMoreBindingImpl;
import com.valsaria.wannianli.databinding.FragmentCalenderBindingImpl;
import com.valsaria.wannianli.databinding.FragmentHourBindingImpl;
import com.valsaria.wannianli.databinding.FragmentShouldBindingImpl;
import com.valsaria.wannianli.databinding.ItemAlmanacYiBindingImpl;
import com.valsaria.wannianli.databinding.ItemAuspiciousDayBindingImpl;
import com.valsaria.wannianli.databinding.ItemAuspiciousDayMoreBindingImpl;
import com.valsaria.wannianli.databinding.ItemDayBindingImpl;
import com.valsaria.wannianli.databinding.ItemShouldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout added to the app needs matching entries in layoutIds and LayoutTags and a case in the
 * single-view getDataBinder switch, or its views get no binding here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
        // means the layout is not one of these and the "> 0" checks below depend on it.
        layoutIds.put(com.valsaria.wannianli.R.layout.dialog_out_layout, 1);
        layoutIds.put(com.valsaria.wannianli.R.layout.dialog_select_time_lunar, 2);
        layoutIds.put(com.valsaria.wannianli.R.layout.dialog_select_time_solor, 3);
        layoutIds.put(com.valsaria.wannianli.R.layout.fragment_almanac, 4);
        layoutIds.put(com.valsaria.wannianli.R.layout.fragment_auspicious_day, 5);
        layoutIds.put(com.valsaria.wannianli.R.layout.fragment_auspicious_day_more, 6);
        layoutIds.put(com.valsaria.wannianli.R.layout.fragment_calender, 7);
        layoutIds.put(com.valsaria.wannianli.R.layout.fragment_hour, 8);
        layoutIds.put(com.valsaria.wannianli.R.layout.fragment_should, 9);
        layoutIds.put(com.valsaria.wannianli.R.layout.item_almanac_yi, 10);
        layoutIds.put(com.valsaria.wannianli.R.layout.item_auspicious_day, 11);
        layoutIds.put(com.valsaria.wannianli.R.layout.item_auspicious_day_more, 12);
        layoutIds.put(com.valsaria.wannianli.R.layout.item_day, 13);
        layoutIds.put(com.valsaria.wannianli.R.layout.item_should, 14);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutTagMap.get(tag);
        // The null check comes before auto-unboxing, since unboxing a missing map value would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // SparseArray.get returns null for a missing key, so any id outside 0 to 23 gives null;
        // for example 23 gives "viewModel".
        String tmpVal = BrLookup.brNames.get(id);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 11 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
        result.add(new com.rainy.ui_view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key gives 0, which skips the tag check and switch and falls through to return
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check is made only for layouts listed here, so views from other layouts may
            // have no tag without an exception.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its own layout, so a view whose tag
            // names another layout, or has a suffix other than "_0", throws
            // IllegalArgumentException naming the expected layout and the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/dialog_out_layout_0".equals(tag)) {
                        return new DialogOutLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_out_layout is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dialog_select_time_lunar_0".equals(tag)) {
                        return new DialogSelectTimeLunarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_time_lunar is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_select_time_solor_0".equals(tag)) {
                        return new DialogSelectTimeSolorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_time_solor is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_almanac_0".equals(tag)) {
                        return new FragmentAlmanacBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_almanac is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_auspicious_day_0".equals(tag)) {
                        return new FragmentAuspiciousDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auspicious_day is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_auspicious_day_more_0".equals(tag)) {
                        return new FragmentAuspiciousDayMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auspicious_day_more is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_calender_0".equals(tag)) {
                        return new FragmentCalenderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_hour_0".equals(tag)) {
                        return new FragmentHourBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hour is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_should_0".equals(tag)) {
                        return new FragmentShouldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_should is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/item_almanac_yi_0".equals(tag)) {
                        return new ItemAlmanacYiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_almanac_yi is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/item_auspicious_day_0".equals(tag)) {
                        return new ItemAuspiciousDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_auspicious_day is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/item_auspicious_day_more_0".equals(tag)) {
                        return new ItemAuspiciousDayMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_auspicious_day_more is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/item_day_0".equals(tag)) {
                        return new ItemDayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/item_should_0".equals(tag)) {
                        return new ItemShouldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_should is invalid. Received: " + tag);
                }
            }
        }
        // Every index from 1 to 14 has a case that returns or throws, so only layout ids missing
        // from layoutIds reach this line.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and it is read only after the array is known to
            // be non-empty.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * Maps binding variable ids to their names; ids run from 0 ("_all") to 23 with no gaps,
     * ordered alphabetically after "_all".
     */
    public static final class BrLookup {
        /**
         * The capacity of 24 equals the number of entries put below.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(24);

        static {
            // Id 0 is "_all", the only name here that is not a single binding variable name.
            brNames.put(0, "_all");
            brNames.put(1, "checked");
            brNames.put(2, "descColor");
            brNames.put(3, "detail");
            brNames.put(4, "goneImage");
            brNames.put(5, "goneRight");
            brNames.put(6, "icon");
            brNames.put(7, "imgRs");
            brNames.put(8, "isGone");
            brNames.put(9, "item");
            brNames.put(10, "lineColor");
            brNames.put(11, "loadMoreState");
            brNames.put(12, "monthStr");
            brNames.put(13, "onClickBack");
            brNames.put(14, "onClickCancel");
            brNames.put(15, "onClickClose");
            brNames.put(16, "onClickConfirm");
            brNames.put(17, "onClickJump");
            brNames.put(18, "page");
            brNames.put(19, "position");
            brNames.put(20, "title");
            brNames.put(21, "titleColor");
            brNames.put(22, "url");
            brNames.put(23, "viewModel");
        }
    }
    /**
     * Reverses the tag check in getDataBinder by mapping each root tag string to its layout
     * resource id for getLayoutId.
     */
    public static final class LayoutTags {
        /**
         * Each key must match, character for character, the tag string compared in the
         * corresponding getDataBinder case; changing one without the other makes the two lookups
         * disagree.
         */
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(14);

        static {
            // Every key ends in "_0", the only suffix getDataBinder accepts.
            layoutTagMap.put("layout/dialog_out_layout_0", com.valsaria.wannianli.R.layout.dialog_out_layout);
            layoutTagMap.put("layout/dialog_select_time_lunar_0", com.valsaria.wannianli.R.layout.dialog_select_time_lunar);
            layoutTagMap.put("layout/dialog_select_time_solor_0", com.valsaria.wannianli.R.layout.dialog_select_time_solor);
            layoutTagMap.put("layout/fragment_almanac_0", com.valsaria.wannianli.R.layout.fragment_almanac);
            layoutTagMap.put("layout/fragment_auspicious_day_0", com.valsaria.wannianli.R.layout.fragment_auspicious_day);
            layoutTagMap.put("layout/fragment_auspicious_day_more_0", com.valsaria.wannianli.R.layout.fragment_auspicious_day_more);
            layoutTagMap.put("layout/fragment_calender_0", com.valsaria.wannianli.R.layout.fragment_calender);
            layoutTagMap.put("layout/fragment_hour_0", com.valsaria.wannianli.R.layout.fragment_hour);
            layoutTagMap.put("layout/fragment_should_0", com.valsaria.wannianli.R.layout.fragment_should);
            layoutTagMap.put("layout/item_almanac_yi_0", com.valsaria.wannianli.R.layout.item_almanac_yi);
            layoutTagMap.put("layout/item_auspicious_day_0", com.valsaria.wannianli.R.layout.item_auspicious_day);
            layoutTagMap.put("layout/item_auspicious_day_more_0", com.valsaria.wannianli.R.layout.item_auspicious_day_more);
            layoutTagMap.put("layout/item_day_0", com.valsaria.wannianli.R.layout.item_day);
            layoutTagMap.put("layout/item_should_0", com.valsaria.wannianli.R.layout.item_should);
        }
    }
}
