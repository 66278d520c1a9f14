/*
 * Fetches one page of forum articles or thread comments as JSON and publishes the result to a
 * ForumThreadModel's live data. Each item in the response array becomes a ForumArticle and
 * triggers loadReactionsTips. The "links" array then yields the next and previous paging links.
 * For comments, a "read more" load can merge the new items with the list already shown, and the
 * list is sorted by id. Finally the list, page id, page size, count and links are stored, followed
 * by loadRecommendedByUser and updatePageCount.
 */
package com.bellefen.app.model

import android.util.Log
import com.bellefen.app.data.ForumArticle
import com.bellefen.app.data.ForumThread
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt

suspend fun ForumThreadModel.loadArticlesOrComments(detailUrlString: String, isRefresh: Boolean, isForum: Boolean, readMoreLink: CommentLinkInfo?, keepLoadedComments: Boolean, theForumThread: ForumThread?) {
    // A refresh bypasses both the remote and the local cache; any other load may be answered from
    // cache.
    when (val jsonResult = loadJson(detailUrlString, ignoreCache = isRefresh, ignoreLocalCache = isRefresh)) {
        is JsonResult.Success -> {
            // Forum pages list their items under "articles" and comment pages under "comments". If
            // that array is absent, nothing is posted and only a log line is written.
            val loadKey = if (isForum) "articles" else "comments"

            jsonResult.data.optJSONArray(loadKey)?.let { array ->

                val pageId = if (isForum) jsonResult.data.optInt("pageid") else 1
                val perPage = if (isForum) jsonResult.data.optInt("perPage") else 20
                // Only comment loads leave this null; a forum response without "total" reads as 0,
                // not null.
                var totalCount: Int? = if (isForum) jsonResult.data.optInt("total") else null
                // Read for both kinds of page but applied to commentsLocked only for comments.
                val locked = jsonResult.data.optBoolean("locked")

                val parseArticles = arrayListOf<ForumArticle>()

                (0 until array.length()).forEach { i ->
                    if (!array.isNull(i)) {
                        // Null entries and entries that are not objects are skipped without error.
                        array.optJSONObject(i)?.let { articleDict ->

                            val articleId = articleDict.optInt("id")
                            val author = articleDict.optInt("author")
                            val articleBody = articleDict.optString("body")
                            val articleBodyXml = articleDict.optString("bodyXml")
                            val articleCollapsed = articleDict.optBoolean("collapsed")
                            val editDate = articleDict.optString("editdate")
                            val firstPost = articleDict.optBoolean("firstPost")
                            val postdate = articleDict.optString("postdate")
                            val rollsCount = articleDict.optInt("rollsCount")
                            val rollsEnabled = articleDict.optBoolean("rollsEnabled")
                            val type = articleDict.optString("type")

                            // Every parsed article gets 0L as its first constructor value; the
                            // server's id goes into articleId.
                            val article = ForumArticle(
                                0L,
                                author,
                                articleBody,
                                articleBodyXml,
                                articleCollapsed,
                                editDate,
                                firstPost,
                                articleId,
                                postdate,
                                rollsCount,
                                rollsEnabled,
                                type = type
                            )

                            articleDict.optJSONObject("source")?.let {
                                article.sourceId = it.optInt("id")
                                article.sourceType = it.optString("type")
                            }

                            articleDict.optJSONObject("adminStatus")?.let {
                                val articleAdminStub = it.optString("stub")
                                article.adminStub = articleAdminStub
                                val articleAdminVisiblity = it.optString("visibility")
                                article.adminVisiblity = articleAdminVisiblity
                            }

                            parseArticles.add(article)

                            // Reaction and tip data is requested for each article while parsing,
                            // before the list itself is posted.
                            loadReactionsTips(false, articleId)
                        }
                    }
                }

                var commentLinkNext: CommentLinkInfo? = null
                var commentLinkPrev: CommentLinkInfo? = null

                jsonResult.data.optJSONArray("links")?.let { array ->
                    (0 until array.length()).forEach { iLink ->
                        if (!array.isNull(iLink)) {
                            array.getJSONObject(iLink).let { linkDict ->

                                val rel = stringOpt(linkDict, "rel")

                                linkDict.optJSONObject("meta")?.let {
                                    val totalCount = intOpt(it, "totalCount")

                                    // A link is used only if it has both a rel and a
                                    // meta.totalCount. A rel of "next" becomes the next link and
                                    // any other rel the previous one; a later entry of the same
                                    // kind replaces an earlier one.
                                    if (totalCount != null && rel != null) {
                                        if (rel == "next") {

                                            val uri = linkDict.optString("uri")

                                            commentLinkNext = CommentLinkInfo(
                                                isNext = true,
                                                uri = uri,
                                                totalCount = totalCount
                                            )
                                        } else {
                                            val uri = linkDict.optString("uri")

                                            commentLinkPrev = CommentLinkInfo(
                                                isNext = false,
                                                uri = uri,
                                                totalCount = totalCount
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (!isForum) {
                    // Merge the comments already shown and reduce the opposite link's remaining count
                    if ((readMoreLink != null) && keepLoadedComments) {
                        // Loading forward appends the shown comments and loading backward puts
                        // them first, and the sort below fixes the order in both cases. Example: a
                        // previous link with totalCount 30 while 10 comments are shown ends up
                        // with 20.
                        if (readMoreLink!!.isNext) {
                            val currentArticleList = articles.value ?: emptyList()
                            parseArticles.addAll(currentArticleList)
                            commentLinkPrev?.let {
                                it.totalCount = it.totalCount - (articles.value?.size ?: 0)
                            }
                        } else {
                            val currentArticleList = articles.value ?: emptyList()
                            parseArticles.addAll(0, currentArticleList)
                            commentLinkNext?.let {
                                it.totalCount = it.totalCount - (articles.value?.size ?: 0)
                            }
                        }
                    }

                    // Comments end in ascending articleId order, while forum pages keep the
                    // server's order.
                    if (parseArticles.size > 1)
                        parseArticles.sortBy { it.articleId }
                }

                _articles.postValue(parseArticles)
                _articlesLoaded.postValue(true)
                // loadedPageId is set at once, whereas _pageId reaches observers through
                // postValue.
                loadedPageId = pageId
                _pageId.postValue(pageId)
                this@loadArticlesOrComments.perPage = perPage

                // Only comment loads take this path. They fall back to the comment count held by
                // thumbsTipsModel, which may itself be null.
                if (totalCount == null)
                    totalCount = thumbsTipsModel.commentsCount.value

                // The count is never below the number of parsed items: a total of 5 with 20 parsed
                // gives 20, and a total of 50 with 20 parsed gives 50. If totalCount is null and
                // nothing was parsed, the count is null.
                val articleCount =
                    if ((totalCount ?: 0) < parseArticles.size) parseArticles.size else totalCount
                _articleCount.postValue(articleCount)

                if (!isForum) {
                    commentsLocked = locked
                }

                // Both branches store the links just parsed, so after each successful load the
                // model holds this response's links, null where none was found.
                if ((readMoreLink == null) && !keepLoadedComments) {
                    this@loadArticlesOrComments.commentLinkNext = commentLinkNext
                    this@loadArticlesOrComments.commentLinkPrev = commentLinkPrev
                } else {
                    this@loadArticlesOrComments.commentLinkNext = commentLinkNext
                    this@loadArticlesOrComments.commentLinkPrev = commentLinkPrev
                }

                // Receives the final merged and sorted list together with the thread passed in,
                // and is followed by the page count update from articleCount.
                loadRecommendedByUser(theForumThread, posts = parseArticles)
                updatePageCount(articleCount)
            } ?: Log.d(
                javaClass.name,
                "Error loading articles data: $loadKey not found in response"
            )

        }
        is JsonResult.Error -> {
            Log.d(javaClass.name, "Exception occurred loading articles data: ${jsonResult.exception}")
        }
    }
}
