/*
 * Sends forum write requests to the web API: creating threads, posting, editing and deleting
 * replies or object comments, reporting a thread as being in the wrong forum, and renaming a
 * thread. Each method builds its JSON payload and URL on the calling thread, then launches a
 * coroutine on Dispatchers.IO in the caller's scope that calls Utility.doHttpRequest with
 * authorization and an origin header. The response is turned into a callback that gets a success
 * flag, an optional new id and an optional message. Methods that take a ForumThreadModel read
 * forumThread.value, either to choose between article and comment endpoints or to skip the
 * request. No state is kept between calls.
 */
package com.bellefen.app.util

import android.util.Log
import com.bellefen.app.model.ForumThreadModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds no instance state; all work is in the companion, so callers use
 * PostArticleHelper.postThread(...) and similar without creating an object.
 */
class PostArticleHelper {

    companion object {
        /**
         * Creates a new thread in forum forumId and reports the new thread's id through
         * callback(true, id, null), or callback(false, null, message) on failure.
         */
        fun postThread(
            coroutineScope: CoroutineScope,
            forumId: Int,
            objectType: String,
            objectId: Int,
            subject: String,
            body: String,
            rollsEnabled: Boolean,
            callback: (Boolean, Int?, String?) -> Unit
        ) {
            // The payload is built before the coroutine launches, so the lambda captures a
            // finished object.
            val postData = JSONObject()
            postData.put("subject", subject)
            postData.put("body", body)
            postData.put("forumuid", forumId)
            postData.put("rollsEnabled", rollsEnabled)

            // The callback is invoked from inside this IO coroutine and is not switched to another
            // dispatcher here.
            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = "https://api.geekdo.com/api/threads",
                    method = "POST",
                    contentType = "application/json",
                    postData = postData.toString(),
                    acceptType = "application/json, text/plain, */*",
                    requestHeaders = mapOf(
                        Pair("origin", "https://www.bellefen.com"),
                    ),
                    authorize = true,
                    callback = { httpResult, headers, responseBody, errorMessage ->
                        if (errorMessage == null && responseBody != null) {
                            // A transport-level success can still carry an error status; for
                            // example a 403 with a body reports failure and passes the raw body
                            // text as the message.
                            if (httpResult >= 300) {
                                Log.d(
                                    "PostArticleHelper",
                                    "Post thread response: $responseBody"
                                )
                                // return@doHttpRequest leaves only the response lambda, returning
                                // the Unit result of callback.
                                return@doHttpRequest callback(false, null, responseBody)
                            }
                            try {
                                val json = JSONObject(responseBody)

                                // A 2xx body without an "id" counts as failure, so a body like
                                // {"ok":true} yields "Invalid response".
                                val id = intOpt(json, "id")
                                if (id == null) {
                                    return@doHttpRequest callback(false, null, "Invalid response")
                                } else {
                                    return@doHttpRequest callback(true, id, null)
                                }
                            } catch (e: Exception) {
                                Log.d(
                                    "PostArticleHelper",
                                    "Error occurred on decode: ${e.localizedMessage}"
                                )
                                // Malformed JSON ends up here, and the parser's message is handed
                                // to the caller.
                                return@doHttpRequest callback(false, null, e.localizedMessage)
                            }
                        } else {
                            // Prefer the server's "title" message when the error body carries one
                            if (responseBody != null) {
                                // Parsing failures here are only logged, so control falls through
                                // to the generic error report below.
                                try {
                                    val body = JSONObject(responseBody)
                                    val message: String? = stringOpt(body, "title")
                                    if (message != null) {
                                        Log.d(
                                            "PostArticleHelper",
                                            "Post thread error: ${errorMessage ?: ""}, message: $message"
                                        )
                                        return@doHttpRequest callback(false, null, message)
                                    }
                                } catch (e: Exception) {
                                    Log.d(
                                        "PostArticleHelper",
                                        "Post thread error, couldn't parse message: ${e.localizedMessage ?: ""}"
                                    )
                                }
                            }

                            // Reached when there is no body, the body is not JSON, or it has no
                            // "title"; the caller then gets errorMessage.
                            Log.d("PostArticleHelper", "Post thread error: ${errorMessage ?: ""}")
                            return@doHttpRequest callback(false, null, errorMessage)
                        }
                    }
                )
            }
        }

        /**
         * Chooses one of three targets by precedence: an edit if editArticleId is set, else a new
         * comment on an object when there is no thread, else a reply in threadId; on success the
         * callback gets the created or edited item's id.
         */
        fun postArticle(
            coroutineScope: CoroutineScope,
            threadId: Int?,
            objectType: String?,
            objectId: Int?,
            replyToArticleId: Int?,
            editArticleId: Int?,
            body: String,
            rollsEnabled: Boolean,
            callback: (Boolean, Int?, String?) -> Unit
        ) {
            val postData = JSONObject()
            postData.put("body", body)
            // Stays POST for new replies and comments; only edits switch it to PATCH.
            var method = "POST"
            val url: String

            // The edit branch wins even when objectType, objectId or replyToArticleId are also
            // given.
            if (editArticleId != null) {
                postData.put("rollsEnabled", rollsEnabled)
                method = "PATCH"
                // Without a thread the edited item is a comment on an object
                if (threadId == null) {
                    // Example: editArticleId 42 with threadId null sends PATCH to
                    // .../api/comments/42.
                    url = "https://api.geekdo.com/api/comments/${editArticleId}"
                } else {
                    url = "https://api.geekdo.com/api/articles/${editArticleId}"
                }
            } else if ((threadId == null) && (objectType != null) && (objectId != null)) {
                // Example: objectType "item", objectId 7 and no thread gives
                // .../api/item/7/comments; the payload here carries only "body".
                url = "https://api.geekdo.com/api/${objectType}/${objectId}/comments"
            } else if (threadId != null) {
                postData.put("rollsEnabled", rollsEnabled)
                // With org.json, putting a null value removes the key, so a top-level reply
                // (replyToArticleId null) sends no "replytoid" field.
                postData.put("replytoid", replyToArticleId)
                postData.put("threadid", threadId)

                url = "https://api.geekdo.com/api/articles"
            } else {
                // With no edit id, no thread and an incomplete object target, no request is sent.
                return
            }

            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = method,
                    contentType = "application/json",
                    postData = postData.toString(),
                    acceptType = "application/json, text/plain, */*",
                    requestHeaders = mapOf(
                        Pair("origin", "https://www.bellefen.com"),
                    ),
                    authorize = true,
                    callback = { httpResult, headers, responseBody, errorMessage ->
                        if (errorMessage == null && responseBody != null) {
                            if (httpResult >= 300) {
                                Log.d(
                                    "PostArticleHelper",
                                    "Post article response: $responseBody"
                                )
                                return@doHttpRequest callback(false, null, responseBody)
                            }

                            try {
                                val json = JSONObject(responseBody)

                                // Replies answer with "id" and comments with "commentid"; trying
                                // both lets one parser cover both endpoints, e.g. {"commentid":9}
                                // yields 9.
                                var articleId = intOpt(json, "id")

                                if (articleId == null) {
                                    articleId = intOpt(json, "commentid")
                                }

                                if (articleId == null) {
                                    return@doHttpRequest callback(false, null, "Invalid response")
                                } else {
                                    return@doHttpRequest callback(true, articleId, null)
                                }
                            } catch (e: Exception) {
                                Log.d("PostArticleHelper", "Error occurred on decode: ${e.localizedMessage}")
                                return@doHttpRequest callback(false, null, e.localizedMessage)
                            }
                        } else {
                            // Unlike postThread, this path does not look in the body for a "title"
                            // message; errorMessage is passed on unchanged.
                            Log.d("PostArticleHelper", "Post article error: ${errorMessage}")
                            return@doHttpRequest callback(false, null, errorMessage)
                        }
                    }
                )
            }
        }

        /**
         * Files a "wrongforum" concern for the loaded thread; the callback gets only a success
         * flag and a message.
         */
        fun reportWrongForum(
            coroutineScope: CoroutineScope,
            forumThreadModel: ForumThreadModel,
            callback: (Boolean, String?) -> Unit
        ) {
            // Nothing is sent when no thread is loaded in the model.
            if (forumThreadModel.forumThread.value == null) {
                return
            }

            val postData = JSONObject()
            postData.put("action", "saveconcern")
            postData.put("objecttype", "thread")
            // The thread id is sent as a JSON string, not a number.
            postData.put("objectid", forumThreadModel.forumThread.value?.threadId?.toString())
            postData.put("reason", "wrongforum")

            coroutineScope.launch(Dispatchers.IO) {
                // This request goes to the site's admin endpoint rather than the api host used by
                // the other methods.
                Utility.doHttpRequest(
                    urlString = "https://bellefen.com/geekadmin.php",
                    method = "POST",
                    contentType = "application/json",
                    postData = postData.toString(),
                    acceptType = "application/json, text/plain, */*",
                    requestHeaders = mapOf(
                        Pair("origin", "https://www.bellefen.com"),
                    ),
                    authorize = true,
                    callback = { httpResult, headers, responseBody, errorMessage ->
                        return@doHttpRequest callback(errorMessage == null, errorMessage)
                    }
                )
            }
        }

        /**
         * Deletes a reply or object comment by id; the callback gets success and an optional
         * server message.
         */
        fun deleteArticle(
            coroutineScope: CoroutineScope,
            forumThreadModel: ForumThreadModel,
            articleId: Int,
            callback: (Boolean, String?) -> Unit
        ) {
            // An id of 0 is treated as "no article", and no request is sent.
            if (articleId == 0) {
                return
            }

            val url : String

            // Without a loaded thread the article is a comment on an object
            if (forumThreadModel.forumThread.value == null) {
                url = "https://api.geekdo.com/api/comments/${articleId}"
            } else {
                url = "https://api.geekdo.com/api/articles/${articleId}"
            }

            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = url,
                    method = "DELETE",
                    contentType = "application/json",
                    acceptType = "application/json, text/plain, */*",
                    requestHeaders = mapOf(
                        Pair("origin", "https://www.bellefen.com"),
                    ),
                    authorize = true,
                    callback = { httpResult, headers, responseBody, errorMessage ->
                        if (httpResult >= 300 && responseBody != null) {
                            // For an error status with a body, a JSON "title" is preferred over
                            // errorMessage; a non-JSON body reports the parser's message instead.
                            try {
                                val json = JSONObject(responseBody)
                                val message = stringOpt(json, "title")
                                if (message != null) {
                                    return@doHttpRequest callback(false, message)
                                }
                                return@doHttpRequest callback(false, errorMessage)
                            } catch (e: Exception) {
                                return@doHttpRequest callback(false, e.localizedMessage)
                            }
                        } else {
                            // Also covers an error status with no body; success needs both no
                            // errorMessage and a non-null body, so a null body always reports
                            // failure.
                            return@doHttpRequest callback(
                                errorMessage == null && responseBody != null,
                                errorMessage
                            )
                        }
                    }
                )
            }
        }

        /**
         * Renames the loaded thread by sending PATCH with the new subject to its threads URL.
         */
        fun changeTitle(
            coroutineScope: CoroutineScope,
            forumThreadModel: ForumThreadModel,
            newSubject: String,
            callback: (Boolean, String?) -> Unit
        ) {
            // Nothing is sent when no thread is loaded in the model.
            if (forumThreadModel.forumThread.value == null) {
                return
            }

            val postData = JSONObject()
            postData.put("subject", newSubject)

            // The thread id is placed in the path, e.g. threadId 123 gives .../api/threads/123.
            val requestUrl = "https://api.geekdo.com/api/threads/${forumThreadModel.forumThread.value?.threadId}"

            coroutineScope.launch(Dispatchers.IO) {
                Utility.doHttpRequest(
                    urlString = requestUrl,
                    method = "PATCH",
                    contentType = "application/json",
                    postData = postData.toString(),
                    acceptType = "application/json, text/plain, */*",
                    requestHeaders = mapOf(
                        Pair("origin", "https://www.bellefen.com"),
                    ),
                    authorize = true,
                    callback = { httpResult, headers, responseBody, errorMessage ->
                        if (errorMessage == null && httpResult < 300) {
                            // Success needs both no errorMessage and a status below 300; the body
                            // is not read.
                            return@doHttpRequest callback(true, null)
                        } else {
                            try {
                                // A null body becomes "", which org.json rejects with an
                                // exception, so the caller then gets that exception's message
                                // rather than errorMessage.
                                val json = JSONObject(responseBody ?: "")
                                val output = stringOpt(json, "title")
                                if (output != null) {
                                    return@doHttpRequest callback(false, output)
                                } else {
                                    return@doHttpRequest callback(false, errorMessage)
                                }
                            } catch (e: Exception) {
                                return@doHttpRequest callback(false, e.localizedMessage)
                            }
                        }
                    }
                )
            }
        }
    }
}
