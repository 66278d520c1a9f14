/*
 * Shows a list of users, each with an optional tip amount and an author marker, and opens a user's
 * detail screen when a row is tapped. The adapter keeps a user list and an optional amount list
 * that line up by position, and update swaps both and redraws every row. Each view holder binds
 * one user and reads its GeekUser from LiveData. It keeps a release callback so that, when the
 * holder is reused for another row, it stops listening to the previous user before binding the
 * next one.
 */
package com.bellefen.app.ui.forums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.databinding.ListItemTappableUserBinding
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.util.Utility

class ForumArticleTappableUserAdapter(
    val fragment: NavFragment,
    private var mUserList: List<UserModel>,
    private var mAmountList: List<Int>?, // not always available
    private val threadAuthor: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row reports this one view type, so all rows share a single holder layout.
     */
    private var viewTypeUser = 0

    /**
     * newAmountList defaults to null, so calling update without amounts drops any earlier amounts
     * and binds every row without a tip.
     */
    fun update(newUserList: List<UserModel>, newAmountList: List<Int> ?= null) {
        mUserList = newUserList
        mAmountList = newAmountList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TappableUserViewHolder(
            ListItemTappableUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TappableUserViewHolder) {
            // The amount list is indexed by the same position as the user list, so when it is
            // present it must be at least as long as the user list.
            mAmountList?.let {
                holder.bind(mUserList[position], it[position])
            } ?: holder.bind(mUserList[position])
        }
    }

    override fun getItemCount(): Int {
        return mUserList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeUser
    }

    /**
     * Ids are plain positions, so an id stays with a row slot and does not follow a user when the
     * list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class TappableUserViewHolder(
        val binding: ListItemTappableUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Removes the LiveData observer added by the last bind. It is null when that bind used an
         * already loaded value.
         */
        private var geekUserRelease: (() -> Unit)? = null

        fun bind(item: UserModel, tipAmount: Int? = null) {
            // Runs first so that a recycled holder is no longer updated by the user of the row it
            // showed before.
            geekUserRelease?.invoke()
            geekUserRelease = null
            binding.tipAmountString = tipAmount?.let { Utility.formatTips(it, "0") }
            binding.isAuthor = (item.userId == threadAuthor)
            // Uses a value that is already loaded. Otherwise it observes on the view lifecycle, so
            // updates stop after the fragment's view is destroyed, and releases it on the next bind.
            item.geekUser.value?.let {
                binding.geekUser = it
            } ?: run {
                binding.geekUser = null
                val geekUserObserver = Observer<GeekUser> { binding.geekUser = it }
                item.geekUser.observe(fragment.viewLifecycleOwner, geekUserObserver)
                geekUserRelease = { item.geekUser.removeObserver(geekUserObserver) }
            }
            // The listener is replaced on every bind, so a tap always opens the user this holder
            // is currently showing.
            binding.itemView.setOnClickListener { fragment.pushFragment(UserFragment.newInstance(item)) }
        }
    }
}
