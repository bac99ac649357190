/*
 * Finds the views of all_image_list_activity in an inflated tree and hands them to the abstract
 * binding's fields. The static block assigns each view id a slot in the array that mapBindings
 * fills; the private constructor casts those slots into the superclass's parameter order. A
 * dirty-flag word tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, all under the object's lock. No variables or observable fields are
 * bound, so a rebind only clears the flag.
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

public class AllImageListActivityBindingImpl extends AllImageListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means this layout includes no other binding layouts.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, with slots 1 to 20; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actiobarlayout, 1);
        sViewsWithIds.put(R.id.backbutton, 2);
        sViewsWithIds.put(R.id.albumlayout, 3);
        sViewsWithIds.put(R.id.foldername, 4);
        sViewsWithIds.put(R.id.l33, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.sharebtn, 7);
        sViewsWithIds.put(R.id.tickimageview, 8);
        sViewsWithIds.put(R.id.toplayout, 9);
        sViewsWithIds.put(R.id.textcountimage, 10);
        sViewsWithIds.put(R.id.chakebuttonbg, 11);
        sViewsWithIds.put(R.id.chakebutton, 12);
        sViewsWithIds.put(R.id.serchlayoutapplock, 13);
        sViewsWithIds.put(R.id.serchapp, 14);
        sViewsWithIds.put(R.id.s6s, 15);
        sViewsWithIds.put(R.id.serchbar, 16);
        sViewsWithIds.put(R.id.toplayoutwww, 17);
        sViewsWithIds.put(R.id.loding, 18);
        sViewsWithIds.put(R.id.no_im_v_text, 19);
        sViewsWithIds.put(R.id.meurecyleview, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag bits; starts with all bits set
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 21 slots are the 20 id-bearing views plus the root at slot 0.
     */
    public AllImageListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AllImageListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot numbers follow the static block, not the argument
        // order; for example, actiobarlayout is slot 1, albumlayout is slot 3 and arrow is slot 6,
        // so a renumbered slot needs its matching cast changed too.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Slot 0 holds the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag string was needed only to choose this class in the mapper; it is cleared now
        // that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be found from the view later.
        setRootTag(root);
        // Marks a pending rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; setting bit 0 replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the check sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any variable id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
