/*
 * Concrete binding for activity_landscape_play that finds its views through one tree walk rather
 * than one search per view. A static table gives each view ID a slot number; mapBindings fills a
 * 23-slot array from the inflated tree, with slot 0 holding the root, and the private constructor
 * casts each slot into the matching field. The layout has no variables or observed fields, so the
 * dirty-flag cycle only sets and clears a flag: invalidateAll marks it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public class ActivityLandscapePlayBindingImpl extends ActivityLandscapePlayBinding {

    /**
     * Null because this layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 is reserved for the root view, which becomes
        // mainLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.landscape_video_view, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.play_startTime, 4);
        sViewsWithIds.put(R.id.play_seekbar, 5);
        sViewsWithIds.put(R.id.play_totalTime, 6);
        sViewsWithIds.put(R.id.portraitTableRow, 7);
        sViewsWithIds.put(R.id.one, 8);
        sViewsWithIds.put(R.id.back_btn, 9);
        sViewsWithIds.put(R.id.seekBarvol, 10);
        sViewsWithIds.put(R.id.imageone, 11);
        sViewsWithIds.put(R.id.tv_main_landscape, 12);
        sViewsWithIds.put(R.id.three, 13);
        sViewsWithIds.put(R.id.seekBarBright, 14);
        sViewsWithIds.put(R.id.imagetwo, 15);
        sViewsWithIds.put(R.id.relativeLayout, 16);
        sViewsWithIds.put(R.id.backvideoBtn, 17);
        sViewsWithIds.put(R.id.playBtn, 18);
        sViewsWithIds.put(R.id.forwardBtn, 19);
        sViewsWithIds.put(R.id.landscapeBtn, 20);
        sViewsWithIds.put(R.id.popScreenBtn, 21);
        sViewsWithIds.put(R.id.landscape_vid_title, 22);
    }

    public ActivityLandscapePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root at index 0 plus the 22 IDs registered above (indices 1 to 22);
        // mapBindings walks root once and stores each view at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds; for example back_btn is registered at 9,
        // so bindings[9] becomes backBtn, the first view argument. The literal 0 is the local
        // field count, meaning no observables are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.VideoView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag on the root, which is also mainLayout at bindings[0]; setRootTag then
        // attaches this binding to the root, so a later bind on that view can find this instance.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or field adds its own flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view values are assigned here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
