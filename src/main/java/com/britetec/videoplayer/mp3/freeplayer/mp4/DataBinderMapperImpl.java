/*
 * Maps layout resource ids and view tags to binding classes for the data-binding framework. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 14, which selects a switch case. That case checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding. getLayoutId runs the reverse
 * direction, turning such a tag back into a layout resource id through InnerLayoutIdLookup, so the
 * two tables must list the same fourteen layouts. Unknown ids or tags produce null or 0, while a
 * known layout with a missing or mismatched tag throws.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.ActivityAudioFullScreenBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.ActivityLandscapePlayBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.ActivityMainBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.ActivitySettingsBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FloatingPlayLayoutBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioFavouritesBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioListBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentAudioPlaylistBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentFavourteBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoFavouritesBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoListBindingImpl;
import com.britetec.videoplayer.mp3.freeplayer.mp4.databinding.FragmentVideoPlaylistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles this app's fourteen layouts itself; the one further mapper it relies on is returned by
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get yields 0 for a missing key, and
   * getDataBinder treats 0 as an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYAUDIOFULLSCREEN = 1;

  private static final int LAYOUT_ACTIVITYLANDSCAPEPLAY = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_FLOATINGPLAYLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTAUDIO = 6;

  private static final int LAYOUT_FRAGMENTAUDIOFAVOURITES = 7;

  private static final int LAYOUT_FRAGMENTAUDIOLIST = 8;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYLIST = 9;

  private static final int LAYOUT_FRAGMENTFAVOURTE = 10;

  private static final int LAYOUT_FRAGMENTVIDEO = 11;

  private static final int LAYOUT_FRAGMENTVIDEOFAVOURITES = 12;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 13;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYLIST = 14;

  /**
   * The capacity of 14 matches the fourteen put calls below; the array still grows if more entries
   * are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each entry keys an R.layout resource id to its local number; a layout left out here is never
    // bound, even if its tag is listed in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_full_screen, LAYOUT_ACTIVITYAUDIOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landscape_play, LAYOUT_ACTIVITYLANDSCAPEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_play_layout, LAYOUT_FLOATINGPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_favourites, LAYOUT_FRAGMENTAUDIOFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_list, LAYOUT_FRAGMENTAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_playlist, LAYOUT_FRAGMENTAUDIOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourte, LAYOUT_FRAGMENTFAVOURTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_favourites, LAYOUT_FRAGMENTVIDEOFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_playlist, LAYOUT_FRAGMENTVIDEOPLAYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the method skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag cannot be matched to its expected name,
      // so this is treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal the layout name with a "layout/"
      // prefix and a "_0" suffix, or an IllegalArgumentException reports the tag actually
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOFULLSCREEN: {
          // For example, a view from activity_audio_full_screen tagged
          // "layout/activity_audio_full_screen_0" gets a new ActivityAudioFullScreenBindingImpl,
          // but the same layout tagged "layout/activity_main_0" throws below.
          if ("layout/activity_audio_full_screen_0".equals(tag)) {
            return new ActivityAudioFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDSCAPEPLAY: {
          if ("layout/activity_landscape_play_0".equals(tag)) {
            return new ActivityLandscapePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landscape_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGPLAYLAYOUT: {
          if ("layout/floating_play_layout_0".equals(tag)) {
            return new FloatingPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOFAVOURITES: {
          if ("layout/fragment_audio_favourites_0".equals(tag)) {
            return new FragmentAudioFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOLIST: {
          if ("layout/fragment_audio_list_0".equals(tag)) {
            return new FragmentAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYLIST: {
          if ("layout/fragment_audio_playlist_0".equals(tag)) {
            return new FragmentAudioPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURTE: {
          if ("layout/fragment_favourte_0".equals(tag)) {
            return new FragmentFavourteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourte is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFAVOURITES: {
          if ("layout/fragment_video_favourites_0".equals(tag)) {
            return new FragmentVideoFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYLIST: {
          if ("layout/fragment_video_playlist_0".equals(tag)) {
            return new FragmentVideoPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_playlist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered, because every registered case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant, in which only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a registered layout with a tagged first view still reaches
      // the final return null; none of the fourteen layouts is bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unlisted tag, so callers cannot tell
    // the two apart.
    if (tag == null) {
      return 0;
    }
    // Matches the tag as an exact string: "layout/fragment_video_0" returns
    // R.layout.fragment_video, while "layout/fragment_video_1" is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is listed, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a one-element list that names the androidx base-adapters mapper as the only
    // dependency of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, its table is built by the JVM only when convertBrIdToString first
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches the BR._all constant.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, built on first use and read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys are the same tag strings that getDataBinder compares against, so both tables must
      // change together when a layout is added or renamed.
      sKeys.put("layout/activity_audio_full_screen_0", R.layout.activity_audio_full_screen);
      sKeys.put("layout/activity_landscape_play_0", R.layout.activity_landscape_play);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/floating_play_layout_0", R.layout.floating_play_layout);
      sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
      sKeys.put("layout/fragment_audio_favourites_0", R.layout.fragment_audio_favourites);
      sKeys.put("layout/fragment_audio_list_0", R.layout.fragment_audio_list);
      sKeys.put("layout/fragment_audio_playlist_0", R.layout.fragment_audio_playlist);
      sKeys.put("layout/fragment_favourte_0", R.layout.fragment_favourte);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_favourites_0", R.layout.fragment_video_favourites);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_playlist_0", R.layout.fragment_video_playlist);
    }
  }
}
