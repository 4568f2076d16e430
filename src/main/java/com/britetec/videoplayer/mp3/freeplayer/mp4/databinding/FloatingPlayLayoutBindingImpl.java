/*
 * Concrete holder for the floating player layout with no bound variables: its constructor maps the
 * layout's views into slots and passes them to the parent's fields. A dirty flag goes from all
 * ones to 1 during construction and to 0 once executeBindings runs; invalidateAll sets it and asks
 * for a rebind, and executeBindings only clears it because no view depends on any variable.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public class FloatingPlayLayoutBindingImpl extends FloatingPlayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0, not listed, is the root, cast in
        // the constructor to the MotionLayout container. Example: close_btn goes to slot 2, which
        // becomes closeBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_video, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.float_playbtn, 3);
        sViewsWithIds.put(R.id.fullscreen_btn, 4);
        sViewsWithIds.put(R.id.add_btn, 5);
        sViewsWithIds.put(R.id.min_btn, 6);
    }

    public FloatingPlayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FloatingPlayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (MotionLayout) bindings[0]
            , (VideoView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageButton) bindings[6]
            );
        // Clears the root's tag after mapBindings has used it, then setRootTag records this
        // binding on the root view.
        this.floatingContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run right after super returns, so this value lasts only until
     * invalidateAll in the constructor body sets 1; after executeBindings it is 0 and
     * hasPendingBindings returns false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
