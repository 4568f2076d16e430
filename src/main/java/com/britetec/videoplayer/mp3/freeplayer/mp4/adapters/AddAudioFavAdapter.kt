/*
 * Lists AudioModel rows for picking several songs at once. Each tap on a row toggles that row's
 * position in selected and recolours its title, then passes the whole selection to
 * OnItemClickArray. The selection is stored as adapter positions, not as models, so the receiver
 * has to map them back to arraylist.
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
import com.britetec.videoplayer.mp3.freeplayer.mp4.ui.audio.AudioModel

class AddAudioFavAdapter(
    val arraylist: ArrayList<AudioModel>,
    val context: Context,
    val onItemClick: OnItemClickArray
) : RecyclerView.Adapter<AddAudioFavAdapter.MyViewholder>() {

    /**
     * Positions are added in tap order. The same list instance is handed to the listener after
     * every tap.
     */
    val selected = ArrayList<Int>()

    class MyViewholder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<AppCompatTextView>(R.id.audio_list_song_title)
        val artist = itemView.findViewById<AppCompatTextView>(R.id.audio_list_song_artist)
        val icon_more = itemView.findViewById<AppCompatImageView>(R.id.audiolist_icon_more)
        val container = itemView.findViewById<ConstraintLayout>(R.id.audio_list_container)
        val audioListCon = itemView.findViewById<ConstraintLayout>(R.id.AUDIOLISTCON)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return MyViewholder(LayoutInflater.from(parent.context).inflate(R.layout.audio_list_row,parent,false))
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        holder.title.text=arraylist[position].songTitle
        holder.artist.text=arraylist[position].songArtist
        // INVISIBLE hides the more icon but keeps its space, so the row layout does not shift.
        holder.icon_more.visibility = View.INVISIBLE
        // The position used inside this listener is the one captured when the row was bound.
        holder.container.setOnClickListener {
            // A position is removed if it is already selected and added otherwise. For example,
            // tapping row 2 twice reports [2] and then [].
            if (selected.contains(position)) {
                selected.remove(position)
                unhighlight(holder)
            } else {
                selected.add(position)
                highlight(holder)
            }
            // The listener receives the live list, so later taps change what it already holds.
            onItemClick.onItemClick(selected)
        }
    }

    /**
     * Only the title colour marks the selection. new_color marks a selected row, and unhighlight
     * returns the title to white.
     */
    private fun highlight(holder: MyViewholder) {
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.new_color))
    }
    private fun unhighlight(holder: MyViewholder){
        holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }
}
