/*
 * Shows VideoModel entries as list rows or grid cells (layoutCheck 1 or 2) and reports row taps
 * and options touches through OnItemClick. Tapping a row stores its position in the shared
 * companion fields and rebinds all rows. On rebind, the matching row gets the highlight colour,
 * plus a looping marquee in list mode, while every other row is reset to white.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoModel
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

class VideoListAdapter(
    private var videoList: ArrayList<VideoModel>,
    private val onItemClick: OnItemClick,
    private val context: Context,
    private val layoutCheck: Int
) : RecyclerView.Adapter<VideoListAdapter.MyViewHolder>() {

    /**
     * This companion state is shared by all VideoListAdapter instances. It is separate from
     * PlaylistVideoAdapter's pair of fields with the same names.
     */
    companion object{
        var isClick: Int = 0
        var row_index: Int = 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Any layoutCheck other than 1 or 2 leaves viewgroup null, and the !! then throws
        // NullPointerException.
        val viewgroup : View? = when (layoutCheck) {
            1 -> { LayoutInflater.from(parent.context).inflate(R.layout.video_list_row, parent, false) }
            2 -> { LayoutInflater.from(parent.context).inflate(R.layout.video_list_grid_row, parent, false) }
            else -> { null }
        }
        return MyViewHolder(viewgroup!!)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = videoList[position].songtitle
        holder.duration.text = videoList[position].songDuration

        Glide.with(context).load(videoList[position].thumb).into(holder.thumbnail)

        holder.song_layout.setOnClickListener{
            isClick =1
            row_index = position
            notifyItemChanged(position)
            // The full rebind is what moves the highlight: the previously selected row is bound
            // again, no longer matches row_index, and turns white.
            notifyDataSetChanged()

            onItemClick.onItemClick(position)
        }

        // The callback fires on ACTION_DOWN, as soon as the finger lands, rather than on a
        // completed click. Returning true consumes every touch event, so no click listener on this
        // icon would run.
        holder.options.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN){
                onItemClick.onOptionsClick(position, view)
            }
            true
        }
        if (isClick ==1){
            if (position == row_index){

                // Only the list layout gets the marquee; in the grid layout the selected cell just
                // changes colour. In both layouts a looping marquee (-1 repeat limit) needs the
                // single-line and horizontal-scrolling settings.
                if (layoutCheck ==1){
                    holder.name.ellipsize = TextUtils.TruncateAt.MARQUEE
                    holder.name.marqueeRepeatLimit = -1
                    holder.name.isSelected = true // selection starts the marquee
                    holder.name. setSingleLine(true)
                    holder.name.setHorizontallyScrolling(true)
                }
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.new_color))

            }
            else{
                // Reset on recycled holders that last showed the highlighted row.
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.name.setSelected(false)
            }
        }
        else{
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.name.setSelected(false)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Each of the seven ids must exist in both row layouts. A missing one leaves a non-null
     * property null and throws when the holder is built.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: AppCompatTextView = itemView.findViewById(R.id.music_name)
        val duration: AppCompatTextView = itemView.findViewById(R.id.song_duration)
        val options: AppCompatImageView = itemView.findViewById(R.id.icon_more)
        val thumbnail: ImageView = itemView.findViewById(R.id.video_thumbnail)
        val song_layout: ConstraintLayout = itemView.findViewById(R.id.song_layout)
        val preview_card: MaterialCardView = itemView.findViewById(R.id.preview_card)
        val main_video_constraints: ConstraintLayout = itemView.findViewById(R.id.main_video_constraints)

    }

}
