/*
 * Shows VideoPlaylistModel entries as list rows or grid cells, chosen by layout_check, and reports
 * taps through OnItemClick. A thumbnail tap stores the tapped position in the companion fields and
 * rebinds every row. On that rebind, the matching row's title turns to the highlight colour with a
 * looping marquee, and every other row is reset to white.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.VideoPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.bumptech.glide.Glide

class PlaylistVideoAdapter(
    val context: Context,
    var videoList: List<VideoPlaylistModel>,
    private val onItemClick: OnItemClick,
    private val layout_check: Int,
) :
    RecyclerView.Adapter<PlaylistVideoAdapter.ViewHolder>() {

    /**
     * Selection state sits in the companion object, so every PlaylistVideoAdapter instance shares
     * it. isClick stays 0 until the first thumbnail tap, and row_index defaults to 0.
     */
    companion object{
        var isClick: Int = 0
        var row_index: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistVideoAdapter.ViewHolder {
        // Only 1 (list row) and 2 (grid cell) inflate a layout. Any other value yields null, and
        // the !! below then throws NullPointerException.
        val viewgroup : View? = when (layout_check) {
            1 -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.playlist_video_list_row, parent, false)
            }
            2 -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.video_palylist_grid, parent, false)
            }
            else -> {
                null
            }
        }
        return ViewHolder(viewgroup!!)
    }

    override fun onBindViewHolder(holder: PlaylistVideoAdapter.ViewHolder, position: Int) {

        Glide.with(context).load(videoList[position].thumb).into(holder.thumb)

        holder.title.setText(videoList[position].songTitle)

        holder.duration.text = videoList[position].songDuration

        holder.iconMore.setOnClickListener{
            onItemClick.onOptionsClick(position, it)
        }

        holder.thumb.setOnClickListener {
            isClick =1
            row_index = position
            // notifyDataSetChanged rebinds every visible row, which is what clears the old
            // highlight. For example, tapping row 3 after row 1 rebinds row 1 with row_index 3, so
            // row 1 falls into the white branch.
            notifyItemChanged(position)
            notifyDataSetChanged()

            onItemClick.onItemClick(position)
        }

        // The non-highlight branches must reset colour and selection because holders are recycled:
        // a view last bound as the highlighted row may now show another position.
        if (isClick ==1){
            if (position == row_index){
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.new_color))
                holder.title.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A limit of -1 makes the marquee repeat indefinitely. The single-line and
                // horizontal-scrolling settings below are also needed so the title scrolls instead
                // of wrapping.
                holder.title.marqueeRepeatLimit = -1
                holder.title.isSelected = true // selection starts the marquee
                holder.title. setSingleLine(true)
                holder.title.setHorizontallyScrolling(true)
            }
            else{
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.title.setSelected(false)
            }
        }
        else{
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.title.setSelected(false)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    fun removeAt(position: Int): VideoPlaylistModel {
        return videoList.get(position)
    }
    /**
     * Every layout inflated above must contain all six ids. A missing one makes findViewById
     * return null into a non-null property, which throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumb: AppCompatImageView = itemView.findViewById(R.id.video_thumbnail_video_playlist)
        val title: AppCompatTextView = itemView.findViewById(R.id.music_name_videoplaylist)
        val duration: AppCompatTextView = itemView.findViewById(R.id.song_duration_videoplaylist)
        val iconMore: AppCompatImageView = itemView.findViewById(R.id.icon_more_videoplaylist)
        val songLayout: ConstraintLayout = itemView.findViewById(R.id.video_playlist_layout)
        val constraints_playlist_video: ConstraintLayout = itemView.findViewById(R.id.constraints_playlist_video)
    }
}
