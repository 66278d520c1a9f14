/*
 * Lists game files as RecyclerView rows from filesModel.files, copying the LiveData value when the
 * adapter is built and again in update(). Each bind fills the row's data-binding fields and
 * reports the bound position to filesModel.viewingFileAt. Tapping a row pushes a FilePageFragment
 * for that file's filePageId.
 */
package com.bellefen.app.ui.detail.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GameFile
import com.bellefen.app.databinding.ListItemFileBinding
import com.bellefen.app.model.FilesModel
import com.bellefen.app.ui.detail.FilePageFragment
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility.Companion.formatStat
import com.bellefen.app.util.Utility.Companion.formatTimestamp
import com.bellefen.app.util.Utility.Companion.parseTimestampString

class FilesAdapter(val fragment: NavFragment,
                   private var filesModel: FilesModel,
                   private val lifecycleOwner: LifecycleOwner
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeImage = 1
    private val viewTypeHeader = 2
    /**
     * Copy of the model's list; getItemCount and onBindViewHolder read only this copy, not the
     * LiveData.
     */
    private var mFilelList: List<GameFile>

    inner class FileViewHolder(
            val binding: ListItemFileBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Null fields get fallbacks: "File" for the description, "N/A" for the author and an empty
        // language.
        fun bind(item: GameFile) {
            binding.title = item.title
            // Turns the rendered description HTML into styled text for the row.
            binding.description = Html.fromHtml(item.descriptionRendered ?: "File")
            binding.fileType = item.fileType()
            binding.author = item.userName ?: "N/A"
            // Relative format, unlike the day-month-year format used on the file page cards.
            binding.dateTimeText = formatTimestamp(parseTimestampString(item.postDate), TimestampFormat.relative)
            binding.thumbCountText = formatStat(item.numPositive)
            binding.commentCountText = formatStat(item.numComments)
            binding.language = item.language ?: ""


            // Applies the bindings at once so a recycled row does not show stale values.
            binding.executePendingBindings()


            binding.listItem.setOnClickListener {fragment.pushFragment(FilePageFragment.newInstance(item.filePageId))}
        }
    }

    init {
        mFilelList = filesModel.files.value ?: emptyList()
        setHasStableIds(true)
    }

    fun update() {
        mFilelList = filesModel.files.value ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileViewHolder) {
            holder.bind(mFilelList[position])
            // Runs on every bind, including rebinds after update(), so the model is told each
            // position as it scrolls into view.
            filesModel.viewingFileAt(position)

        }
    }

    /**
     * The position serves as the stable id, so ids follow row order rather than file identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mFilelList.size
    }

    /**
     * Every row uses this single type, so onCreateViewHolder always inflates ListItemFileBinding.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

}
