/*
 * Shows a list of blog posts taken from the model's items, using a single row type. Tapping a row
 * pushes a web browser fragment for that post onto the navigation fragment. The list is a
 * snapshot: it changes only when update() re-reads the model and redraws every row.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.BlogPost
import com.bellefen.app.databinding.ListItemBlogPostBinding
import com.bellefen.app.model.BlogsModel
import com.bellefen.app.ui.main.WebBrowserFragment

class BlogsAdapter(
    val fragment: NavFragment,
    private var blogsModel: BlogsModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewTypeWebLink = 0

    /**
     * A snapshot of the model's current items. A null value counts as an empty list, so the count
     * stays zero until update() is called.
     */
    private var itemList: List<BlogPost> = blogsModel.items.value ?: emptyList()

    init {
        // Stable ids come from each post's id in getItemId, so those ids must be unique within the
        // list.
        setHasStableIds(true)
    }

    fun update() {
        itemList = blogsModel.items.value ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListItemBlogPostBinding =
            ListItemBlogPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlogPostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every bind reports its position to the model before the row is filled, including rebinds
        // of rows already shown.
        blogsModel.viewingItemAtIndex(position)

        when (holder) {
            is BlogPostViewHolder -> {
                holder.bind(itemList[position])
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemId(position: Int): Long {
        return itemList[position].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeWebLink
    }

    inner class BlogPostViewHolder(val binding: ListItemBlogPostBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BlogPost) {
            binding.item = item
            binding.executePendingBindings()

            binding.listItemView.setOnClickListener {
                // The link is built from postId, not from the id that getItemId uses.
                fragment.pushFragment(WebBrowserFragment.newInstance("https://bellefen.com/blogpost/${item.postId}"))
            }
        }
    }
}
