/*
 * Gives typed access to the views of the song_detail_dialog layout: one image view, seven text
 * views and five linear layouts under a ConstraintLayout root. The inflate overloads create the
 * layout and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves every child by resource id in a fixed order and throws on the first one it cannot find.
 * Only after all lookups succeed does it call the private constructor, so every public field of an
 * existing instance refers to a real view.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

/**
 * Instances never change: every field is final and set once by the private constructor, and bind
 * is the only caller of that constructor.
 */
public final class SongDetailDialogBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to ConstraintLayout; getRoot returns it, and this root
     * is the view to place in a window or parent, since the other fields are its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogImgClose;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final TextView mainRemove;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView tvDetailsSongArtist;

    @NonNull
    public final TextView tvDetailsSongName;

    @NonNull
    public final TextView tvSongDetailDuration;

    @NonNull
    public final TextView tvSongDetailLocation;

    @NonNull
    public final TextView tvSongDetailSize;

    @NonNull
    public final TextView typeVideo;

    /**
     * Receives views that bind has already resolved. Many parameters share a type, so swapping two
     * arguments in bind's call would still compile; the argument order there must follow this
     * parameter list.
     */
    private SongDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogImgClose,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
            @NonNull LinearLayout linearLayout7, @NonNull TextView mainRemove, @NonNull TextView textView11,
            @NonNull TextView tvDetailsSongArtist, @NonNull TextView tvDetailsSongName,
            @NonNull TextView tvSongDetailDuration, @NonNull TextView tvSongDetailLocation,
            @NonNull TextView tvSongDetailSize, @NonNull TextView typeVideo) {
        this.rootView = rootView;
        this.dialogImgClose = dialogImgClose;
        this.linearLayout = linearLayout;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout7 = linearLayout7;
        this.mainRemove = mainRemove;
        this.textView11 = textView11;
        this.tvDetailsSongArtist = tvDetailsSongArtist;
        this.tvDetailsSongName = tvDetailsSongName;
        this.tvSongDetailDuration = tvSongDetailDuration;
        this.tvSongDetailLocation = tvSongDetailLocation;
        this.tvSongDetailSize = tvSongDetailSize;
        this.typeVideo = typeVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SongDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container, and the
        // caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SongDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root rather than parent. A non-null parent still turns the root's layout_ attributes
        // into LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.song_detail_dialog, parent, false);
        // Attaching is done by hand here, so a true attachToParent with a null parent throws
        // NullPointerException; a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any expected id fails here with the exception thrown by bind, after
        // the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static SongDetailDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of this block, id still names the view that was not found. Lookups stop at the first
        // absent view, so only that one is reported even if several are absent.
        missingId: {
            id = R.id.dialog_img_close;
            // findChildViewById looks only among the views below rootView, so a null result means
            // no descendant carries this id.
            ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogImgClose == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.main_remove;
            TextView mainRemove = ViewBindings.findChildViewById(rootView, id);
            if (mainRemove == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv_details_song_artist;
            TextView tvDetailsSongArtist = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsSongArtist == null) {
                break missingId;
            }

            id = R.id.tv_details_song_name;
            TextView tvDetailsSongName = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailsSongName == null) {
                break missingId;
            }

            id = R.id.tv_song_detail_duration;
            TextView tvSongDetailDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvSongDetailDuration == null) {
                break missingId;
            }

            id = R.id.tv_song_detail_location;
            TextView tvSongDetailLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSongDetailLocation == null) {
                break missingId;
            }

            id = R.id.tv_song_detail_size;
            TextView tvSongDetailSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSongDetailSize == null) {
                break missingId;
            }

            id = R.id.type_video;
            TextView typeVideo = ViewBindings.findChildViewById(rootView, id);
            if (typeVideo == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The cast then throws
            // ClassCastException if the layout root is not a ConstraintLayout, so that check comes
            // after every child check.
            return new SongDetailDialogBinding((ConstraintLayout) rootView, dialogImgClose, linearLayout,
                    linearLayout3, linearLayout4, linearLayout5, linearLayout7, mainRemove, textView11,
                    tvDetailsSongArtist, tvDetailsSongName, tvSongDetailDuration, tvSongDetailLocation,
                    tvSongDetailSize, typeVideo);
        }
        // Reached only through a break. getResourceName turns the stored id into
        // package:type/entry form; for example, an absent tv_song_detail_size gives the message
        // Missing required view with ID: <package>:id/tv_song_detail_size. Throwing here means
        // bind never returns a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
