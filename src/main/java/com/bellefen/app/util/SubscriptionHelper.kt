/*
 * Wires subscription, block and bookmark buttons to their network state and performs the lookups
 * and changes behind them. Each public setup method registers a LiveData observer for its button
 * binding, then a shared private setup method starts an initial status lookup only while the
 * LiveData is empty and installs a click handler. Subscription clicks open a popup whose items
 * depend on login and the current state, and each item routes to one action method. Those methods
 * choose, by objectType.supportsNewRequests(), between a service-style request (HEAD, PUT or
 * DELETE on an object path) and a legacy form post. Requests run on Dispatchers.IO, in the
 * fragment's lifecycleScope or, for user blocks, in a scope the caller passes in.
 */
package com.bellefen.app.util

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bellefen.app.AppUser
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.databinding.ButtonBookmarkBinding
import com.bellefen.app.databinding.ButtonBookmarkFullBinding
import com.bellefen.app.databinding.ButtonSubscribeBinding
import com.bellefen.app.databinding.ButtonSubscribeFullBinding
import com.bellefen.app.ui.main.WebBrowserFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionHelper {
    /**
     * Stateless helpers in a companion object, so callers invoke them on SubscriptionHelper
     * directly with no instance.
     */
    companion object {
        fun setupSmallSubscriptionButton(
            fragment: NavFragment,
            subscribeBinding: ButtonSubscribeBinding,
            objectType: SubscriptionObjectType,
            objectId: Int,
            subState: MutableLiveData<SubscriptionState>,
        ) {
            // Observing with viewLifecycleOwner throws when the fragment has no view, so the
            // observer is only attached when a view exists; the lookup and click handler below are
            // installed either way.
            fragment.view?.let {
                subState.observe(fragment.viewLifecycleOwner, SmallSubscriptionButtonObserver(subscribeBinding, fragment))
            }
            setupSubscribeButton(fragment, subscribeBinding.subscribeButton, objectType, objectId, subState)
        }

        fun setupLargeSubscriptionButton(
            fragment: NavFragment,
            subscribeBinding: ButtonSubscribeFullBinding,
            objectType: SubscriptionObjectType,
            objectId: Int,
            subState: MutableLiveData<SubscriptionState>,
        ) {
            // No view check here, so this must be called once the fragment's view exists
            // (onViewCreated or later), or viewLifecycleOwner throws.
            subState.observe(fragment.viewLifecycleOwner, LargeSubscriptionButtonObserver(subscribeBinding, fragment))
            setupSubscribeButton(
                fragment = fragment,
                view = subscribeBinding.buttonView,
                objectType = objectType,
                objectId = objectId,
                subState = subState
            )
        }

        private fun setupSubscribeButton(
            fragment: NavFragment,
            view: View,
            objectType: SubscriptionObjectType,
            objectId: Int,
            subState: MutableLiveData<SubscriptionState>,
        ) {
            // A LiveData that already holds a state, such as one reused after the view is
            // recreated, skips both network lookups and keeps its current value.
            if (subState.value == null) {
                // Shared between both result handlers
                val subscribed = Ref.BooleanRef()
                val blocked = Ref.BooleanRef()
                // The two lookups are launched back to back and complete independently, in no
                // fixed order; each callback is handed its own flag plus the other one's.
                isSubscribed(fragment, objectType, objectId, SubscribedStateCallback(subscribed, subState, blocked))
                isBlocked(fragment, objectType, objectId, BlockedStateCallback(blocked, subState, subscribed))
            }
            // The popup is rebuilt on every click, so its items reflect subState.value at that
            // moment rather than when the button was set up.
            view.setOnClickListener {
                val popup = PopupMenu(fragment.requireContext(), view)
                // Item 0 is a disabled title row, so it never reaches the click listener.
                popup.menu.add(0, 0, 0, "SUBSCRIPTION").isEnabled = false

                // Logged-out users get only item 10; none of the subscribe or block items are
                // added.
                if (!AppUser.shared.loggedIn()) {
                    popup.menu.add(0, 10, 1, "Sign in to use Subscriptions")
                } else {
                    // A null state, which is what the lookups leave until they answer, counts as
                    // not subscribed, so "Subscribe" is offered. The blocked check below treats
                    // null the same way.
                    if (subState.value?.subscribed == true) {
                        popup.menu.add(0, 1, 1, "Unsubscribe")
                        popup.menu.add(0, 2, 2, "Edit subscription…")
                    } else {
                        popup.menu.add(0, 3, 3, "Subscribe")
                    }

                    if (subState.value?.blocked == true) {
                        popup.menu.add(0, 4, 4, "Unblock subscription")
                        popup.menu.add(0, 5, 5, "Edit Subscription Block…")
                    } else {
                        popup.menu.add(0, 6, 6, "Block subscription")
                    }
                }

                // Item ids map as 1 unsubscribe, 2 edit subscription, 3 subscribe, 4 unblock, 5
                // edit block, 6 block and 10 sign in. The ids are distinct, so at most one branch
                // runs per click, and returning true marks every click as handled.
                popup.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == 10) {
                        // Starts the sign-in flow with the fragment's context and view lifecycle
                        // owner.
                        AppUser.shared.startAuthentication(
                            context = fragment.requireContext(),
                            lifecycleOwner = fragment.viewLifecycleOwner,
                            activity = "use sbuscriptions",
                            callback = NoOpCallback
                        )
                    }
                    // Only the add and remove actions get a callback built on subState; the two
                    // edit actions take no callback and leave subState untouched.
                    if (menuItem.itemId == 1) unsubscribe(
                        fragment,
                        objectType,
                        objectId,
                        UnsubscribeCallback(subState)
                    )
                    // Opens a web page for editing rather than sending a request, so nothing here
                    // learns of changes made on that page.
                    if (menuItem.itemId == 2) editSubscription(fragment, objectType, objectId)
                    if (menuItem.itemId == 3) subscribe(fragment, objectType, objectId, SubscribeCallback(subState))
                    if (menuItem.itemId == 4) unblock(fragment, objectType, objectId, UnblockCallback(subState))
                    if (menuItem.itemId == 5) editBlock(fragment, objectType, objectId)
                    if (menuItem.itemId == 6) block(fragment, objectType, objectId, BlockCallback(subState))
                    true
                }
                popup.show()
            }
        }

        fun setupSmallBookmarkButton(
            fragment: NavFragment,
            buttonBinding: ButtonBookmarkBinding,
            objectType: SubscriptionObjectType,
            objectId: Int,
            state: MutableLiveData<Boolean>,
        ) {
            // Unlike the subscription observers, the bookmark observers are also handed the state
            // LiveData itself.
            state.observe(fragment.viewLifecycleOwner, SmallBookmarkButtonObserver(buttonBinding, fragment, state))
            setupBookmarkButton(
                fragment = fragment,
                view = buttonBinding.buttonView,
                objectType = objectType,
                objectId = objectId,
                state = state
            )
        }

        fun setupLargeBookmarkButton(
            fragment: NavFragment,
            buttonBinding: ButtonBookmarkFullBinding,
            objectType: SubscriptionObjectType,
            objectId: Int,
            state: MutableLiveData<Boolean>,
        ) {
            state.observe(fragment.viewLifecycleOwner, LargeBookmarkButtonObserver(buttonBinding, fragment, state))
            setupBookmarkButton(
                fragment = fragment,
                view = buttonBinding.buttonView,
                objectType = objectType,
                objectId = objectId,
                state = state
            )
        }

        private fun setupBookmarkButton(
            fragment: NavFragment,
            view: View,
            objectType: SubscriptionObjectType,
            objectId: Int,
            state: MutableLiveData<Boolean>,
        ) {
            // The bookmark status is fetched once, only while the LiveData is still empty.
            if (state.value == null) {
                isBookmarked(fragment, objectType, objectId, BookmarkStatePoster(state))
            }
            view.setOnClickListener {
                // The click toggles the state: true sends a removal, while false or null (lookup
                // not yet answered) sends an add. For example, tapping before the lookup returns
                // always tries to bookmark.
                if (state.value == true) {
                    unbookmark(fragment, objectType, objectId, BookmarkClearCallback(state))
                } else {
                    bookmark(fragment, objectType, objectId, BookmarkSetCallback(state))
                }
            }
        }

        /**
         * Both branches report a single Boolean; the service path asks by HEAD request, and the
         * other path uses the legacy lookup.
         */
        fun isSubscribed(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, result: (Boolean) -> Unit) {
            if (objectType.supportsNewRequests()) {
                hasService(fragment, objectType, objectId, SubscriptionServiceType.subscriptions, result)
            } else {
                doHasSubscriptionRequest(fragment, objectType, objectId, result)
            }
        }

        /**
         * The legacy branch here goes straight to the request, without the login check that
         * doHasSubscriptionRequest makes.
         */
        fun isBlocked(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, result: (Boolean) -> Unit) {
            if (objectType.supportsNewRequests()) {
                hasService(fragment, objectType, objectId, SubscriptionServiceType.blocks, result)
            } else {
                doIsBlockedRequest(fragment, objectType, objectId, result)
            }
        }

        /**
         * One marks request answers both questions at once; this path does not check
         * supportsNewRequests.
         */
        fun isSubscribedOrBlocked(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, result: (Boolean, Boolean) -> Unit) {
            doMarksRequest(fragment, objectType, objectId, result)
        }

        /**
         * Bookmarks only exist as a service type, so there is no legacy branch for them or for
         * bookmark and unbookmark below.
         */
        private fun isBookmarked(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, result: (Boolean) -> Unit) {
            hasService(fragment, objectType, objectId, SubscriptionServiceType.bookmarks, result)
        }

        fun unsubscribe(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, callback: (Boolean) -> Unit) {
            if (objectType.supportsNewRequests()) {
                removeService(fragment, objectType, objectId, SubscriptionServiceType.subscriptions, callback)
            } else {
                doPostSubscriptionChange(fragment, objectType, objectId, SubscriptionPostAction.unsubscribe, callback = callback)
            }
        }

        /**
         * Pushes a WebBrowserFragment onto the fragment's navigation for the object's edit page;
         * no request is sent from here.
         */
        fun editSubscription(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int) {
            val url = "https://bellefen.com/subscription/edit/feed/${objectType.bggObjectType()}/${objectId}"
            fragment.pushFragment(WebBrowserFragment.newInstance(url))
        }

        /**
         * The named callback argument is needed because retryAllowed, which keeps its default,
         * sits before callback in doPostSubscriptionChange.
         */
        fun subscribe(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, callback: (Boolean) -> Unit) {
            if (objectType.supportsNewRequests()) {
                addService(fragment, objectType, objectId, SubscriptionServiceType.subscriptions, callback)
            } else {
                doPostSubscriptionChange(fragment, objectType, objectId, SubscriptionPostAction.subscribe, callback = callback)
            }
        }

        private fun bookmark(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, callback: (Boolean) -> Unit) {
            addService(fragment, objectType, objectId, SubscriptionServiceType.bookmarks, callback)
        }

        private fun unbookmark(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, callback: (Boolean) -> Unit) {
            removeService(fragment, objectType, objectId, SubscriptionServiceType.bookmarks, callback)
        }

        fun unblock(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, callback: (Boolean) -> Unit) {
            if (objectType.supportsNewRequests()) {
                removeService(fragment, objectType, objectId, SubscriptionServiceType.blocks, callback)
            } else {
                doPostSubscriptionChange(fragment, objectType, objectId, SubscriptionPostAction.unblock, callback = callback)
            }
        }

        fun editBlock(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int) {
            val url = "https://bellefen.com/subscription/edit/block/${objectType.bggObjectType()}/${objectId}"
            fragment.pushFragment(WebBrowserFragment.newInstance(url))
        }

        fun block(fragment: NavFragment, objectType: SubscriptionObjectType, objectId: Int, callback: (Boolean) -> Unit) {
            if (objectType.supportsNewRequests()) {
                addService(fragment, objectType, objectId, SubscriptionServiceType.blocks, callback)
            } else {
                doPostSubscriptionChange(fragment, objectType, objectId, SubscriptionPostAction.block, callback = callback)
            }
        }

        /**
         * Hiding is a POST and unhiding a DELETE on the same user-blocks path; the wrappers adapt
         * doRequest's Int reply to the caller's Boolean callback.
         */
        fun hideUser(fragment: NavFragment, userId: Int, callback: (Boolean) -> Unit) {
            doRequest(
                fragment = fragment,
                requestType = SubscriptionRequestType.post,
                url = "https://api.geekdo.com/api/userblocks/$userId",
                callback = HideUserCallback(callback),
            )
        }

        fun unhideUser(fragment: NavFragment, userId: Int, callback: (Boolean) -> Unit) {
            doRequest(
                fragment = fragment,
                requestType = SubscriptionRequestType.delete,
                url = "https://api.geekdo.com/api/userblocks/$userId",
                callback = UnhideUserCallback(callback),
            )
        }

        /**
         * The path is built from objectType.name, the object id and serviceType's string form; for
         * an id of 42 and the blocks service it ends in "/42/blocks". The same path is used by
         * removeService and addService, which differ only in HTTP method.
         */
        private fun hasService(
            fragment: NavFragment,
            objectType: SubscriptionObjectType,
            objectId: Int,
            serviceType: SubscriptionServiceType,
            result: (Boolean) -> Unit,
        ) {
            // A logged-out user gets false at once, on the calling thread, with no request sent.
            if (!AppUser.shared.loggedIn()) {
                result(false)
                return
            }
            // HEAD carries no body, so the answer comes from the status code that
            // HasServiceCallback receives.
            doRequest(
                fragment = fragment,
                requestType = SubscriptionRequestType.head,
                url = "https://api.geekdo.com/api/${objectType.name}/$objectId/$serviceType",
                callback = HasServiceCallback(result),
            )
        }

        /**
         * DELETE on the same path that hasService checks with HEAD.
         */
        private fun removeService(
            fragment: NavFragment,
            objectType: SubscriptionObjectType,
            objectId: Int,
            serviceType: SubscriptionServiceType,
            callback: (Boolean) -> Unit,
        ) {
            doRequest(
                fragment = fragment,
                requestType = SubscriptionRequestType.delete,
                url = "https://api.geekdo.com/api/${objectType.name}/$objectId/$serviceType",
                callback = RemoveServiceCallback(callback),
            )
        }

        /**
         * PUT on the same path that hasService checks with HEAD.
         */
        private fun addService(
            fragment: NavFragment,
            objectType: SubscriptionObjectType,
            objectId: Int,
            serviceType: SubscriptionServiceType,
            callback: (Boolean) -> Unit,
        ) {
            doRequest(
                fragment = fragment,
                requestType = SubscriptionRequestType.put,
                url = "https://api.geekdo.com/api/${objectType.name}/$objectId/$serviceType",
                callback = AddServiceCallback(callback),
            )
        }

        private fun doHasSubscriptionRequest(
            fragment: NavFragment,
            objectType: SubscriptionObjectType,
            objectId: Int,
            callback: (Boolean) -> Unit,
        ) {
            // A logged-out user gets false synchronously; otherwise the answer arrives later from
            // the background request.
            if (!AppUser.shared.loggedIn()) {
                callback(false)
            } else {
                val url =
                    "https://bellefen.com/geeksubscription.php?action=getsubinfobyitem&ajax=1&objectid=$objectId&objecttype=${objectType.name}"
                // The fragment's lifecycleScope is cancelled when the fragment is destroyed, so a
                // pending lookup may end without calling the callback.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    hasSubscriptionRequest(url, callback)
                }
            }
        }

        private fun doIsBlockedRequest(
            fragment: NavFragment,
            objectType: SubscriptionObjectType,
            objectId: Int,
            callback: (Boolean) -> Unit,
        ) {
            val url =
                "https://bellefen.com/geeksubscription.php?action=checkblock&ajax=1&objectid=$objectId&objecttype=${objectType.name}"
            fragment.lifecycleScope.launch(Dispatchers.IO) { isBlockedRequest(url, callback) }
        }

        private fun doMarksRequest(
            fragment: NavFragment,
            objectType: SubscriptionObjectType,
            objectId: Int,
            callback: (Boolean, Boolean) -> Unit,
        ) {
            val url = "https://api.geekdo.com/api/${objectType.name}/$objectId/marks"
            // Nulls from marksRequest, which can report either flag as unknown, become false, so
            // the caller always receives two plain Booleans.
            fragment.lifecycleScope.launch(Dispatchers.IO) { marksRequest(url) { subscribed, blocked -> callback(subscribed ?: false, blocked ?: false) } }
        }

        /**
         * retryAllowed defaults to true and is passed on with the fragment to
         * postSubscriptionChange, along with the action to apply.
         */
        fun doPostSubscriptionChange(
            fragment: NavFragment,
            objectType: SubscriptionObjectType,
            objectId: Int,
            action: SubscriptionPostAction,
            retryAllowed: Boolean = true,
            callback: (Boolean) -> Unit,
        ) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                postSubscriptionChange(objectType, objectId, action, retryAllowed, fragment, callback)
            }
        }

        /**
         * The callback receives the raw Int result from doSubscriptionRequest; the callers above
         * wrap it to produce their Boolean callbacks.
         */
        fun doRequest(fragment: NavFragment, requestType: SubscriptionRequestType, url: String, retryAllowed: Boolean = true, callback: (Int) -> Unit) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                doSubscriptionRequest(url, requestType, retryAllowed, fragment, callback)
            }
        }

        /**
         * When logged out, nothing is launched and result is never called, so callers must not
         * wait on it.
         */
        fun blockedUsers(coroutineScope: CoroutineScope, result: (List<Int>) -> Unit) {
            if (AppUser.shared.loggedIn()) doLoadUserBlocks(coroutineScope, result)
        }

        private fun doLoadUserBlocks(coroutineScope: CoroutineScope, result: (List<Int>) -> Unit) {
            // Runs in the caller's scope, not a fragment's, so cancelling that scope also drops
            // the result.
            coroutineScope.launch(Dispatchers.IO) { loadUserBlocks(result) }
        }
    }
}
