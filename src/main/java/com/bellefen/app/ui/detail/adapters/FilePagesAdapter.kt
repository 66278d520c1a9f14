/*
 * Shows the versions of one file page as a RecyclerView list, one card per FilePageFile from
 * filePageModel.files. The adapter copies that LiveData value when it is built and again in
 * update(), so the host must call update() after the model changes, and every bind reads that
 * copy. Each holder fills its data-binding fields, renders the description XML through an
 * ArticleParserModel into an embedded WebView, and wires the download button. Downloading needs a
 * logged-in AppUser; otherwise authentication starts with a callback that retries the same
 * download.
 */
package com.bellefen.app.ui.detail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bellefen.app.AppUser
import com.bellefen.app.custom.InternalWebViewClient
import com.bellefen.app.custom.NavFragment
import com.bellefen.app.data.FilePageFile
import com.bellefen.app.databinding.ListItemFilePageBinding
import com.bellefen.app.model.ArticleParserModel
import com.bellefen.app.model.FilePageModel
import com.bellefen.app.ui.main.WebBrowserFragment
import com.bellefen.app.util.TimestampFormat
import com.bellefen.app.util.Utility
import com.bellefen.app.util.Utility.Companion.formatFileSize
import com.bellefen.app.util.Utility.Companion.formatStat
import com.bellefen.app.util.Utility.Companion.formatTimestamp
import com.bellefen.app.util.Utility.Companion.parseTimestampString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilePagesAdapter(val fragment: NavFragment,
                       private var filePageModel: FilePageModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeImage = 1
    private val viewTypeHeader = 2
    /**
     * Copy of the model's file list; bind() also reads its size for the version label and the
     * divider.
     */
    private var mFilePageFilelList: List<FilePageFile>

    inner class FilePageFileViewHolder(
            val binding: ListItemFilePageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // The index is the adapter position. With 3 files, index 0 shows "version 3 of 3" and
        // index 2 shows "version 1 of 3" with its divider hidden.
        fun bind(item: FilePageFile, index: Int) {

            binding.dateTimeText = formatTimestamp(parseTimestampString(item.postDate), TimestampFormat.dayMonthYear)
            binding.title = item.fileName
            binding.fileType = item.fileType()
            binding.sizeText = formatFileSize(item.size)
            binding.downloadsText = formatStat(item.downloadCount) + " Downloads"
            // Version numbers count down from the top of the list
            binding.versionText = "version " + (mFilePageFilelList.size - index) + " of " + mFilePageFilelList.size
            val webSettings = binding.descriptionWebView.settings

            // Wide viewport with overview mode scales the description page to fit the card's
            // width.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true

            // A new client is set on every bind because holders are recycled between items.
            binding.descriptionWebView.webViewClient =
                    InternalWebViewClient(fragment.requireActivity(), fragment, binding.descriptionWebView, false)

            displayDescription(item.descriptionXml)

            // Applies the binding fields now rather than on the next frame, so a recycled card
            // does not briefly show the previous item's values.
            binding.executePendingBindings()
            binding.downloadButton.setOnClickListener {doDownloadFile(item)}
            binding.bottomDivider.visibility = if (index == mFilePageFilelList.size-1) View.GONE else View.VISIBLE
        }

        // The button is swapped for a progress indicator until the model calls back with either an
        // external or an internal URL.
        fun doDownloadFile(item: FilePageFile) {
            if (AppUser.shared.loggedIn()) {
                binding.downloadButton.visibility = View.INVISIBLE
                binding.downloadProgress.visibility = View.VISIBLE
                filePageModel.downloadFile(fragment.requireContext(), item,
                    urlToLoadExternal = { urlExtern ->
                        if (fragment.context == null) return@downloadFile
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            binding.downloadButton.visibility = View.VISIBLE
                            binding.downloadProgress.visibility = View.INVISIBLE
                        }
                        Utility.downloadFile(fragment.requireActivity(), fragment.lifecycleScope, fragment.view, urlExtern)
                    },
                    urlToLoadInternal = { urlIntern ->
                        fragment.lifecycleScope.launch(Dispatchers.Main) {
                            binding.downloadButton.visibility = View.VISIBLE
                            binding.downloadProgress.visibility = View.INVISIBLE
                            // Internal URLs open in an in-app browser pushed onto the fragment's
                            // navigation stack.
                            fragment.pushFragment(WebBrowserFragment.newInstance(urlIntern))
                        }
                    }
                )

            } else {
                // The callback calls doDownloadFile again, so the same item goes back through the
                // logged-in check.
                AppUser.shared.startAuthentication(fragment.requireContext(), fragment.viewLifecycleOwner, "download files") {
                    doDownloadFile(item)
                }
            }
        }

        // Holds the parser for the item this holder currently shows, so its observer can be
        // removed when the holder is rebound.
        private var currentParserModel: ArticleParserModel? = null

        private fun displayDescription(descriptionXml: String) {
            // Removing the old observer keeps a late parse result for a previous item from loading
            // into this recycled WebView.
            currentParserModel?.outputHtml?.removeObservers(fragment.viewLifecycleOwner)
            val articleParserModel = ArticleParserModel(descriptionXml)
            currentParserModel = articleParserModel
            // HTML that is already parsed is loaded at once; empty output is never loaded.
            articleParserModel.outputHtml.value?.let { html ->
                if (html.isNotEmpty()) {
                    loadWebView(binding.descriptionWebView, html)
                }
            }

            articleParserModel.outputHtml.observe(fragment.viewLifecycleOwner) { html ->
                if (html.isNotEmpty()){
                    loadWebView(binding.descriptionWebView, html)
                }
            }
        }

    }

    init {
        // A null LiveData value becomes an empty list, which gives zero rows.
        mFilePageFilelList = filePageModel.files.value ?: emptyList()
        setHasStableIds(true)
    }

    /**
     * Replaces the whole copy and rebinds every row, because no per-item change is computed.
     */
    fun update() {
        mFilePageFilelList = filePageModel.files.value ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemFilePageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilePageFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilePageFileViewHolder) {
            holder.bind(mFilePageFilelList[position], position)
        }
    }

    /**
     * The id is just the position, so row 2 has id 2 whichever file sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mFilePageFilelList.size
    }

    /**
     * Every row uses this single type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypeImage
    }

    private fun loadWebView(webView: WebView, html: String) {
        // Wraps the HTML with Utility.htmlString and loads it against a fixed base URL, so
        // relative links and resources resolve against that host.
        webView.loadDataWithBaseURL("https://bellefen.com", Utility.htmlString(fragment, html), "text/html", "UTF-8", null)
    }

}
