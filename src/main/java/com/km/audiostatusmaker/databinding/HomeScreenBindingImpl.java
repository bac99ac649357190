/*
 * Binds the home screen layout. Its three TextViews are found in one mapBindings pass and passed
 * to the abstract parent, and the root RelativeLayout is kept privately. With no variables or
 * observed fields, binding is only a dirty flag: the constructor tags the root and calls
 * invalidateAll to set the flag and request a rebind, and executeBindings clears it.
 * hasPendingBindings stays true from construction until that first pass runs.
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

public class HomeScreenBindingImpl extends HomeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root; the order here decides which
        // array index each view lands in.
        sViewsWithIds.put(R.id.moreoption, 1);
        sViewsWithIds.put(R.id.createstatus, 2);
        sViewsWithIds.put(R.id.mycreation, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag bits; starts with all bits set
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so createstatus comes from slot 2,
        // moreoption from slot 1 and mycreation from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: nonzero means a bind is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
