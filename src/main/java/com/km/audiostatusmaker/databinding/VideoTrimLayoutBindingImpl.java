/*
 * Binds the video trim screen, which includes three child layouts. One mapBindings pass fills
 * sixteen slots: slots 3 to 5 become child bindings for the included layouts, and the rest are
 * views found by id. Each lifecycle step also reaches the children. invalidateAll marks this
 * binding and all three children dirty, hasPendingBindings is true if any of the four has work,
 * and executeBindings clears its own flag and then runs the children's bindings. This binding has
 * no variables of its own, so the children are its only binding work.
 */
package com.km.audiostatusmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.km.audiostatusmaker.R;

public class VideoTrimLayoutBindingImpl extends VideoTrimLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen entries, matching the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The includes sit under slot 0, the root. The three arrays line up by index (layout name,
        // bindings slot, layout resource), so whatsapp_split_layout goes to slot 3, custom_split
        // to 4 and single_splite to 5.
        sIncludes.setIncludes(0,
            new String[] {"whatsapp_split_layout", "custom_split", "single_splite"},
            new int[] {3, 4, 5},
            new int[] {R.layout.whatsapp_split_layout, R.layout.custom_split, R.layout.single_splite});
        // Plain views take slots 1, 2 and 6 to 15, around the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.playpausebtn, 2);
        sViewsWithIds.put(R.id.lay1, 6);
        sViewsWithIds.put(R.id.whatsappsplit, 7);
        sViewsWithIds.put(R.id.t1, 8);
        sViewsWithIds.put(R.id.lay2, 9);
        sViewsWithIds.put(R.id.custamsplite, 10);
        sViewsWithIds.put(R.id.t2, 11);
        sViewsWithIds.put(R.id.lay3, 12);
        sViewsWithIds.put(R.id.trimer, 13);
        sViewsWithIds.put(R.id.t3, 14);
        sViewsWithIds.put(R.id.finish_btn, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag bits; starts with all bits set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoTrimLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, thirteen id views and three included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VideoTrimLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: custamsplite comes from
        // slot 10 and the whatsapp child binding from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.km.audiostatusmaker.databinding.CustomSplitBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.km.audiostatusmaker.databinding.SingleSpliteBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.telterio.videotrim.CustomVideoView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.km.audiostatusmaker.databinding.WhatsappSplitLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Own flag first, then each child is marked, so the whole tree rebinds together.
                mDirtyFlags = 0x1L;
        }
        // The children are final and set by the constructor, so they exist by the time the
        // constructor's invalidateAll runs.
        whatsappsplitelayout.invalidateAll();
        custamsplitlayout.invalidateAll();
        singlesplit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, and the method returns as soon as one has work.
        if (whatsappsplitelayout.hasPendingBindings()) {
            return true;
        }
        if (custamsplitlayout.hasPendingBindings()) {
            return true;
        }
        if (singlesplit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding has nothing of its own to evaluate; clearing the flag covers it.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, in the same order they were
        // invalidated.
        executeBindingsOn(whatsappsplitelayout);
        executeBindingsOn(custamsplitlayout);
        executeBindingsOn(singlesplit);
    }
}
