/*
 * Resolves data-binding classes for the 20 layouts of this module and translates between layout
 * resource ids, view tag strings and numeric binding-property ids. getDataBinder turns a resource
 * id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string, and only then builds the matching binding.
 * getLayoutId runs the reverse direction through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. collectDependencies returns the mappers of other modules so that
 * the data-binding library can consult them for layouts this one does not know. The lookup tables
 * are static and filled once, so their contents and the switch cases must be changed together.
 */
package com.ixneren.trademarkmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneren.trademarkmanager.databinding.ActivityKnowledgeBindingImpl;
import com.ixneren.trademarkmanager.databinding.ActivityLoginBindingImpl;
import com.ixneren.trademarkmanager.databinding.ActivityMainBindingImpl;
import com.ixneren.trademarkmanager.databinding.ActivityPatentBindingImpl;
import com.ixneren.trademarkmanager.databinding.ActivityQueryBindingImpl;
import com.ixneren.trademarkmanager.databinding.ActivityTrademarkBindingImpl;
import com.ixneren.trademarkmanager.databinding.DialogLoadingBindingImpl;
import com.ixneren.trademarkmanager.databinding.DialogMessageBindingImpl;
import com.ixneren.trademarkmanager.databinding.DialogPermissonCommentBindingImpl;
import com.ixneren.trademarkmanager.databinding.DialogQueryBindingImpl;
import com.ixneren.trademarkmanager.databinding.FragmentGlasssBindingImpl;
import com.ixneren.trademarkmanager.databinding.FragmentGuideBindingImpl;
import com.ixneren.trademarkmanager.databinding.FragmentHomeBindingImpl;
import com.ixneren.trademarkmanager.databinding.FragmentMineBindingImpl;
import com.ixneren.trademarkmanager.databinding.FragmentToolsPageBindingImpl;
import com.ixneren.trademarkmanager.databinding.FragmentVipBindingImpl;
import com.ixneren.trademarkmanager.databinding.ItemHomeKnowledgeBindingImpl;
import com.ixneren.trademarkmanager.databinding.ItemSearchHistoryBindingImpl;
import com.ixneren.trademarkmanager.databinding.ItemVipBindingImpl;
import com.ixneren.trademarkmanager.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance is stateless apart from the shared static tables; every method reads them and never
 * modifies them after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes run from 1 to 20 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYKNOWLEDGE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPATENT = 4;

  private static final int LAYOUT_ACTIVITYQUERY = 5;

  private static final int LAYOUT_ACTIVITYTRADEMARK = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_DIALOGMESSAGE = 8;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 9;

  private static final int LAYOUT_DIALOGQUERY = 10;

  private static final int LAYOUT_FRAGMENTGLASSS = 11;

  private static final int LAYOUT_FRAGMENTGUIDE = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTTOOLSPAGE = 15;

  private static final int LAYOUT_FRAGMENTVIP = 16;

  private static final int LAYOUT_ITEMHOMEKNOWLEDGE = 17;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 18;

  private static final int LAYOUT_ITEMVIP = 19;

  /**
   * The highest code, 20, equals the number of layouts, which is also the initial capacity given
   * to both layout tables.
   */
  private static final int LAYOUT_LAYOUTHEADBAR = 20;

  /**
   * Maps arbitrary resource ids onto the dense codes 1 to 20 so getDataBinder can switch on a
   * small constant rather than on resource ids.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Every layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or it resolves inconsistently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge, LAYOUT_ACTIVITYKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patent, LAYOUT_ACTIVITYPATENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query, LAYOUT_ACTIVITYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trademark, LAYOUT_ACTIVITYTRADEMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_query, LAYOUT_DIALOGQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_glasss, LAYOUT_FRAGMENTGLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_page, LAYOUT_FRAGMENTTOOLSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_knowledge, LAYOUT_ITEMHOMEKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
  }

  /**
   * Returns a binding for a single-root layout, returns null when the layout id is not one of this
   * module's 20, and throws when a known layout's root view has no tag or has the wrong one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the default 0 here, for example a resource id that belongs to
    // another module's layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only inspected for known layouts, so an unknown id returns null without touching
    // the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.fragment_home maps to 13, so the view must carry the tag
      // "layout/fragment_home_0" to produce a FragmentHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKNOWLEDGE: {
          // The tag is compared with equals on the string literal, so a non-String tag or a
          // null-safe mismatch falls through to the exception below rather than raising a
          // ClassCastException.
          if ("layout/activity_knowledge_0".equals(tag)) {
            return new ActivityKnowledgeBindingImpl(component, view);
          }
          // A tag that names a different layout, or a different "_N" variant, ends up here and
          // reports the received value.
          throw new IllegalArgumentException("The tag for activity_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATENT: {
          if ("layout/activity_patent_0".equals(tag)) {
            return new ActivityPatentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERY: {
          if ("layout/activity_query_0".equals(tag)) {
            return new ActivityQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEMARK: {
          if ("layout/activity_trademark_0".equals(tag)) {
            return new ActivityTrademarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trademark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUERY: {
          if ("layout/dialog_query_0".equals(tag)) {
            return new DialogQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLASSS: {
          if ("layout/fragment_glasss_0".equals(tag)) {
            return new FragmentGlasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_glasss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSPAGE: {
          if ("layout/fragment_tools_page_0".equals(tag)) {
            return new FragmentToolsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEKNOWLEDGE: {
          if ("layout/item_home_knowledge_0".equals(tag)) {
            return new ItemHomeKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // The last code, 20; each of the 20 codes has its own case, so every value that passes the
        // check above either returns a binding or throws.
        case  LAYOUT_LAYOUTHEADBAR: {
          if ("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose content is split over several root views, with views[0] serving as
   * the tag holder.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on a known layout throws just as in the
      // single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module has a multi-root case here, so after the tag check the result is
    // null for known and unknown ids alike.
    return null;
  }

  /**
   * Converts a view tag such as "layout/item_vip_0" back into its R.layout resource id, returning
   * 0 for both null and unrecognised tags.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The HashMap would accept a null key, so this early return is what keeps null mapped to 0.
    if (tag == null) {
      return 0;
    }
    // Accessing InnerLayoutIdLookup here triggers its static initialiser on first use, so that
    // table is built lazily.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id, for example 26 gives "viewModel" and 0
   * gives "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 26, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding fresh mapper instances of the ten other modules, in a
   * fixed order, so lookups for their layouts can be answered by them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches exactly the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base-adapters mapper from the data-binding library comes first and is followed by the
    // mappers of this app's own modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.valsaria.wannianli.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.shem.ceju.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding properties, keyed by their numeric ids, for use by
   * convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * 27 entries cover ids 0 to 26 with no gaps, and the names are listed in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is the "_all" entry, which is not tied to any single named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "imgRs");
      sKeys.put(8, "isGone");
      sKeys.put(9, "item");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "monthStr");
      sKeys.put(13, "onClickBack");
      sKeys.put(14, "onClickCancel");
      sKeys.put(15, "onClickClose");
      sKeys.put(16, "onClickConfirm");
      sKeys.put(17, "onClickGotoComment");
      sKeys.put(18, "onClickJump");
      sKeys.put(19, "onClickListener");
      sKeys.put(20, "onDelClickListener");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "title");
      sKeys.put(24, "titleColor");
      sKeys.put(25, "url");
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Inverse of the tag strings tested in getDataBinder; it maps each tag to the resource id whose
   * binding expects it.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 20 entries, one per layout, each using the "_0" suffix that getDataBinder requires.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Keys must match the literals in getDataBinder character for character, because getLayoutId
      // performs an exact HashMap lookup.
      sKeys.put("layout/activity_knowledge_0", R.layout.activity_knowledge);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_patent_0", R.layout.activity_patent);
      sKeys.put("layout/activity_query_0", R.layout.activity_query);
      sKeys.put("layout/activity_trademark_0", R.layout.activity_trademark);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_permisson_comment_0", R.layout.dialog_permisson_comment);
      sKeys.put("layout/dialog_query_0", R.layout.dialog_query);
      sKeys.put("layout/fragment_glasss_0", R.layout.fragment_glasss);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_tools_page_0", R.layout.fragment_tools_page);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_home_knowledge_0", R.layout.item_home_knowledge);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
    }
  }
}
