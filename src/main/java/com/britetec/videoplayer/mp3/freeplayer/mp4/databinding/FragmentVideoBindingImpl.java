/*
 * Binds a LinearLayout root containing a TabLayout and a ViewPager2; no variables or expressions
 * are declared. The public constructor maps the tree into a three-element array with mapBindings,
 * and the private constructor casts the elements into videoTab and videoVp, re-tags the root and
 * calls invalidateAll. executeBindings only zeroes mDirtyFlags, so the flag matters only to
 * hasPendingBindings.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; ids take the following slots in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_tab, 1);
        sViewsWithIds.put(R.id.video_vp, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root in slot 0 plus video_tab in slot 1 and video_vp in slot 2, the
        // highest index sViewsWithIds assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root loses its XML tag here so that setRootTag can tag it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer, which ran before the constructor body, so a
                // new binding reports pending work until its first pass.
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
        // No variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no observable change is routed here and
        // nothing marks the flags dirty except invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: a binding pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
