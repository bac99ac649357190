/*
 * Maps the app's nine layout resource ids and root-view tag strings to their concrete binding
 * classes. getDataBinder turns a resource id into a local code from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching *BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup. The
 * lookup tables and the switch must name the same layouts with the same tag strings, or a layout
 * can be found by one path and rejected by the other. collectDependencies adds the base adapters
 * mapper, and convertBrIdToString can name only binding id 0.
 */
package com.km.audiostatusmaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.km.audiostatusmaker.databinding.AllImageListActivityBindingImpl;
import com.km.audiostatusmaker.databinding.CallRecordBindingImpl;
import com.km.audiostatusmaker.databinding.CustomSplitBindingImpl;
import com.km.audiostatusmaker.databinding.HomeScreenBindingImpl;
import com.km.audiostatusmaker.databinding.SingleSpliteBindingImpl;
import com.km.audiostatusmaker.databinding.VideoDetailsLayoutBindingImpl;
import com.km.audiostatusmaker.databinding.VideoTrimLayoutBindingImpl;
import com.km.audiostatusmaker.databinding.VideoplayerBindingImpl;
import com.km.audiostatusmaker.databinding.WhatsappSplitLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * "not one of these layouts".
     */
    private static final int LAYOUT_ALLIMAGELISTACTIVITY = 1;

    private static final int LAYOUT_CALLRECORD = 2;

    private static final int LAYOUT_CUSTOMSPLIT = 3;

    private static final int LAYOUT_HOMESCREEN = 4;

    private static final int LAYOUT_SINGLESPLITE = 5;

    private static final int LAYOUT_VIDEODETAILSLAYOUT = 6;

    private static final int LAYOUT_VIDEOTRIMLAYOUT = 7;

    private static final int LAYOUT_VIDEOPLAYER = 8;

    private static final int LAYOUT_WHATSAPPSPLITLAYOUT = 9;

    /**
     * The key is an R.layout id and the value is one of the local codes above; the capacity of 9
     * matches the nine layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_image_list_activity, LAYOUT_ALLIMAGELISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_record, LAYOUT_CALLRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_split, LAYOUT_CUSTOMSPLIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen, LAYOUT_HOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_splite, LAYOUT_SINGLESPLITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_details_layout, LAYOUT_VIDEODETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_trim_layout, LAYOUT_VIDEOTRIMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoplayer, LAYOUT_VIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whatsapp_split_layout, LAYOUT_WHATSAPPSPLITLAYOUT);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from outside this table looks up 0, which skips the whole block and reaches
        // the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch so that every case shares the untagged check.
            final Object tag = view.getTag();
            if(tag == null) {
                // A root without any tag cannot be matched to a layout, so this fails outright
                // instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ALLIMAGELISTACTIVITY: {
                    // The tag must equal the exact string, with its "_0" suffix, that
                    // InnerLayoutIdLookup uses for the same layout; for example, a root tagged
                    // "layout/call_record_0" under this case throws the exception below, and the
                    // message includes the received tag.
                    if ("layout/all_image_list_activity_0".equals(tag)) {
                        return new AllImageListActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for all_image_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_CALLRECORD: {
                    if ("layout/call_record_0".equals(tag)) {
                        return new CallRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for call_record is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMSPLIT: {
                    if ("layout/custom_split_0".equals(tag)) {
                        return new CustomSplitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_split is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMESCREEN: {
                    if ("layout/home_screen_0".equals(tag)) {
                        return new HomeScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLESPLITE: {
                    if ("layout/single_splite_0".equals(tag)) {
                        return new SingleSpliteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_splite is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEODETAILSLAYOUT: {
                    if ("layout/video_details_layout_0".equals(tag)) {
                        return new VideoDetailsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_details_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOTRIMLAYOUT: {
                    if ("layout/video_trim_layout_0".equals(tag)) {
                        return new VideoTrimLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for video_trim_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIDEOPLAYER: {
                    if ("layout/videoplayer_0".equals(tag)) {
                        return new VideoplayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for videoplayer is invalid. Received: " + tag);
                }
                case  LAYOUT_WHATSAPPSPLITLAYOUT: {
                    if ("layout/whatsapp_split_layout_0".equals(tag)) {
                        return new WhatsappSplitLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for whatsapp_split_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, because each switch case either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. No case builds a binding here, so any input
            // that does not throw returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/call_record_0" gives R.layout.call_record; a missing key gives
        // null, which becomes 0 here rather than being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, so callers can receive null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested holder, its static table is built only when this class is first used, which
     * happens on the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * The keys here must match the strings that getDataBinder compares against, character for
     * character.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/all_image_list_activity_0", com.km.audiostatusmaker.R.layout.all_image_list_activity);
            sKeys.put("layout/call_record_0", com.km.audiostatusmaker.R.layout.call_record);
            sKeys.put("layout/custom_split_0", com.km.audiostatusmaker.R.layout.custom_split);
            sKeys.put("layout/home_screen_0", com.km.audiostatusmaker.R.layout.home_screen);
            sKeys.put("layout/single_splite_0", com.km.audiostatusmaker.R.layout.single_splite);
            sKeys.put("layout/video_details_layout_0", com.km.audiostatusmaker.R.layout.video_details_layout);
            sKeys.put("layout/video_trim_layout_0", com.km.audiostatusmaker.R.layout.video_trim_layout);
            sKeys.put("layout/videoplayer_0", com.km.audiostatusmaker.R.layout.videoplayer);
            sKeys.put("layout/whatsapp_split_layout_0", com.km.audiostatusmaker.R.layout.whatsapp_split_layout);
        }
    }
}
