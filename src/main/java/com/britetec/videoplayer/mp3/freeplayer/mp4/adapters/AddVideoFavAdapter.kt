/*
 * Lists VideoModel rows with thumbnails for picking several videos at once. A tap on a row toggles
 * that row's position in selected and recolours its name. After every tap the complete selection
 * is passed to OnItemClickArray. The selection holds adapter positions, so the receiver maps them
 * back to videoList.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClickArray
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.videos.VideoModel
import com.bumptech.glide.Glide

class AddVideoFavAdapter(
    private val videoList: ArrayList<VideoModel>,
    private val onItemClick: OnItemClickArray,
    private val context: Context
) : RecyclerView.Adapter<AddVideoFavAdapter.MyViewHolder>() {

    /**
     * The list holds adapter positions in tap order. The same instance is passed to the listener
     * each time.
     */
    val selected = ArrayList<Int>()
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<AppCompatTextView>(R.id.music_name)
        val duration = itemView.findViewById<AppCompatTextView>(R.id.song_duration)
        val options = itemView.findViewById<AppCompatImageView>(R.id.icon_more)
        val thumbnail = itemView.findViewById<AppCompatImageView>(R.id.video_thumbnail)
        val song_layout = itemView.findViewById<ConstraintLayout>(R.id.song_layout)
        val main_video_constraints = itemView.findViewById<ConstraintLayout>(R.id.main_video_constraints)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated row to the list itself.
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_list_row,parent,false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.name.text = videoList[position].songtitle
        holder.duration.text = videoList[position].songDuration
        // Glide loads the thumb into the row's thumbnail view and is tied to the adapter's
        // context.
        Glide.with(context).load(videoList[position].thumb).into(holder.thumbnail)
        // The options icon is made invisible rather than gone, so the row keeps its normal layout.
        holder.options.visibility =View.INVISIBLE
        holder.main_video_constraints.setOnClickListener {
            // holder.adapterPosition is read when the tap happens, not when the row was bound, so
            // the value reflects where the row sits at tap time.
            if (selected.contains(holder.adapterPosition)) {
                // A selected position is removed, and an unselected one is added. For example,
                // tapping a row at position 0 twice reports [0] and then [].
                selected.remove(holder.adapterPosition)
                unhighlight(holder)
            } else {
                selected.add(holder.adapterPosition)
                highlight(holder)
            }
            // The listener receives the live list after each change, including an empty list once
            // everything is deselected.
            onItemClick.onItemClick(selected)
        }
    }

    /**
     * Selection is shown only through the name's colour: new_color when selected, and white again
     * from unhighlight.
     */
    private fun highlight(holder: MyViewHolder) {
        holder.name.setTextColor(ContextCompat.getColor(context, R.color.new_color))
    }
    private fun unhighlight(holder: MyViewHolder){
        holder.name.setTextColor(ContextCompat.getColor(context, R.color.white))
    }
    override fun getItemCount(): Int {
        return videoList.size
    }
}
