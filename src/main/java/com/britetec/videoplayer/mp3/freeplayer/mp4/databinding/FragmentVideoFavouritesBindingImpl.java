/*
 * Binds the views of a layout that declares no binding variables or expressions, so its work is
 * view lookup and dirty-flag bookkeeping. A static table gives each view with an id a slot after
 * the root's slot 0. mapBindings fills a 14-slot array from that table, and the private
 * constructor casts each slot to its view type for the superclass. The dirty flags are read and
 * written under this object's lock and record whether a binding pass is pending: invalidateAll
 * sets one bit and requests a rebind, and executeBindings clears them.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public class FragmentVideoFavouritesBindingImpl extends FragmentVideoFavouritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings has no included bindings to build.
        sIncludes = null;
        // Slot 0 is the root; ids take the following slots in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 1);
        sViewsWithIds.put(R.id.video_view_fav_video, 2);
        sViewsWithIds.put(R.id.start_time_fav_video, 3);
        sViewsWithIds.put(R.id.video_seekbar_fav_video, 4);
        sViewsWithIds.put(R.id.total_time_fav_video, 5);
        sViewsWithIds.put(R.id.change_orientation_fav_video, 6);
        sViewsWithIds.put(R.id.btn_previous_fav_video, 7);
        sViewsWithIds.put(R.id.btn_play_fav_video, 8);
        sViewsWithIds.put(R.id.btn_next_fav_video, 9);
        sViewsWithIds.put(R.id.float_window_fav_video, 10);
        sViewsWithIds.put(R.id.fav_video_recycler, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
        sViewsWithIds.put(R.id.img_add_through_fav, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVideoFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus the 13 ids in the table. It must stay one more than the
        // highest slot number, or a mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to. The view arguments follow the superclass constructor's parameter order, not
        // slot order, so slot 9 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // The first binding pass is scheduled here. Before this call, the field's all-ones start
        // value already makes hasPendingBindings report true.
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
            // Any set bit counts as pending, not only 0x1.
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
