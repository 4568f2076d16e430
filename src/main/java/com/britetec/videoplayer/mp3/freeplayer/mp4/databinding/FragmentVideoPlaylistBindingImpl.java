/*
 * Concrete binding for fragment_video_playlist that locates every view once and tracks rebinds
 * through one dirty-flag word. A static id-to-slot table drives mapBindings, which fills an array
 * from the root. The private constructor casts each slot and hands the views to the parent
 * constructor in parameter order. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the mark, and hasPendingBindings reads it, all under the instance lock.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public class FragmentVideoPlaylistBindingImpl extends FragmentVideoPlaylistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoplaylistMotionLayout, 1);
        sViewsWithIds.put(R.id.main_container_playlist_video, 2);
        sViewsWithIds.put(R.id.videoView_playlist_video, 3);
        sViewsWithIds.put(R.id.video_container_playlist_video, 4);
        sViewsWithIds.put(R.id.floatWindow_playlist_video, 5);
        sViewsWithIds.put(R.id.video_seekbar_playlist_video, 6);
        sViewsWithIds.put(R.id.changeOrientation_playlist_video, 7);
        sViewsWithIds.put(R.id.start_time_playlist_video, 8);
        sViewsWithIds.put(R.id.screen_animator_playlist_video, 9);
        sViewsWithIds.put(R.id.total_time_playlist_video, 10);
        sViewsWithIds.put(R.id.controlls_layout_playlist_video, 11);
        sViewsWithIds.put(R.id.btn_previous_playlist_video, 12);
        sViewsWithIds.put(R.id.btn_play_playlist_video, 13);
        sViewsWithIds.put(R.id.btn_next_playlist_video, 14);
        sViewsWithIds.put(R.id.time_divider_playlist_video, 15);
        sViewsWithIds.put(R.id.video_playlist_recyclerview, 16);
        sViewsWithIds.put(R.id.playlist_emptytext, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must stay equal to the number of table entries plus one for the root. Otherwise
        // mapBindings sizes the array wrong for the slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order. For example, btnNextPlaylistVideo
        // comes first and reads slot 14, while videoViewPlaylistVideo reads slot 3 and its
        // container reads slot 4, because the table puts the VideoView id before the container id.
        // Zero local fields matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.VideoView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root from slot 0 has its tag cleared, and setRootTag then stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after mDirtyFlags got its all-ones initial value, overwrites it with 1, and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as hasPendingBindings and executeBindings, so flag updates from different
        // threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. From construction the value is 1
            // until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags to 0, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
