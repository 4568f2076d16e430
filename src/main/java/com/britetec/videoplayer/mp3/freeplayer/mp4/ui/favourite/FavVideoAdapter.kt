/*
 * Shows favourite videos as list rows or grid cells, with the layout chosen once per adapter by
 * layout_check. Tapping a row stores its index in companion fields shared by every adapter
 * instance, rebinds the whole list, and then passes the position to OnItemClick. Binding reads
 * that shared state to highlight the chosen row with a colour and a scrolling title. Pressing the
 * more icon reports the position and the pressed view through onOptionsClick.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.ui.favourite

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.FavouriteModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.bumptech.glide.Glide

class FavVideoAdapter(private val context: Context, var videoList: List<FavouriteModel>,
                      private val onItemClick: OnItemClick, private val layout_check :Int)
                       : RecyclerView.Adapter<FavVideoAdapter.ViewHolder>() {
    companion object
    {
        var  isClick = 0
        var row_index =0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view :View?=null
        // layout_check must be 1 (list row) or 2 (grid cell); any other value leaves view null,
        // and the !! below throws.
        if(layout_check==1){
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fav_video_list_row, parent, false)
        }
        else if(layout_check==2){
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.video_grid_favourite, parent, false)
        }

        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(videoList[position].thumb).into(holder.thumb)
        holder.title.text = videoList[position].songtitle
        holder.duration.text = videoList[position].songDuration
        // Acts only on ACTION_DOWN, so one press gives one callback, and returns true so the later
        // events of that gesture stay with this listener.
        holder.iconMore.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onItemClick.onOptionsClick(position, v)
            }
            true
        }
        holder.songLayout.setOnClickListener {
            isClick = 1
            row_index = position
           // Rebinding every row is what clears the old highlight, since the colour is set only in
           // onBindViewHolder.
           notifyDataSetChanged()
            onItemClick.onItemClick(position)
        }
        // Both white branches are needed because recycled holders keep the previous row's colour.
        // For example, with row_index 3 only position 3 turns new_color, and every other bound row
        // resets to white.
        if (isClick == 1) {
            if (position == row_index) {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.new_color))
                holder.title.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A value of -1 repeats the marquee without end, and isSelected must be true for
                // the title to scroll.
                holder.title.marqueeRepeatLimit = -1
                holder.title.isSelected = true
                holder.title.isSingleLine = true
                holder.title.setHorizontallyScrolling(true)
            } else{
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.title.isSelected = false
            }
        }
        else {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.title.isSelected = false
        }

    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Every id must exist in both layouts, or the !! on that lookup throws when the holder is
     * built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val thumb = itemView.findViewById<AppCompatImageView>(R.id.video_thumbnail_fav)!!
        val title = itemView.findViewById<AppCompatTextView>(R.id.music_name_fav)!!
        val duration = itemView.findViewById<AppCompatTextView>(R.id.song_duration_fav)!!
        val iconMore = itemView.findViewById<AppCompatImageView>(R.id.icon_more_fav)!!
        val songLayout = itemView.findViewById<ConstraintLayout>(R.id.song_layout_fav)!!
        val video_fav_layout = itemView.findViewById<ConstraintLayout>(R.id.video_fav_layout)!!

    }
    fun removeAt(position: Int) :FavouriteModel{
       return videoList[position]
    }
}
