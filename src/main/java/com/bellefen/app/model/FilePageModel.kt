/*
 * Loads one file page and publishes it through LiveData. On construction it fetches the page
 * details and then the page's file list from the remote API in one background coroutine, and it
 * posts the page, the file list and a user model for the uploader. A forum thread model is created
 * for the same page, and its author is set once the details arrive. The licence loads only when
 * loadLicense is called. downloadFile looks up a file's download link and then passes it to a
 * callback, shows an error dialog, or sends the caller to the page URL.
 */
package com.bellefen.app.model

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.AppUser
import com.bellefen.app.R
import com.bellefen.app.data.FilePage
import com.bellefen.app.data.FilePageFile
import com.bellefen.app.data.License
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.loadJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * filePageId is used in every request URL; a non-null focusArticleId is copied onto the thread
 * model before loading starts.
 */
class FilePageModel(val filePageId: Int, focusArticleId: Int? = null) : ViewModel() {

    private val _filePage: MutableLiveData<FilePage> = MutableLiveData()
    private val _files: MutableLiveData<List<FilePageFile>?> = MutableLiveData()
    private val _userModel: MutableLiveData<UserModel> = MutableLiveData()

    var filePage: LiveData<FilePage> = _filePage
    var files: LiveData<List<FilePageFile>?> = _files
    var userModel: LiveData<UserModel> = _userModel

    /**
     * Always assigned in init, so it is never read uninitialised.
     */
    lateinit var forumThreadModel: ForumThreadModel

    /**
     * Guards loadData so the network load starts at most once per model instance.
     */
    private var dataLoaded = false

    init {
        forumThreadModel = ForumThreadModel(objectId = filePageId, objectType = "filepages")
        focusArticleId?.let {
            forumThreadModel.focusArticleId = it
        }
        // Starting the load here means callers observe results without triggering it; any later
        // loadData call returns immediately.
        loadData()
    }

    fun loadData() {
        if (dataLoaded) return
        // The flag is set before the request is launched, so calling loadData again after a failed
        // load does not retry it.
        dataLoaded = true

        loadDetails()
    }

    private val _license: MutableLiveData<License?> = MutableLiveData()
    val license: LiveData<License?> = _license
    fun loadLicense() {
        // Returns early only when a licence is already held; if the earlier load produced null, a
        // later call requests it again.
        if (license.value != null) return

        // postValue is used because it can be called from any thread.
        AppUser.shared.loadLicense(viewModelScope, filePageId, "filepages") { license ->
            _license.postValue(license)
        }
    }

    fun downloadFile(context: Context, file: FilePageFile, urlToLoadExternal:(String)->Unit, urlToLoadInternal:(String)->Unit ) {
        val downloadUrlString = "https://api.geekdo.com/api/files/downloadurls?ids=${file.fileId}"

        // The context is held weakly so that the running request does not keep it reachable.
        val contextRef = WeakReference(context)
        viewModelScope.launch(Dispatchers.IO) {
            // On a request error the failure is only logged, and neither callback is invoked.
            when (val result = loadJson(downloadUrlString, true)) {
                is JsonResult.Success -> {
                    var downloadUrl: String? = null
                    val downloadUrlsData = result.data.optJSONArray("downloadUrls")
                    downloadUrlsData?.let { downloadUrls ->
                        for (i in 0..downloadUrlsData.length().dec()) {
                            if (!downloadUrlsData.isNull(i)) {
                                val record = downloadUrls.getJSONObject(i)

                                // optInt yields 0 when "id" is missing, so such a record matches
                                // only a file whose fileId is 0.
                                val fileId = record.optInt("id")
                                val dlUrl = record.optString("url")

                                if (fileId == file.fileId) {
                                    downloadUrl = dlUrl
                                }
                            }
                        }
                    }
                    // Files that are not directly downloadable are opened on the file page instead
                    val eligibility = result.data.optString("eligibility")
                    // Only these two eligibility values lead to a direct download; anything else,
                    // including a missing field (optString gives ""), goes to the page URL.
                    if (eligibility == "pristine" || eligibility == "eligible") {
                        if (downloadUrl != null) {
                            // The returned URL is host-relative and gets the site prefix here;
                            // both callbacks run on the IO dispatcher, so callers must switch
                            // threads for UI work.
                            urlToLoadExternal("https://bellefen.com${downloadUrl}")
                        } else {
                            // The dialog must be built and shown on the main thread.
                            withContext(Dispatchers.Main) {
                                val dialogContext = contextRef.get()
                                // Skips the dialog when the context has been collected, or when it
                                // is an Activity that is finishing or destroyed.
                                if (dialogContext != null && !(dialogContext is Activity && (dialogContext.isFinishing || dialogContext.isDestroyed))) {
                                    AlertDialog.Builder(dialogContext)
                                        .setTitle("File download")
                                        .setMessage("Could not download this file.")
                                        .setPositiveButton(R.string.alert_ok_button, null)
                                        .create()
                                        .show()
                                }
                            }
                        }
                    } else {
                        urlToLoadInternal("https://bellefen.com/filepage/${filePageId}")
                    }
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Error loading downloadurls data: ${result.exception}")
            }
        }
    }

    fun loadDetails() {
        val detailUrlString = "https://api.geekdo.com/api/filepages/${filePageId}"

        viewModelScope.launch(Dispatchers.IO) {
            // Failed details are only logged; filePage, userModel and the thread model's author
            // then stay unset.
            when (val result = loadJson(detailUrlString, true)) {
                is JsonResult.Success -> {
                    val title = result.data.optString("title")
                    // optInt returns 0 when "uploader" is missing, and that 0 is passed on as both
                    // the author id and the user id.
                    val uploaderId = result.data.optInt("uploader")
                    val hidden = result.data.optBoolean("hidden")
                    val postDate = result.data.optString("postdate")
                    var languageName: String? = null
                    var languageId: String? = null
                    result.data.optJSONObject("language")?.let {
                        languageName = it.optString("name")
                        // The language id is read as a string; both language fields stay null when
                        // there is no "language" object.
                        languageId = it.optString("id")
                    }
                    var itemId: Int? = null
                    var itemType: String? = null
                    result.data.optJSONObject("source")?.let {
                        itemId = it.optInt("id")
                        itemType = it.optString("type")
                    }

                    val filePage = FilePage(
                            filePageId = filePageId,
                            uploader = uploaderId,
                            blocksAds = hidden,
                            postDate = postDate,
                            title = title,
                            sourceType = itemType,
                            sourceId = itemId,
                            languageCode = languageId,
                            language = languageName
                    )
                    _filePage.postValue(filePage)

                    // This runs on the background coroutine, not the main thread.
                    forumThreadModel.authorId = uploaderId

                    _userModel.postValue(UserModel(uploaderId))
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Error loading filepage: ${result.exception}")
            }

            // The file list is requested after the details call finishes, whether that call
            // succeeded or not, and without the extra flag the details request passes.
            val filePageFilesUrl = "https://api.geekdo.com/api/filepages/${filePageId}/files"
            when (val result = loadJson(filePageFilesUrl)) {
                is JsonResult.Success -> {
                    val filesData = result.data.optJSONArray("files")
                    // If "files" is absent, _files is never posted and stays null.
                    filesData?.let {
                        val filesList = ArrayList<FilePageFile>()

                        for (i in 0..it.length().dec()) {
                            if (!it.isNull(i)) {
                                val record = it.getJSONObject(i)

                                val id = record.optInt("id")
                                val fileName = record.optString("filename")
                                val filestate = record.optString("filestate")
                                val postDate = record.optString("postdate")
                                val approveDate = record.optString("approvedate")
                                val uploader = record.optInt("uploader")
                                val downloadCount = record.optInt("downloadCount")
                                val size = record.optInt("size")
                                val description = record.optString("description")
                                val descriptionXml = record.optString("descriptionXml")

                                val file = FilePageFile(
                                        fileId = id,
                                        fileName = fileName,
                                        fileState = filestate,
                                        postDate = postDate,
                                        approveDate = approveDate,
                                        uploader = uploader,
                                        downloadCount = downloadCount,
                                        size = size,
                                        description = description,
                                        descriptionXml = descriptionXml
                                )
                                filesList.add(file)
                            }
                        }
                        // An empty array still posts an empty list, so observers can tell "no
                        // files" apart from "not loaded".
                        _files.postValue(filesList)
                    }
                }
                is JsonResult.Error -> Log.d(javaClass.name, "Error loading filepage files data: ${result.exception}")
            }
        }

    }
}
