/*
 * Lists the users that SubscriptionHelper.blockedUsers reports and lets the user open each one's
 * profile or unhide them. The fragment keeps the ids in a LiveData that is filled from that
 * callback and shortened by unhiddenUser. onViewCreated builds InnerAdapter from whatever value
 * exists at that moment, then passes each later value to both the status labels and the adapter.
 * Row holders get one UserModel per id from the fragment's shared map and watch its user and
 * avatar LiveData on the view lifecycle until data arrives.
 */
package com.bellefen.app.ui.mygeek

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.R
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.GeekUser
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.databinding.FragmentHiddenUsersListBinding
import com.bellefen.app.databinding.ListItemHiddenUserBinding
import com.bellefen.app.model.UserModel
import com.bellefen.app.ui.detail.UserFragment
import com.bellefen.app.util.SubscriptionHelper
import com.bellefen.app.util.observeUntilLoaded

class HiddenUsersListFragment : NavFragment() {
    private var _binding: FragmentHiddenUsersListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private var listAdapter: InnerAdapter? = null

    private val hiddenUsersList = MutableLiveData<List<Int>>()
    /**
     * Lives on the fragment instance, so all rows share the models, and the models outlive a
     * recreated view.
     */
    private val userModelPerUserId = mutableMapOf<Int, UserModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHiddenUsersListBinding.inflate(inflater, container, false)

        setTitle(getString(R.string.title_hidden_users))

        SubscriptionHelper.blockedUsers(lifecycleScope) {
            // postValue hands the list to observers on the main thread, whichever thread the
            // callback runs on.
            hiddenUsersList.postValue(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ids may not have arrived yet, so the adapter can start empty; the observer below
        // fills it later.
        val itemList = hiddenUsersList.value ?: emptyList()
        listAdapter = InnerAdapter(this, itemList)
        binding.recyclerView.adapter = listAdapter

        updateLabels(hiddenUsersList.value)

        hiddenUsersList.observe(viewLifecycleOwner) {
            updateLabels(it)
            listAdapter?.update(it)
        }
    }

    /**
     * A null list shows the loading text, an empty list shows the no-users text, and a non-empty
     * list hides both.
     */
    private fun updateLabels(hiddenUsersList: List<Int>?) {
        binding.loadingText.isGone = true
        binding.noUsersHiddenText.isGone = true
        when {
            hiddenUsersList == null -> binding.loadingText.isVisible = true
            hiddenUsersList.isEmpty() -> binding.noUsersHiddenText.isVisible = true
        }
    }

    internal fun unhiddenUser(userId: Int) {
        // Copies the list before removing the id, so the value observers already hold is left
        // unchanged. A null value posts an empty list, which switches the screen to the no-users
        // text.
        val itemList = hiddenUsersList.value?.toMutableList() ?: mutableListOf()
        itemList.remove(userId)
        hiddenUsersList.postValue(itemList)
    }

    override fun scrollToTop() {
        binding.verticalScrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(): HiddenUsersListFragment {
            return HiddenUsersListFragment()
        }
    }

    class InnerAdapter(
        val fragment: HiddenUsersListFragment,
        hiddenUsersList: List<Int>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        init {
            // Ids come from getItemId, which returns the row position.
            this.setHasStableIds(true)
        }

        private var itemList: List<Int> = hiddenUsersList
        private var viewTypeItem = 0

        fun update(hiddenUsersList: List<Int>) {
            itemList = hiddenUsersList
            // Redraws every row on each update.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemHiddenUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? ItemViewHolder)?.bind(itemList[position])
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun getItemViewType(position: Int): Int {
            return viewTypeItem
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class ItemViewHolder(val binding: ListItemHiddenUserBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Remembers the model and observer attached in the last bind, so a recycled holder can
             * detach them.
             */
            private var boundUserModel: UserModel? = null
            private var geekUserObserver: Observer<GeekUser>? = null

            fun bind(userId: Int) {
                val userModel = fragment.userModelPerUserId.getOrPut(userId) { UserModel(userId) }
                // Without this, a slow load for the previous user could still write into this
                // reused row.
                geekUserObserver?.let { boundUserModel?.geekUser?.removeObserver(it) }
                geekUserObserver = null
                boundUserModel = userModel
                binding.userId = userId
                // Cached user data is shown at once; otherwise the row shows a placeholder and
                // waits on geekUser.
                userModel.geekUser.value?.let { displayDetails(userModel, it) } ?: run {
                    binding.imageView.setImageResource(R.drawable.avatar_placeholder)
                    binding.label = ""
                    binding.subtitle = ""
                    geekUserObserver = Observer<GeekUser> { geekUser ->
                        displayDetails(userModel, geekUser)
                    }.also { userModel.geekUser.observe(fragment.viewLifecycleOwner, it) }
                }
                binding.listItem.setOnClickListener { fragment.pushFragment(UserFragment.newInstance(userModel)) }
                binding.unhideButton.setOnClickListener {
                    // The id is dropped from the list only when the unhide succeeds.
                    SubscriptionHelper.unhideUser(fragment, userId) { success ->
                        if (success) {
                            fragment.unhiddenUser(userId)
                        }
                    }
                }
            }

            private fun displayDetails(userModel: UserModel, geekUser: GeekUser) {
                binding.label = userModel.fullName()
                binding.subtitle = "@${geekUser.userName}"
                // loadAvatar is passed as the loader, so an avatar that is missing gets requested
                // on demand.
                updateImage(userModel.avatarImage, binding.imageView, userModel::loadAvatar)
            }

            private fun updateImage(
                imageLoader: LiveData<LoadedImage>,
                imageView: ImageView,
                loadImage: () -> Unit,
            ) {
                // Show the cached image right away, otherwise wait until it has been loaded
                imageLoader.value?.image?.let { imageView.setImageBitmap(it) } ?: run {
                    // Captures the model bound right now; a late image is set only if the holder
                    // still shows that model.
                    val expectedUserModel = boundUserModel
                    imageLoader.observeUntilLoaded(fragment.viewLifecycleOwner) { loadedImage ->
                        if (loadedImage.dataLoaded) {
                            if (boundUserModel === expectedUserModel) {
                                loadedImage.image?.let { imageView.setImageBitmap(it) }
                            }
                        } else if (!loadedImage.isLoading) {
                            // Data is not loaded and no load is running, so this starts one.
                            loadImage()
                        }
                    }
                }
                // Also starts a load when the current value already reports no data, without
                // waiting for the observer.
                if (imageLoader.value?.dataLoaded == false) {
                    loadImage()
                }
            }
        }
    }
}
