/*
 * Finds the views of call_record in an inflated tree and passes them to CallRecordBinding's
 * fields. The static block gives each view id a slot; mapBindings fills those slots from the tree,
 * and the private constructor casts them into the superclass order. mDirtyFlags records whether a
 * rebind is pending and is read and written only under the object's lock. With no variables or
 * observed fields, executeBindings has no views to update and only clears the flag.
 */
package com.km.audiostatusmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.km.audiostatusmaker.R;

public class CallRecordBindingImpl extends CallRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means call_record includes no other binding layouts.
        sIncludes = null;
        // Assigns view ids to slots 1 to 23; slot 0 belongs to the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainlayout, 1);
        sViewsWithIds.put(R.id.actiobbariteam, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.savebtn, 4);
        sViewsWithIds.put(R.id.mikeicon, 5);
        sViewsWithIds.put(R.id.recordTimer, 6);
        sViewsWithIds.put(R.id.startrecording, 7);
        sViewsWithIds.put(R.id.tex, 8);
        sViewsWithIds.put(R.id.im1, 9);
        sViewsWithIds.put(R.id.pauseStopLayout, 10);
        sViewsWithIds.put(R.id.pausebtn, 11);
        sViewsWithIds.put(R.id.pausetext, 12);
        sViewsWithIds.put(R.id.im2, 13);
        sViewsWithIds.put(R.id.stopbtn, 14);
        sViewsWithIds.put(R.id.stoptext, 15);
        sViewsWithIds.put(R.id.im3, 16);
        sViewsWithIds.put(R.id.playstoplayout, 17);
        sViewsWithIds.put(R.id.playbtn, 18);
        sViewsWithIds.put(R.id.plasytext, 19);
        sViewsWithIds.put(R.id.im23, 20);
        sViewsWithIds.put(R.id.pauserecordbtn, 21);
        sViewsWithIds.put(R.id.pauserecordtext, 22);
        sViewsWithIds.put(R.id.im44, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag bits; starts with all bits set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CallRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the 23 id-bearing views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CallRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order comes from the superclass and the slot numbers from the static block;
        // for example, mainlayout is slot 1 but the eighth argument, and im23 is slot 20 but the
        // fifth. Renumbering a slot means changing its cast here as well.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout) bindings[11]
            , (com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout) bindings[7]
            , (com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the "layout/call_record_0" tag, which the mapper needed only to choose this
        // class.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Called last, so that every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the state as pending; hasPendingBindings treats any non-zero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole of a rebind here; after this, hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
