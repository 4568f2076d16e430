/*
 * Gives typed access to the views of the video_grid_favourite layout: two image views, two text
 * views, a card and a nested ConstraintLayout under a ConstraintLayout root. The inflate overloads
 * create the layout and pass the root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up six children by id and throws on the first absent one. It does not look
 * up videoFavLayout but reuses the root for it, so that field and getRoot return the same view.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import com.google.android.material.card.MaterialCardView;

public final class VideoGridFavouriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconMoreFav;

    @NonNull
    public final AppCompatTextView musicNameFav;

    @NonNull
    public final MaterialCardView previewCardFav;

    @NonNull
    public final AppCompatTextView songDurationFav;

    @NonNull
    public final ConstraintLayout songLayoutFav;

    /**
     * Holds the same object as rootView, because bind assigns the root itself here; changes made
     * through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout videoFavLayout;

    @NonNull
    public final AppCompatImageView videoThumbnailFav;

    /**
     * Several parameters share a type, so the argument order in bind's call must follow this
     * parameter list or views land in the wrong fields without a compile error.
     */
    private VideoGridFavouriteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconMoreFav,
            @NonNull AppCompatTextView musicNameFav, @NonNull MaterialCardView previewCardFav,
            @NonNull AppCompatTextView songDurationFav, @NonNull ConstraintLayout songLayoutFav,
            @NonNull ConstraintLayout videoFavLayout, @NonNull AppCompatImageView videoThumbnailFav) {
        this.rootView = rootView;
        this.iconMoreFav = iconMoreFav;
        this.musicNameFav = musicNameFav;
        this.previewCardFav = previewCardFav;
        this.songDurationFav = songDurationFav;
        this.songLayoutFav = songLayoutFav;
        this.videoFavLayout = videoFavLayout;
        this.videoThumbnailFav = videoThumbnailFav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoGridFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and the caller adds
        // getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoGridFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the return value is the layout's root, while a non-null
        // parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.video_grid_favourite, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoGridFavouriteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it names the first child that was not
        // found; later children are not checked.
        missingId: {
            id = R.id.icon_more_fav;
            AppCompatImageView iconMoreFav = ViewBindings.findChildViewById(rootView, id);
            if (iconMoreFav == null) {
                break missingId;
            }

            id = R.id.music_name_fav;
            AppCompatTextView musicNameFav = ViewBindings.findChildViewById(rootView, id);
            if (musicNameFav == null) {
                break missingId;
            }

            id = R.id.preview_card_fav;
            MaterialCardView previewCardFav = ViewBindings.findChildViewById(rootView, id);
            if (previewCardFav == null) {
                break missingId;
            }

            id = R.id.song_duration_fav;
            AppCompatTextView songDurationFav = ViewBindings.findChildViewById(rootView, id);
            if (songDurationFav == null) {
                break missingId;
            }

            id = R.id.song_layout_fav;
            ConstraintLayout songLayoutFav = ViewBindings.findChildViewById(rootView, id);
            if (songLayoutFav == null) {
                break missingId;
            }

            // The root is taken as videoFavLayout with no lookup and no null check. The cast comes
            // after the song_layout_fav check, so a root of another type throws ClassCastException
            // only once the first five lookups have passed.
            ConstraintLayout videoFavLayout = (ConstraintLayout) rootView;

            id = R.id.video_thumbnail_fav;
            AppCompatImageView videoThumbnailFav = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailFav == null) {
                break missingId;
            }

            // Reached only when all six lookups have returned a view.
            return new VideoGridFavouriteBinding((ConstraintLayout) rootView, iconMoreFav, musicNameFav,
                    previewCardFav, songDurationFav, songLayoutFav, videoFavLayout, videoThumbnailFav);
        }
        // Turns the stored id into package:type/entry form; for example, an absent music_name_fav
        // gives Missing required view with ID: <package>:id/music_name_fav.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
