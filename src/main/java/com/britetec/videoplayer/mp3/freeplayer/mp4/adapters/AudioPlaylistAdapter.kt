/*
 * Lists the songs of an audio playlist as rows of title and artist, and reports row taps and
 * options-icon taps to an OnItemClick listener by position. The tapped row is stored in
 * companion-object state shared by every instance of this adapter. A tap rebinds all rows before
 * the listener runs, so each bind re-reads that state and moves the coloured, scrolling title to
 * the tapped row.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.adapters

import android.annotation.SuppressLint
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
import com.britetec.videoplayer.mp3.freeplayer.mp4.favouriteDatabase.AudioPlaylistModel
import com.britetec.videoplayer.mp3.freeplayer.mp4.interfaces.OnItemClick

class AudioPlaylistAdapter(
    val model: List<AudioPlaylistModel>,
    var onItemClick: OnItemClick, val context: Context
) : RecyclerView.Adapter<AudioPlaylistAdapter.AudioViewHolder>() {
    /**
     * Static per class, so a highlight set in one playlist stays at the same index when another
     * instance of this adapter is shown. isClick is 0 until the first tap.
     */
    companion object {
        var row_index = 0
        var isClick = 0
    }

    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val songTitle: AppCompatTextView = itemView.findViewById(R.id.audio_list_song_title)
        val songArtist: AppCompatTextView = itemView.findViewById(R.id.audio_list_song_artist)
        val containter: ConstraintLayout = itemView.findViewById(R.id.audio_list_container)
        val options: AppCompatImageView = itemView.findViewById(R.id.audiolist_icon_more)
        val AUDIOLISTCON : ConstraintLayout = itemView.findViewById(R.id.AUDIOLISTCON)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        return AudioViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.audio_list_row, parent, false)
        )
    }

    /**
     * Both listeners capture this bind-time position rather than reading the holder's current
     * position when tapped.
     */
    override fun onBindViewHolder(holder: AudioViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.songTitle.text = model[position].songTitle
        holder.songArtist.text = model[position].songArtist

        // Records the tapped row for highlighting and rebinds the rows, so the old highlight goes
        // and the tapped row takes it.
        holder.containter.setOnClickListener {

            // The state is set before notifyDataSetChanged so the rebind sees the new row_index.
            // Calling the listener last means the highlight has already moved when it runs.
            isClick = 1
            row_index = position
            notifyDataSetChanged()
            onItemClick.onItemClick(position)

        }

        holder.options.setOnClickListener{
            // The captured position can lie past the end if the list shrank without a rebind. For
            // example, position 4 after shrinking to 4 items is skipped instead of reported.
            if(position < model.size) {
                onItemClick.onOptionsClick(position, it)
            }
        }
        if (isClick == 1) {
            // highlight and scroll the title of the last clicked row
            if (position == row_index) {
                Log.d("CHECKCONSTRAINT", "onBindViewHolder: $position == $row_index")

                holder.songTitle.setTextColor(ContextCompat.getColor(context, R.color.new_color))
                holder.songTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
                holder.songTitle.setMarqueeRepeatLimit(-1)
                holder.songTitle.setSelected(true)
                holder.songTitle.setSingleLine()
                holder.songTitle.setHorizontallyScrolling(true)
            } else {
                // Logs each non-highlighted row with the stored index under the same tag as the
                // highlighted case.
                Log.d("CHECKCONSTRAINT", "onBindViewHolder: $position != $row_index")

                holder.songTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.songTitle.setSelected(false)
            }
        } else {
            // Before any tap, every row is drawn white and unselected, which also clears recycled
            // holders.
            holder.songTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.songTitle.setSelected(false)
        }
    }

    override fun getItemCount(): Int {
        return model.size
    }

    /**
     * Only reads the item at position and leaves the list as it is. An out-of-range index throws.
     */
    fun removeAt(position: Int): AudioPlaylistModel {
        return model[position]
    }
}
