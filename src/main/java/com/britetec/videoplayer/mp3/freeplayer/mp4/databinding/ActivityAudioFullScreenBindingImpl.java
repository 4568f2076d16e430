package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public class ActivityAudioFullScreenBindingImpl extends ActivityAudioFullScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; ids take the following slots in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bigmusic_back_img, 1);
        sViewsWithIds.put(R.id.bigmusic_favourite_img, 2);
        sViewsWithIds.put(R.id.beats_animations, 3);
        sViewsWithIds.put(R.id.circular_seekbar, 4);
        sViewsWithIds.put(R.id.song_title, 5);
        sViewsWithIds.put(R.id.RemainingDuartionMediaPlayer, 6);
        sViewsWithIds.put(R.id.total_duartion_media_player, 7);
        sViewsWithIds.put(R.id.shuffle_song, 8);
        sViewsWithIds.put(R.id.prev_song, 9);
        sViewsWithIds.put(R.id.play_song, 10);
        sViewsWithIds.put(R.id.next_song, 11);
        sViewsWithIds.put(R.id.reapeat_song, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudioFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAudioFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
