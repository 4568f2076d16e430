/*
 * Gives typed access to the views of the video_list_grid_row layout: an image view and an
 * AppCompatImageView, two text views, a card and a nested ConstraintLayout under a
 * ConstraintLayout root. The inflate overloads create the layout and hand the root to bind, which
 * can also wrap a root inflated elsewhere. bind resolves five children by id in a fixed order and
 * throws on the first absent one. It stores the root itself as mainVideoConstraints, so that field
 * and getRoot refer to one view.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import com.google.android.material.card.MaterialCardView;

public final class VideoListGridRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconMore;

    /**
     * Set to the root itself by bind rather than found by id, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout mainVideoConstraints;

    @NonNull
    public final AppCompatTextView musicName;

    @NonNull
    public final MaterialCardView previewCard;

    @NonNull
    public final AppCompatTextView songDuration;

    @NonNull
    public final ConstraintLayout songLayout;

    @NonNull
    public final ImageView videoThumbnail;

    /**
     * Argument order in bind must follow this parameter list, since same-typed parameters could be
     * swapped without a compile error.
     */
    private VideoListGridRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconMore,
            @NonNull ConstraintLayout mainVideoConstraints, @NonNull AppCompatTextView musicName,
            @NonNull MaterialCardView previewCard, @NonNull AppCompatTextView songDuration,
            @NonNull ConstraintLayout songLayout, @NonNull ImageView videoThumbnail) {
        this.rootView = rootView;
        this.iconMore = iconMore;
        this.mainVideoConstraints = mainVideoConstraints;
        this.musicName = musicName;
        this.previewCard = previewCard;
        this.songDuration = songDuration;
        this.songLayout = songLayout;
        this.videoThumbnail = videoThumbnail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListGridRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container layout params, and adding it to a parent is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoListGridRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the layout's root comes back; a non-null parent still
        // supplies LayoutParams of its type.
        View root = inflater.inflate(R.layout.video_list_grid_row, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoListGridRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first child not
        // found, and no later child is checked.
        missingId: {
            id = R.id.icon_more;
            AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
            if (iconMore == null) {
                break missingId;
            }

            // The root serves as mainVideoConstraints without a lookup. A root that is not a
            // ConstraintLayout throws ClassCastException here only if icon_more was found;
            // otherwise the missing-view exception comes first.
            ConstraintLayout mainVideoConstraints = (ConstraintLayout) rootView;

            id = R.id.music_name;
            AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.preview_card;
            MaterialCardView previewCard = ViewBindings.findChildViewById(rootView, id);
            if (previewCard == null) {
                break missingId;
            }

            id = R.id.song_duration;
            AppCompatTextView songDuration = ViewBindings.findChildViewById(rootView, id);
            if (songDuration == null) {
                break missingId;
            }

            id = R.id.song_layout;
            ConstraintLayout songLayout = ViewBindings.findChildViewById(rootView, id);
            if (songLayout == null) {
                break missingId;
            }

            id = R.id.video_thumbnail;
            // Typed as plain ImageView, unlike iconMore. The generic result is cast on assignment,
            // so a view at this id that is not an ImageView throws ClassCastException instead of
            // breaking out.
            ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnail == null) {
                break missingId;
            }

            // Reached only after all five lookups return a view.
            return new VideoListGridRowBinding((ConstraintLayout) rootView, iconMore, mainVideoConstraints,
                    musicName, previewCard, songDuration, songLayout, videoThumbnail);
        }
        // For example, an absent song_layout gives Missing required view with ID:
        // <package>:id/song_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
