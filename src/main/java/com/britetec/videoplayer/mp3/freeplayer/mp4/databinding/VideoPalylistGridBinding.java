/*
 * Gives typed access to the views of the video_palylist_grid layout: two AppCompatImageViews, two
 * AppCompatTextViews, a card and a nested ConstraintLayout under a ConstraintLayout root. The
 * inflate overloads create the layout and pass the root to bind, which can also wrap a root
 * inflated elsewhere. bind first takes the root itself as constraintsPlaylistVideo, then resolves
 * six children by id and throws on the first one it cannot find. Two fields are ConstraintLayouts:
 * one is the root and the other is a descendant found by id, so they are different views.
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

public final class VideoPalylistGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView and getRoot(), because bind assigns the root here without a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout constraintsPlaylistVideo;

    @NonNull
    public final AppCompatImageView iconMoreVideoplaylist;

    @NonNull
    public final AppCompatTextView musicNameVideoplaylist;

    @NonNull
    public final MaterialCardView previewCardVideoplaylist;

    @NonNull
    public final AppCompatTextView songDurationVideoplaylist;

    /**
     * Found by id among the root's descendants, so unlike constraintsPlaylistVideo it is never the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout videoPlaylistLayout;

    @NonNull
    public final AppCompatImageView videoThumbnailVideoPlaylist;

    /**
     * bind must pass arguments in this order, since the two ConstraintLayout, image view and text
     * view parameters could be swapped and still compile.
     */
    private VideoPalylistGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintsPlaylistVideo,
            @NonNull AppCompatImageView iconMoreVideoplaylist, @NonNull AppCompatTextView musicNameVideoplaylist,
            @NonNull MaterialCardView previewCardVideoplaylist,
            @NonNull AppCompatTextView songDurationVideoplaylist,
            @NonNull ConstraintLayout videoPlaylistLayout,
            @NonNull AppCompatImageView videoThumbnailVideoPlaylist) {
        this.rootView = rootView;
        this.constraintsPlaylistVideo = constraintsPlaylistVideo;
        this.iconMoreVideoplaylist = iconMoreVideoplaylist;
        this.musicNameVideoplaylist = musicNameVideoplaylist;
        this.previewCardVideoplaylist = previewCardVideoplaylist;
        this.songDurationVideoplaylist = songDurationVideoplaylist;
        this.videoPlaylistLayout = videoPlaylistLayout;
        this.videoThumbnailVideoPlaylist = videoThumbnailVideoPlaylist;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPalylistGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root, and the caller adds it to a
        // parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPalylistGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout's root is returned, while a non-null parent
        // supplies LayoutParams of its type.
        View root = inflater.inflate(R.layout.video_palylist_grid, parent, false);
        // Attaching requires a non-null parent; a null one throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPalylistGridBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id first, so after a break id names the first child not found,
        // and later children go unchecked.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child is present. No break can happen before id
            // is first assigned, so id always holds a lookup's value when the code after this
            // block reads it.
            ConstraintLayout constraintsPlaylistVideo = (ConstraintLayout) rootView;

            id = R.id.icon_more_videoplaylist;
            AppCompatImageView iconMoreVideoplaylist = ViewBindings.findChildViewById(rootView, id);
            if (iconMoreVideoplaylist == null) {
                break missingId;
            }

            id = R.id.music_name_videoplaylist;
            AppCompatTextView musicNameVideoplaylist = ViewBindings.findChildViewById(rootView, id);
            if (musicNameVideoplaylist == null) {
                break missingId;
            }

            id = R.id.preview_card_videoplaylist;
            MaterialCardView previewCardVideoplaylist = ViewBindings.findChildViewById(rootView, id);
            if (previewCardVideoplaylist == null) {
                break missingId;
            }

            id = R.id.song_duration_videoplaylist;
            AppCompatTextView songDurationVideoplaylist = ViewBindings.findChildViewById(rootView, id);
            if (songDurationVideoplaylist == null) {
                break missingId;
            }

            id = R.id.video_playlist_layout;
            ConstraintLayout videoPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoPlaylistLayout == null) {
                break missingId;
            }

            id = R.id.video_thumbnail_video_playlist;
            // The generic result is cast on assignment, so a view at this id that is not an
            // AppCompatImageView throws ClassCastException rather than breaking out.
            AppCompatImageView videoThumbnailVideoPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailVideoPlaylist == null) {
                break missingId;
            }

            // Reached only after all six lookups have returned a view.
            return new VideoPalylistGridBinding((ConstraintLayout) rootView, constraintsPlaylistVideo,
                    iconMoreVideoplaylist, musicNameVideoplaylist, previewCardVideoplaylist,
                    songDurationVideoplaylist, videoPlaylistLayout, videoThumbnailVideoPlaylist);
        }
        // For example, an absent video_playlist_layout gives Missing required view with ID:
        // <package>:id/video_playlist_layout, thrown as NullPointerException so no partly filled
        // binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
