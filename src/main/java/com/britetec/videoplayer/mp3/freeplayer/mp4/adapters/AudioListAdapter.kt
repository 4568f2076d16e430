/*
 * Binds the audio list to rows of title and artist, and forwards row taps and options-icon taps to
 * an OnItemClick listener by position. A row tap records the position in companion-object state
 * shared by all instances of this adapter. Binding reads that state to give the recorded row a
 * coloured, scrolling title and every other row a white one.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.adapters

import android.annotation.SuppressLint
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
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioModel

class AudioListAdapter(
    val arraylist: ArrayList<AudioModel>,
    val onItemClick: OnItemClick, val context: Context
) : RecyclerView.Adapter<AudioListAdapter.MyViewholder>() {

    companion object {
        var row_index = 0
        var isClick = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.audio_list_row, parent, false)
        return MyViewholder(view)
    }

    /**
     * The annotation silences the lint warning about using position in listeners. Both listeners
     * keep the position from bind time.
     */
    override fun onBindViewHolder(holder: MyViewholder, @SuppressLint("RecyclerView") position: Int) {
        holder.title.text = arraylist[position].songTitle
        holder.artist.text = arraylist[position].songArtist
        holder.icon_more.setOnClickListener{
            onItemClick.onOptionsClick(position, it)
        }
        // Records and reports the row but triggers no rebind here. Colours change only when rows
        // are bound again, for example on scroll or when the caller notifies the adapter.
        holder.container.setOnClickListener {
            isClick = 1
            row_index = position
            onItemClick.onItemClick(position)
        }

        // isClick stays 0 until the first tap, so before then row 0 is not highlighted despite
        // row_index being 0.
        if (isClick == 1) {
            // highlight and scroll the title of the last clicked row
            if (position == row_index) {
                holder.title.setTextColor(ContextCompat.getColor(context,R.color.new_color))
                holder.title.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A repeat limit of -1 scrolls the marquee without end, and it only moves while
                // the view is selected.
                holder.title.setMarqueeRepeatLimit(-1)
                holder.title.setSelected(true)
                holder.title.setSingleLine()
                holder.title.setHorizontallyScrolling(true)
            } else {
                holder.title.setTextColor(ContextCompat.getColor(context,R.color.white))
                holder.title.setSelected(false)
            }
        } else {
            // Recycled holders may still carry an earlier highlight, so colour and selection are
            // reset.
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.title.setSelected(false)
        }
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }

    class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: AppCompatTextView = itemView.findViewById(R.id.audio_list_song_title)
        val artist: AppCompatTextView = itemView.findViewById(R.id.audio_list_song_artist)
        val icon_more: AppCompatImageView = itemView.findViewById(R.id.audiolist_icon_more)
        val container : ConstraintLayout = itemView.findViewById(R.id.audio_list_container)
        val AudioListCon : ConstraintLayout = itemView.findViewById(R.id.AUDIOLISTCON)
    }
}
