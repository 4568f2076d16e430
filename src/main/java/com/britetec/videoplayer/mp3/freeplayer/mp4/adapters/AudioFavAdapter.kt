/*
 * Shows favourite audio items as rows of title and artist, and reports row taps and options-icon
 * taps to an OnItemClick listener by position. The last tapped row is kept in companion-object
 * state that every instance of this adapter shares. Each bind reads that state to draw the row's
 * title either highlighted and scrolling or plain white.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.adapters

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.britetec.videoplayer.mp3.freeplayer.mp4.R
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioFavModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick

class AudioFavAdapter(
    val favlist: List<AudioFavModel>,
    val onItemClick: OnItemClick,
    val context: Context
) : RecyclerView.Adapter<AudioFavAdapter.MyViewHolder>() {

    /**
     * Kept across all instances. isClick stays 0 until the first tap, so no row is highlighted
     * before then, even though row_index starts at 0.
     */
    companion object {
        var row_index = 0
        var isClick = 0
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songTitle: AppCompatTextView = itemView.findViewById(R.id.audio_list_song_title)
        val songArtist: AppCompatTextView = itemView.findViewById(R.id.audio_list_song_artist)
        val container: ConstraintLayout = itemView.findViewById(R.id.audio_list_container)
        val AUDIOLISTCON: ConstraintLayout = itemView.findViewById(R.id.AUDIOLISTCON)

        val options: AppCompatImageView = itemView.findViewById(R.id.audiolist_icon_more)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.audio_list_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.songTitle.text = favlist[position].songTitle
        holder.songArtist.text = favlist[position].songArtist

        // The listeners capture the bind-time position, so the index they store and report follows
        // the order at the last bind.
        holder.container.setOnClickListener {
            isClick = 1
            row_index = position

            // Rebinds every visible row before the listener runs. For example, tapping row 3 after
            // row 1 redraws row 1 white and row 3 highlighted.
            notifyDataSetChanged()
            onItemClick.onItemClick(position)
        }

        holder.options.setOnClickListener{
            onItemClick.onOptionsClick(position, it)
        }
        if (isClick == 1) {
            // highlight and scroll the title of the last clicked row
            if (position == row_index) {
                Log.d("CHECKCONSTRAINT", "onBindViewHolder: $position == $row_index")

                holder.songTitle.setTextColor(ContextCompat.getColor(context,R.color.new_color))
                holder.songTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                holder.songTitle.setMarqueeRepeatLimit(-1)
                holder.songTitle.setSelected(true)
                holder.songTitle.setSingleLine()
                holder.songTitle.setHorizontallyScrolling(true)
            } else {
                // Holders are recycled, so a row highlighted earlier must have its colour and
                // selection reset.
                holder.songTitle.setTextColor(ContextCompat.getColor(context,R.color.white))
                holder.songTitle.setSelected(false)
            }
        } else {
            holder.songTitle.setTextColor(ContextCompat.getColor(context,R.color.white))
            holder.songTitle.setSelected(false)
        }
    }

    override fun getItemCount(): Int {
        return favlist.size
    }

    /**
     * Returns the item at position without changing the list. An index outside 0 until size
     * throws.
     */
    fun removeAt(position: Int): AudioFavModel {
        return favlist[position]
    }
}
