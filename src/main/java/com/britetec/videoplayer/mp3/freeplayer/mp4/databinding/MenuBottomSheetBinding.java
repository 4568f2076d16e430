/*
 * Binds the menu_bottom_sheet layout to typed view references. inflate loads the layout and passes
 * its root to bind, which looks up seven child views by resource id in a fixed order. bind either
 * builds a MenuBottomSheetBinding holding them all or throws, naming the first id it could not
 * find. Callers reach the layout root through getRoot and each child through a public final field
 * that bind has already checked for null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public final class MenuBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it was given to LinearLayout
   * only after every child lookup succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addToFavoutiteLL;

  @NonNull
  public final LinearLayout addToPlaylistLinearL;

  @NonNull
  public final TextView bottomMp3SongName;

  @NonNull
  public final LinearLayout informationBottomLL;

  @NonNull
  public final ImageView removefromIconBottom;

  @NonNull
  public final TextView removefromTextBottom;

  @NonNull
  public final LinearLayout shareBottomIcon;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private MenuBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToFavoutiteLL, @NonNull LinearLayout addToPlaylistLinearL,
      @NonNull TextView bottomMp3SongName, @NonNull LinearLayout informationBottomLL,
      @NonNull ImageView removefromIconBottom, @NonNull TextView removefromTextBottom,
      @NonNull LinearLayout shareBottomIcon) {
    this.rootView = rootView;
    this.addToFavoutiteLL = addToFavoutiteLL;
    this.addToPlaylistLinearL = addToPlaylistLinearL;
    this.bottomMp3SongName = bottomMp3SongName;
    this.informationBottomLL = informationBottomLL;
    this.removefromIconBottom = removefromIconBottom;
    this.removefromTextBottom = removefromTextBottom;
    this.shareBottomIcon = shareBottomIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand because inflating with attach set to true would return the parent instead of
    // the layout's own root, and bind needs the root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, then breaks out of this labeled block on a null result, skipping
    // the return and landing at the throw, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.add_to_favoutite_LL;
      LinearLayout addToFavoutiteLL = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoutiteLL == null) {
        break missingId;
      }

      id = R.id.add_to_playlist_linearL;
      LinearLayout addToPlaylistLinearL = ViewBindings.findChildViewById(rootView, id);
      if (addToPlaylistLinearL == null) {
        break missingId;
      }

      id = R.id.bottom_mp3_song_name;
      TextView bottomMp3SongName = ViewBindings.findChildViewById(rootView, id);
      if (bottomMp3SongName == null) {
        break missingId;
      }

      id = R.id.information_bottom_LL;
      LinearLayout informationBottomLL = ViewBindings.findChildViewById(rootView, id);
      if (informationBottomLL == null) {
        break missingId;
      }

      id = R.id.removefromIconBottom;
      ImageView removefromIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (removefromIconBottom == null) {
        break missingId;
      }

      id = R.id.removefromTextBottom;
      TextView removefromTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (removefromTextBottom == null) {
        break missingId;
      }

      id = R.id.share_bottom_icon;
      LinearLayout shareBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomIcon == null) {
        break missingId;
      }

      // All seven children were found; the root cast runs only now, so a missing child is reported
      // before a wrong root type would surface.
      return new MenuBottomSheetBinding((LinearLayout) rootView, addToFavoutiteLL,
          addToPlaylistLinearL, bottomMp3SongName, informationBottomLL, removefromIconBottom,
          removefromTextBottom, shareBottomIcon);
    }
    // getResourceName turns the numeric id back into package:type/entry form, for example ending
    // in id/share_bottom_icon, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
