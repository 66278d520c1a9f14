/*
 * Converts an article's custom XML markup into inline-styled HTML and publishes it through
 * LiveData. parse() starts an IO coroutine that walks the document with an XmlPullParser in
 * parseArticle, mapping each known tag to HTML and tracking nesting state such as quote depth and
 * the spoiler and roll counters in fields. Data that must be fetched, such as user names, linked
 * items, images and badges, is written as random placeholders. The fetch callbacks later swap in
 * the real markup through replacePlaceholder, which queues each swap until the first HTML exists
 * and afterwards rewrites and reposts the HTML. A restart cancels the running parse, waits for it
 * to finish and resets the shared state before parsing again.
 */
package com.bellefen.app.model

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellefen.app.data.GeekImage
import com.bellefen.app.data.GeekImageSizeSource
import com.bellefen.app.data.MicroBadge
import com.bellefen.app.data.Thing
import com.bellefen.app.util.Utility

import java.io.BufferedReader
import java.io.StringReader
import java.net.URLEncoder
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Construct with the article XML; by default parsing starts at once from init. browserUrl, when
 * given, is used only by the poll notice's link.
 */
class ArticleParserModel(
    var rawXmlString: String,
    val browserUrl: String? = null,
    loadDataImmediately: Boolean = true
) : ViewModel() {

    /**
     * Written only through postValue, because results come from the IO coroutine and from fetch
     * callbacks rather than the main thread.
     */
    private val _outputHtml: MutableLiveData<String> = MutableLiveData()
    val outputHtml: LiveData<String> = _outputHtml

    /**
     * Parsers abandoned by a restart. parseArticle checks membership before every event and
     * returns null once its parser is listed. Access is synchronized because the list is written
     * on the caller's thread and read on IO.
     */
    private val cancelledParsers = ArrayList<XmlPullParser>()

    /**
     * Once true, later parse() calls do nothing unless allowRestart is passed.
     */
    private var parserStarted = false
    /**
     * True from START_DOCUMENT until END_DOCUMENT is handled; a restart also resets it to false.
     */
    private var parserBusy = false
    /**
     * Volatile because the IO coroutine assigns it while parse() reads it on the calling thread to
     * mark the running parser as cancelled.
     */
    @Volatile
    private var curParser: XmlPullParser? = null
    /**
     * The most recent parse coroutine; a restart joins it before clearing shared state.
     */
    private var parseJob: Job? = null
    /**
     * Counter for roll widgets. roll-label pre-increments it, so the first roll is 1, and the same
     * number names the hidden rollExpanded span. A restart does not reset it, so the numbers keep
     * increasing across runs.
     */
    private var rollNum = 0
    /**
     * Numbers spoiler blocks from 1 so that each toggleSpoiler call finds its own spoilerDiv and
     * spoilerSpan ids; it is reset to 0 on restart.
     */
    private var spoilerId = 0
    /**
     * True between roll-expanded tags; during that span, safehtml text goes into curRollExpanded
     * instead of the output.
     */
    private var inRollExpanded = false
    /**
     * Set by a tweet with a nonzero id so that the tweet's inner safehtml is dropped in favour of
     * the iframe; the tweet end tag clears it.
     */
    private var ignoreSafeHtml = false
    private var inCodeBlock = false
    /**
     * Depth of open quote tags. Each quote gets the class level<depth>, e.g. a quote inside a
     * quote gets level2.
     */
    private var quoteLevel = 0
    /**
     * A single flag rather than a stack. qbody reads it right after its own quote opens, so when a
     * nested quote later overwrites it, the outer header has already been written.
     */
    private var curQuoteHasAuthor = false
    /**
     * Last captured roll-expanded text, emitted inside the hidden span when roll-label closes. It
     * keeps its value until the next capture.
     */
    private var curRollExpanded: String? = null

    /**
     * Whether a safehtml block has ended since the current user or item-link tag opened. When it
     * is still false at the closing tag, the fetched-name placeholder is written as the link text.
     */
    private var contentDetected = false
    /**
     * Comment placeholder for the link text of the most recent user or item-link tag. It is
     * emitted only when that tag had no inner content.
     */
    private var contentWrapperPlaceholder: String? = null
    /**
     * Pending placeholder swaps. processReplacements drains the list, so each pair is applied
     * once.
     */
    private var placeHolderReplacements = ArrayList<Pair<String, String>>()

    /**
     * Null until a parse has produced HTML. After that, replacePlaceholder applies each new swap
     * to it directly and reposts the result.
     */
    private var output: String? = null
    private var completionCallback: (() -> Unit)? = null

    /**
     * With loadDataImmediately false, nothing runs until the caller invokes parse().
     */
    init {
        if (loadDataImmediately) {
            parse()
        }
    }

    /**
     * Only stores the text, which is read when a parse coroutine starts. If a parse has already
     * begun, call parse(allowRestart = true) for the new XML to take effect.
     */
    fun setXml(xmlString: String) {
        rawXmlString = xmlString
    }

    /**
     * Starts one parse. After the HTML is posted, the coroutine invokes the callback passed to
     * this call; a cancelled run never invokes it.
     */
    fun parse(allowRestart: Boolean = false, completionCallback: (() -> Unit)? = null) {
        this.completionCallback = completionCallback
        // A second call without allowRestart returns here. The running coroutine keeps invoking
        // the callback it captured, not the one just stored.
        if (parserStarted) {
            if (allowRestart) {
                // Cancelling the job alone does not stop parseArticle, which never suspends;
                // listing its parser makes the loop return null at the next event. If the old
                // coroutine has not yet created its parser, its isActive check after setup stops
                // it instead.
                parseJob?.cancel()
                curParser?.let { synchronized(cancelledParsers) { cancelledParsers.add(it) } }
            } else {
                return
            }
        }
        parserStarted = true

        // Captured before reassignment so that the new coroutine can wait for the old one.
        val previousJob = parseJob
        parseJob = viewModelScope.launch(Dispatchers.IO) {
            if (previousJob != null) {
                // Joining first means the old run can no longer touch the fields below while they
                // are reset. Without it, the two runs could interleave their output and counters.
                previousJob.join()
                // Taken under the instance lock shared with replacePlaceholder and
                // processReplacements, so a callback from the old run cannot read output or the
                // queue while they are cleared.
                synchronized(this@ArticleParserModel) {
                    output = null
                    placeHolderReplacements.clear()
                }
                parserBusy = false
                contentWrapperPlaceholder = null
                contentDetected = false
                quoteLevel = 0
                curQuoteHasAuthor = false
                spoilerId = 0
                ignoreSafeHtml = false
                inCodeBlock = false
                inRollExpanded = false
            }
            // rawXmlString is read here, on the IO thread, so a setXml call made before this point
            // is picked up.
            val xmlStream = StringReader(rawXmlString)
            val xmlReader = BufferedReader(xmlStream)
            val parserMan = XmlPullParserFactory.newInstance()
            val xmlParser: XmlPullParser = parserMan.newPullParser()
            // With namespace processing off, tag names come through exactly as written and
            // getAttributeValue(null, name) finds the plain attributes.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            xmlParser.setInput(xmlReader)
            curParser = xmlParser
            // Stops a run cancelled during setup before any parsing or fetching starts.
            if (!isActive) return@launch

            // A null result means the parser was marked cancelled, so nothing is posted and the
            // callback is skipped.
            parseArticle(xmlParser)?.let { result ->
                val html = synchronized(this@ArticleParserModel) {
                    // Checked again inside the lock, so that a restart which cancelled this job
                    // after parsing ended cannot publish stale HTML.
                    if (!isActive) return@launch
                    // Applies swaps that arrived after the pass at END_DOCUMENT. Setting output
                    // inside the same lock guarantees that any later swap sees non-null output and
                    // is applied at once instead of waiting in the queue.
                    processReplacements(result).also { output = it }
                }
                _outputHtml.postValue(html)
                completionCallback?.invoke()
            }
        }
    }

    /**
     * Walks parser events until END_DOCUMENT, appending HTML to a builder, and returns null as
     * soon as its parser appears in cancelledParsers. Fetches started here complete later and only
     * add swaps through replacePlaceholder.
     */
    private fun parseArticle(parser: XmlPullParser): String? {
        var eventType = parser.eventType
        val output = StringBuilder()
        // Holds the text of the latest TEXT event; the next end tag consumes it and then it is
        // reset.
        var tagBuffer = ""
        // Non-null while an img waits to be closed; bufferTagTemp holds its opening markup built
        // so far.
        var bufferTag: String? = null
        var bufferTagTemp: String? = null
        // A fresh list, so swaps queued before this parse began are dropped; callbacks started by
        // this parse add to it.
        placeHolderReplacements = ArrayList()

        while (true) {
            // Checked on every event so that a restart stops this loop promptly.
            if (synchronized(cancelledParsers) { cancelledParsers.contains(parser) }) {
                return null
            } else if (eventType == XmlPullParser.END_DOCUMENT) {
                // Applies swaps whose fetches completed during parsing; parse() applies any that
                // arrive afterwards.
                val tempHtml = output.toString()
                val html = processReplacements(tempHtml)
                parserBusy = false
                return html
            } else if (eventType == XmlPullParser.START_DOCUMENT) {
                parserBusy = true
            } else if (eventType == XmlPullParser.START_TAG) {
                var tagHandled = true
                when (parser.name) {
                    "safehtml" -> { }
                    "clear" -> {
                        output.append("<div style=\"clear:both\"><!----></div>")
                    }
                    "a" -> {
                        // A missing href yields a bare <a>, which the a end tag still closes.
                        val href = parser.getAttributeValue(null, "href")
                        if (href != null) {
                            val modifiedHref = href.replace("https://", "browser://").replace("http://", "browser://")
                            output.append(" <a href=\"${modifiedHref.escapeHtmlAttr()}\">")
                        } else {
                            output.append("<a>")
                        }
                    }
                    "c" -> {
                        // The code element is closed by the c end tag.
                        output.append("<code style=\"white-space: pre; font-size: 90%; border-radius:3px; padding: 2px 3px; display:inline-block; max-width:100%; vertical-align:middle; overflow:auto\">")
                        inCodeBlock = true
                    }
                    "roll-label" -> {
                        // Opens a roll span that stays open past the roll-label end; the
                        // roll-result end emits two closing spans, one for the result and one for
                        // this span. When roll-label closes, a hidden rollExpanded span with the
                        // same number is written holding curRollExpanded, so a roll-expanded block
                        // must have closed by then to show for this roll.
                        output.append("<span class=\"roll\" onClick=\"toggleRoll(${++rollNum}); event.stopPropagation();\">")
                    }
                    "roll-result" -> {
                        output.append("<span class=\"result\">")
                    }
                    "heading" -> {
                        output.append("<h3 style=\"font-size: .9375rem; border-bottom: dashed 1px lightgray;\">")
                    }
                    "roll-expanded" -> {
                        // Until the roll-expanded end tag, safehtml text is captured into
                        // curRollExpanded instead of being written.
                        inRollExpanded = true
                    }
                    "img" -> {
                        // The block attribute must parse to exactly 1; missing or non-numeric
                        // values give 0, which renders the image inline.
                        val isBlock = parser.getAttributeValue(null, "block").toInt() == 1
                        bufferTagTemp = "<img style=\"height:auto;max-height:600px;max-width:100%;margin-top:5px;margin-bottom:5px;display:${if (isBlock) "block" else "inline"};vertical-align:middle;\" "
                        // Every attribute, including block and src, is copied through escaped,
                        // except names starting with on in any case, such as onclick or ONLOAD. An
                        // alt value is also copied as title, e.g. alt="cool" adds title="cool".
                        for (i in 0 until parser.attributeCount) {
                            val name = parser.getAttributeName(i)
                            if (name.startsWith("on", ignoreCase = true)) {
                                continue
                            }
                            val value = parser.getAttributeValue(i).escapeHtmlAttr()
                            bufferTagTemp += "$name=\"$value\" "
                            if (name == "alt") {
                                bufferTagTemp += "title=\"$value\" "
                            }
                        }
                        // The element is finished at the bottom of the END_TAG branch when the
                        // next end tag arrives, normally the img's own.
                        bufferTag = "img"
                    }
                    "mp3" -> {
                        // Without src, no player is written.
                        val src = parser.getAttributeValue(null, "src")
                        if (src != null) {
                            val title = parser.getAttributeValue(null, "title")
                            output.append("<audio controls=\"controls\" style=\"width:100%;\" src=\"${src.escapeHtmlAttr()}\" title=\"${title?.escapeHtmlAttr()}\"></audio>")
                        }
                    }
                    "soundcloud" -> {
                        val src = parser.getAttributeValue(null, "src")
                        if (src != null) {
                            // The source URL is percent-encoded into the player query string. The
                            // separators are written as &amp; because the URL sits inside an HTML
                            // attribute.
                            val cloudSrc = "https://w.soundcloud.com/player/?url=${URLEncoder.encode(src, "utf-8")}&amp;color=ff5500&amp;auto_play=false&amp;hide_related=false&amp;show_comments=true&amp;show_user=true&amp;show_reposts=false"
                            output.append("<iframe width=\"100%\" height=\"166\" scrolling=\"no\" frameborder=\"no\" loading=\"lazy\" src=\"$cloudSrc\"></iframe>")
                        }
                    }
                    "youtube" -> {
                        // The video attribute supplies the id placed in the embed path; without it
                        // nothing is written.
                        val src = parser.getAttributeValue(null, "video")
                        if (src != null) {
                            output.append("<iframe allow=\"autoplay; fullscreen; encrypted-media\" " +
                                    "webkitallowfullscreen allowfullscreen loading=\"lazy\" " +
                                    "style=\"position:relative; top:0;bottom:0;left:0;width:100%;height:100%;border:0\" " +
                                    "src=\"https://www.youtube.com/embed/${src.escapeHtmlAttr()}?enablejsapi=1&origin=https://bellefen.com\"></iframe>")
                        }
                    }
                    "vimeo" -> {
                        // Same shape as the youtube case, with the id in the player path and
                        // &amp;-escaped query separators.
                        val src = parser.getAttributeValue(null, "video")
                        if (src != null) {
                            output.append("<iframe allow=\"autoplay; fullscreen; encrypted-media\" webkitallowfullscreen allowfullscreen loading=\"lazy\" style=\"position:relative; top:0;bottom:0;left:0;width:100%;height:100%;border:0\" src=\"https://player.vimeo.com/video/${src.escapeHtmlAttr()}?title=0&amp;byline=0&amp;portrait=0\"></iframe>")
                        }
                    }
                    "floatright" -> {
                        // Each float or center div is closed by a plain </div> at the matching end
                        // tag.
                        output.append("<div style=\"float:right;margin:10px 0px 10px 10px\">")
                    }
                    "floatleft" -> {
                        output.append("<div style=\"float:left;margin:10px 10px 10px 0px\">")
                    }
                    "center" -> {
                        output.append("<div style=\"text-align:center;\">")
                    }
                    "b" -> {
                        // Bold and italic use styled spans, each closed by a plain </span> at its
                        // end tag.
                        output.append("<span style=\"font-weight: 700\">")
                    }
                    "st" -> {
                        output.append("<s>")
                    }
                    "i" -> {
                        output.append("<span style=\"font-style:italic\">")
                    }
                    "quote" -> {
                        // Incremented before use, so an outermost quote gets level1.
                        quoteLevel++
                        val userId = parser.getAttributeValue(null, "userid").toInt()
                        // The header div, flex span and name span opened here are closed either by
                        // qbody's Quote: text or by the qauthor end tag.
                        output.append("""<div class="quoteBg level$quoteLevel border" style="display:block; margin-top:.3125rem; margin-bottom:.625rem;padding:.625rem;border-radius:3px;">""")
                        output.append("""<div style="margin-bottom:.3125rem; font-size: .8125rem;"><span style="display:inline-flex;align-items:baseline;flex-wrap:wrap;"><span style="display:inline-block; margin-rigth: .25rem; font-size:.875rem;font-weight:700;max-width:11em;overflow:hidden;text-overflow:ellipsis;white-space:nowrap">""")
                        // A missing or unparsable userid is 0 and gives an anonymous quote, e.g.
                        // <quote><qbody> writes Quote: as the header.
                        if (userId == 0) {
                            curQuoteHasAuthor = false
                        } else {
                            curQuoteHasAuthor = true
                            // The author name arrives later. If the user lookup returns null, no
                            // swap is queued and the comment placeholder stays invisible.
                            val nbspCaller = newPlaceHolder(true)
                            val userModel = UserModel(userId)
                            userModel.getGeekUser { user ->
                                if (user != null) {
                                    // Falls back to the user name when the full name is empty.
                                    val name = userModel.fullName().ifEmpty { user.userName }
                                    replacePlaceholder(nbspCaller, name)
                                }
                            }
                            // Closes the name span and opens the @ span; the qauthor text follows
                            // inside it.
                            output.append("$nbspCaller</span>")
                            output.append("""<span style="margin-left:.25rem; color:#666;">@""")
                        }
                    }
                    "qauthor" -> {
                        // Marks an author even on a quote without a userid, so the following qbody
                        // does not add Quote:.
                        curQuoteHasAuthor = true
                    }
                    "qbody" -> {
                        // Closes the header spans and div for a quote with no author.
                        if (!curQuoteHasAuthor) {
                            output.append("Quote:</span></span></div>")
                        }
                    }
                    "item-link" -> {
                        // A missing or unparsable id becomes 0.
                        val objectId = parser.getAttributeValue(null, "id").toInt()
                        val objectType = parser.getAttributeValue(null, "type")
                        // Reset so that the closing tag can tell whether inner safehtml supplied
                        // the link text.
                        contentDetected = false

                        // The href placeholder is bare because it sits inside the <a> tag as
                        // attribute text. The content placeholder is a comment because it may sit
                        // in visible text.
                        val hrefCaller = newPlaceHolder(false)
                        val contentCaller = newPlaceHolder(true)
                        contentWrapperPlaceholder = contentCaller

                        val thingModel = ThingModel(objectId, objectType)
                        // A one-slot array lets the observer refer to itself, so it can unregister
                        // after its first value.
                        val observer = arrayOfNulls<Observer<Thing>>(1)
                        observer[0] = Observer { thing ->
                            observer[0]?.let { thingModel.thing.removeObserver(it) }
                            // Both swaps are queued from the first emitted Thing. If the markup
                            // gave inner text, the content placeholder was never written, so its
                            // swap finds nothing.
                            replacePlaceholder(hrefCaller, "href=\"${thing.url}\"")
                            replacePlaceholder(contentCaller, thing.name)
                        }
                        // observeForever has to be called on the main thread, while this loop runs
                        // on IO.
                        viewModelScope.launch(Dispatchers.Main) {
                            thingModel.thing.observeForever(observer[0] as Observer<Thing>)
                        }
                        output.append("<a $hrefCaller>")
                    }
                    "geekimage" -> {
                        // toBool accepts true, 1 or any string that parses to 1.
                        val objectId = parser.getAttributeValue(null, "id").toInt()
                        val size = parser.getAttributeValue(null, "size")
                        val isBlock = parser.getAttributeValue(null, "block").toBool()
                        val imgCaller = newPlaceHolder(false)

                        val observer = arrayOfNulls<Observer<GeekImage>>(1)
                        val imageModel = GeekImageModel(objectId)
                        // Unregisters on the first value, then picks the entry for the requested
                        // size. If that size is absent or has no best source, no swap is queued
                        // and the img keeps only its bare placeholder. A source URL containing @2x
                        // gets a 2x srcset descriptor; any other gets 1x.
                        observer[0] = Observer { it ->
                            observer[0]?.let { imageModel.geekImage.removeObserver(it) }
                            val sizes = it.sizeSources
                            (sizes[size] as? GeekImageSizeSource)?.bestSource()?.let { image ->
                                replacePlaceholder(imgCaller, "src=\"$image\" srcset=\"$image ${if (image.contains("@2x")) "2x" else "1x"}\" title=\"${it.caption?.escapeHtmlAttr()}\"")
                            }
                        }
                        viewModelScope.launch(Dispatchers.Main) {
                            imageModel.geekImage.observeForever(observer[0] as Observer<GeekImage>)
                        }

                        // The image is wrapped in a link to its /image/<id> path.
                        output.append("<a href=\"/image/$objectId\">")
                        output.append("<img $imgCaller style=\"max-width: 100%; height: auto; margin: 5px 0; display:${if (isBlock) "block" else "inherit"}\"/></a>")
                    }
                    "o" -> {
                        // Pre-incremented, so spoilers are numbered from 1; the content span
                        // starts hidden until toggleSpoiler reveals it.
                        spoilerId++
                        output.append("<div id=\"spoilerDiv$spoilerId\" onClick=\"toggleSpoiler($spoilerId); event.stopPropagation();\" style=\"display:inline-block;border-radius:3px;\" class=\"spoiler\"><span id=\"spoilerSpan$spoilerId\" style=\"visibility:hidden\">")
                    }
                    "user" -> {
                        // A missing or unparsable userid becomes 0 and is still looked up.
                        val userId = parser.getAttributeValue(null, "userid").toInt()
                        val hrefCaller = newPlaceHolder(false)
                        val contentCaller = newPlaceHolder(true)
                        // Holds only the latest link's placeholder, which is read back when this
                        // tag ends.
                        contentWrapperPlaceholder = contentCaller
                        output.append("<a $hrefCaller>")

                        val userModel = UserModel(userId)

                        // Cleared so that inner safehtml, e.g. <user
                        // userid="792"><safehtml>Robin</safehtml></user>, can set it and take the
                        // place of the fetched avatar card as the link text.
                        contentDetected = false
                        // A null user turns the link into invalidLink text; otherwise the href and
                        // an avatar card are swapped in.
                        userModel.getGeekUser { user ->
                            if (user == null) {
                                replacePlaceholder(hrefCaller, "class=\"invalidLink\"")
                                replacePlaceholder(contentCaller, "Link to invalid user")
                            } else {
                                replacePlaceholder(hrefCaller, "href=\"/user/${user.userName}\"")
                                // The image branch is taken when the user has an avatar or an
                                // empty name. Routing empty names here means first() below only
                                // ever sees a non-empty name. Without an avatar, the fixed
                                // placeholder image is used.
                                var html = if (user.avatar || user.userName.isEmpty()) {
                                    """<div class="avatar bg border" style="display:inline-flex; align-items: flex-start; margin:.3125rem .4375rem .3125rem 0; padding-right: .75rem; vertical-align:middle; border-radius:3px;"><img width="35" title="${user.userName} Avatar" src="${if (user.avatar) user.avatarUrl else "https://cf.geekdo-static.com/images/placeholders/avatar-placeholder.png"}" style="margin: .5375rem; height:1.875rem;width:auto;max-width:2.1874rem; object-fit:cover;vertical-align:middle">"""
                                } else {
                                    // Users without an avatar get their upper-cased first letter
                                    // on a colour computed from the user name.
                                    val avatarColor = Utility.avatarColorHexFor(user.userName)
                                    val userInitial = user.userName.first().toString().uppercase()
                                    """<div class="avatar bg border" style="display:inline-flex; align-items: flex-start; margin:.3125rem .4375rem .3125rem 0; padding-right: .75rem; vertical-align:middle; border-radius:3px;"><span style="margin: .5375rem; width: 30px; height: 30px; font-size: 1rem; line-height: 30px; font-weight: 400; color: white; text-align: center; background-color: $avatarColor;"> $userInitial </span>"""
                                }
                                // The card shows the full name above the @user name, vertically
                                // centred beside the avatar.
                                html += """<div style="line-height: 1.2; align-self: center; flex: 1">"""
                                html += """<p style="font-size: .875.rem; font-weight: 700; margin-bottom: 0; margin-top: 0">${userModel.fullName().escapeHtmlAttr()}</p>"""
                                html += """<p class="darkgreytext" style="font-size: .75rem; margin-bottom:0; margin-top: 0;">@${user.userName}</p>"""
                                html += "</div>"

                                html += "</div>"
                                replacePlaceholder(contentCaller, html)
                            }
                        }
                    }
                    "microbadge" -> {
                        val objectId = parser.getAttributeValue(null, "id").toInt()
                        val imgCaller = newPlaceHolder(false)

                        val badgeModel = MicroBadgeModel(MicroBadge(objectId))
                        val observer = arrayOfNulls<Observer<MicroBadge>>(1)
                        // Unregisters only once an emitted badge has a url, so emissions without
                        // one are ignored and the observer keeps waiting.
                        observer[0] = Observer { it ->
                            if (it.url != null) {
                                observer[0]?.let { badgeModel.microBadge.removeObserver(it) }
                                replacePlaceholder(imgCaller, "src=\"${it.url}\" title=\"Microbadge: ${it.name ?: ""}\"")
                            }
                        }
                        // Registered on the main thread, as for item links.
                        viewModelScope.launch(Dispatchers.Main) {
                            badgeModel.microBadge.observeForever(observer[0] as Observer<MicroBadge>)
                        }

                        // The badge image is wrapped in a link to its /microbadge/<id> path.
                        output.append("<a href=\"/microbadge/${objectId}\">")
                        output.append("<img $imgCaller style=\"margin-right:4px;height:16px;\"/></a>")
                    }
                    "poll" -> {
                        val htmlString = "<div style=\"border: 1px solid #666; color: #666; padding:3px; padding-left: 8px; border-radius:3px; margin-top:5px; margin-bottom:5px;\">Polls are not yet supported in the app." + (browserUrl?.let {
                            val url = it.replace("https://", "browser://").replace("http://", "browser://")
                            " <a href=\"$url\">View in browser</a>."
                        } ?: "") + "</div>"

                        output.append(htmlString)
                    }
                    "tweet" -> {
                        // Ids that do not fit in Int, like the one in the sample markup, parse to
                        // 0. In that case no iframe is written and the inner safehtml is shown as
                        // normal.
                        val tweetId = parser.getAttributeValue(null, "id").toInt()
                        if (tweetId != 0) {
                            // Suppresses the tweet's inner safehtml until the tweet end tag clears
                            // the flag, so only the iframe appears.
                            ignoreSafeHtml = true
                            val htmlString = "<iframe scrolling=\"no\" frameborder=\"0\" allowtransparency=\"true\" allowfullscreen=\"true\" title=\"Tiwtter Tweet\" style=\"width: 300px; height: 176px; display:block; flex-grow:1\" src=\"https://platform.twitter.com/embed/index.html?dnt=false&embedId=twitter-widget-0&frame=false&hideCard=false&hideThread=false&id=$tweetId&lang=en&origin=https%3A%2F%2Fboardgamegeek.com%2Fimage%2F459123%2Fadmin-test-item%3Fcommentid%3D2794029%23comment2794029&theme=light&widgetsVersion=ed20a2b%3A1601588405575&width=550px\"></iframe>"
                            output.append(htmlString)
                        }
                    }
                    "xml" -> { }
                    else -> {
                        // Unknown tags write nothing themselves, but their inner safehtml still
                        // passes through.
                        tagHandled = false
                    }
                }
                if (!tagHandled) {
                    Log.d("ArticleParser", "Unhandled tag: ${parser.name}")
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // next() merges text and entity references into one TEXT event with the entities
                // decoded, so &lt;em&gt; inside safehtml arrives as <em> and is appended as
                // markup. A later TEXT event before the next end tag would replace this value.
                tagBuffer = parser.text
            } else if (eventType == XmlPullParser.END_TAG) {
                when (parser.name) {
                    "safehtml" -> {
                        // A suppressed block is not written and leaves contentDetected unchanged.
                        if (!ignoreSafeHtml) {
                            if (inRollExpanded) {
                                curRollExpanded = tagBuffer
                            } else {
                                // Spans with only a background colour get the hasbgcolor class,
                                // e.g. <span style="background-color: #ccc;"> becomes <span
                                // class="hasbgcolor" style="background-color: #ccc;">. A block
                                // that also contains a colour span is left as is.
                                if (tagBuffer.contains("<span style=\"background-color: ") && !tagBuffer.contains("<span style=\"color: ")) {
                                    tagBuffer = tagBuffer.replace("<span style=\"background-color: ", "<span class=\"hasbgcolor\" style=\"background-color: ")
                                }
                                output.append(tagBuffer)
                            }
                            // Marks that the enclosing user or item-link has its own link text.
                            contentDetected = true
                        }
                    }
                    "roll-expanded" -> inRollExpanded = false
                    "roll-label" -> { output.append("<span id=\"rollExpanded$rollNum\" style=\"display:none;\"> ${curRollExpanded ?: ""}</span> ") }
                    "roll-result" -> output.append("</span></span>")
                    "tweet" -> ignoreSafeHtml = false
                    "heading" -> { output.append("</h3>") }
                    "a" -> output.append("</a>")
                    "c" -> {
                        output.append("</code>")
                        inCodeBlock = false
                    }
                    "floatleft" -> output.append("</div>")
                    "floatright" -> output.append("</div>")
                    "center" -> output.append("</div>")
                    "b" -> {
                        output.append("</span>")
                    }
                    "st" -> {
                        output.append("</s>")
                    }
                    "i" -> {
                        output.append("</span>")
                    }
                    "qauthor" -> {
                        // Closes the @ span opened by quote, adds wrote:, then closes the flex
                        // span and the header div.
                        output.append("</span><span style=\"margin-left:.25rem; color:#666;\">wrote:</span></span></div>")
                    }
                    "quote" -> {
                        // Closes the quoteBg div and returns to the outer level.
                        output.append("</div>")
                        quoteLevel--
                    }
                    "o" -> {
                        // Closes the spoiler span and div opened by o.
                        output.append("</span></div>")
                    }
                    "user" -> {
                        // With no inner safehtml, the comment placeholder becomes the link text,
                        // to be replaced by the fetched avatar card or the invalid-user text.
                        if (!contentDetected) {
                            contentWrapperPlaceholder?.let { output.append(it) }
                        }
                        output.append("</a>")
                    }
                    "item-link" -> {
                        // As for user: with no inner text, the fetched item name fills the link.
                        if (!contentDetected) {
                            contentWrapperPlaceholder?.let { output.append(it) }
                        }
                        output.append("</a>")
                    }
                }

                // Runs after every end tag. The pending img is closed with the buffered text as
                // its content, or self-closed when that is empty, e.g. <img .../> for a bare
                // emoticon.
                if (bufferTag != null) {
                    if (tagBuffer.isNotEmpty()) {
                        bufferTagTemp += ">$tagBuffer</$bufferTag>"
                    } else {
                        bufferTagTemp += "/>"
                    }
                    output.append(bufferTagTemp)
                }
                // Reset the tagBuffer
                tagBuffer = ""
                bufferTag = null
            }
            // next() only ever reports START_TAG, TEXT, END_TAG or END_DOCUMENT, so START_DOCUMENT
            // is seen just once, from the initial eventType.
            eventType = parser.next()
        }
    }

    // This allows us to insert API gathered data once the data returns we can replace the "placeholder" with the desired data.
    // asComment wraps the placeholder in an HTML comment so it stays invisible until it is replaced.
    private fun newPlaceHolder(asComment: Boolean): String {
        // A random UUID is practically unique, so the plain String.replace in replacePlaceholders
        // touches only this marker. The bare form serves as attribute text inside a tag.
        val str = UUID.randomUUID().toString()
        return if (asComment) "<!-- ${str} -->" else str
    }

    /**
     * Callable from any thread. Before output exists, the pair only waits in the queue for
     * processReplacements. Afterwards it is applied to output at once, and the result is stored
     * and reposted, so each completed fetch updates the displayed HTML.
     */
    @Synchronized
    internal fun replacePlaceholder(placeholder: String, replacement:String) {
        placeHolderReplacements.add(Pair(placeholder, replacement))

        output?.let {
            val html = processReplacements(it)
            output = html
            _outputHtml.postValue(html)
        }
    }

    /**
     * Copies and empties the queue under the instance lock that replacePlaceholder also holds, so
     * no pair can be added between the copy and the clear, and each pair is applied only once.
     */
    @Synchronized
    private fun processReplacements(html: String): String {
        val replacements = ArrayList(placeHolderReplacements)
        placeHolderReplacements.clear()
        return replacePlaceholders(html, replacements)
    }

    /**
     * Applies the pairs in order with replace-all. A placeholder absent from the HTML, such as the
     * content comment of a link that had inner text, leaves the HTML unchanged.
     */
    private fun replacePlaceholders(tempHtml: String, placeHolderReplacements:ArrayList<Pair<String, String>>): String {
        var html = tempHtml

        placeHolderReplacements.forEach {
            html = html.replace(it.first, it.second)
        }

        return html
    }

    /**
     * A lenient parse: null, blank, non-numeric or out-of-Int-range text returns 0, so 0 doubles
     * as the missing-value result. For example, "12" gives 12 and "abc" gives 0.
     */
    private fun String?.toInt(): Int { if (this != null) try { return Integer.parseInt(this) } catch (t: Throwable) {}; return 0 }
    /**
     * True for "true", "1" or anything parsing to 1, such as "01"; null and everything else,
     * including "TRUE", give false.
     */
    private fun String?.toBool(): Boolean { if (this != null) return (this == "true" || this == "1" || this.toInt() == 1); return false }

    /**
     * Ampersands are escaped first so that the entities added afterwards are not escaped again,
     * e.g. a"<b becomes a&quot;&lt;b. Escaping & last would turn &quot; into &amp;quot;.
     */
    private fun String.escapeHtmlAttr(): String =
        replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;").replace("<", "&lt;").replace(">", "&gt;")

    companion object {
        // Sample article markup exercising many tag kinds: nested quotes, spoilers, user and item
        // links with and without inner text, images, emoticons and embeds. It can be supplied as
        // rawXmlString to view the rendered HTML.
        const val testCommentRawString = """<?xml version="1.0"?>
<xml><safehtml>&lt;em&gt;Testing some more link types:&lt;/em&gt;&lt;br/&gt;Game: </safehtml><item-link type="things" id="822"/><safehtml>&lt;br/&gt;Thread: </safehtml><item-link type="threads" id="2539154"/><safehtml>&lt;br/&gt;Reply: </safehtml><item-link type="articles" id="36255666"/><safehtml>&lt;br/&gt;GeekList: </safehtml><item-link type="geeklists" id="114907"/><safehtml>&lt;br/&gt;GeekList item: </safehtml><item-link type="listitems" id="2086432"/><safehtml>&lt;br/&gt;GeekPreview: </safehtml><item-link type="previews" id="27"/><safehtml>&lt;br/&gt;File page: </safehtml><item-link type="filepages" id="87531"/><safehtml>&lt;br/&gt;Accessory: </safehtml><item-link type="things" id="292923"/><safehtml>&lt;br/&gt;Designer: </safehtml><item-link type="people" id="11241"/><safehtml>&lt;br/&gt;Publisher: </safehtml><item-link type="companies" id="267"/><safehtml>&lt;br/&gt;Mechanic: </safehtml><item-link type="properties" id="2015"/><safehtml>&lt;br/&gt;Category: </safehtml><item-link type="properties" id="1002"/><safehtml>&lt;br/&gt;Artist: </safehtml><item-link type="people" id="11507"/><safehtml>&lt;br/&gt;Family: </safehtml><item-link type="families" id="2"/><safehtml>&lt;br/&gt;Event: </safehtml><item-link type="events" id="44"/><safehtml>&lt;br/&gt;Comment: </safehtml><item-link type="comments" id="2794029"/><safehtml>&lt;br/&gt;Guild: </safehtml><item-link type="guilds" id="1229"/><safehtml>&lt;br/&gt;GeekQuestion: </safehtml><item-link type="questions" id="5"/><safehtml>&lt;br/&gt;Blog: </safehtml><item-link type="blogs" id="3802"/><safehtml>&lt;br/&gt;Blog post: </safehtml><item-link type="blogposts" id="110866"/><safehtml>test&lt;hr/&gt;&lt;br/&gt;</safehtml><user userid="2487"/><safehtml>&lt;br/&gt;</safehtml><user userid="2487"><safehtml>Alex</safehtml></user><safehtml>&lt;br/&gt;</safehtml><user userid="792"/><safehtml>&lt;br/&gt;</safehtml><user userid="792"><safehtml>Custom &lt;strong&gt;user&lt;/strong&gt; name</safehtml></user><safehtml>&lt;br/&gt;</safehtml><user userid="792"><safehtml>Robin</safehtml></user><safehtml>&lt;br/&gt;</safehtml><microbadge id="106"/><microbadge id="106"/><microbadge id="107"/><safehtml>&lt;br/&gt;</safehtml><microbadge id="106"/><microbadge id="107"/><safehtml>&lt;br/&gt;</safehtml><quote><qbody><safehtml>Quote</safehtml><quote userid="792"><qauthor><safehtml>sampleuser</safehtml></qauthor><qbody><safehtml>Deep &amp;lt; quote</safehtml></qbody></quote></qbody></quote><quote userid="792"><qauthor><safehtml>sampleuser</safehtml></qauthor><qbody><quote userid="792"><qauthor><safehtml>sampleuser</safehtml></qauthor><qbody><safehtml>Quote again</safehtml><quote><qbody><safehtml>build the ziggurat</safehtml></qbody></quote></qbody></quote></qbody></quote><mp3 src="https://traffic.libsyn.com/samplepodcast/Sample_Podcast_-_Episode_57.mp3" title="Test title[foo&gt;bar]"/><safehtml>&lt;br/&gt;</safehtml><soundcloud src="https://soundcloud.com/sample-artist/sample-episode-23"/><safehtml>&lt;br/&gt;</safehtml><youtube video="cRg_WBlzHu8"/><safehtml>&lt;br/&gt;</safehtml><vimeo video="216304108"/><safehtml>&lt;br/&gt;&amp;amp;</safehtml><img resize="1" src="https://cf.geekdo-images.com/camo/28eb3ec3727c951a1f305edcc6035a81e42cc37a/687474703a2f2f692e696d6775722e636f6d2f4479636c724d6b742e6a7067"/><safehtml> test &lt;strong&gt;Bold&lt;/strong&gt; &lt;em&gt;Italic&lt;/em&gt;&lt;br/&gt;</safehtml><geekimage id="3501321" size="small" block="1"/><safehtml> foo&lt;br/&gt;</safehtml><floatright><geekimage id="3501321" size="micro"/></floatright><safehtml>Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum. Lorem ipsum dolor sit amet,</safehtml><floatleft><geekimage id="3501321" size="micro"/></floatleft><safehtml> consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore&lt;span style="font-size: 27.00px;"&gt; magna aliqua&lt;/span&gt;. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.</safehtml><clear/><safehtml> Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum. Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident,[BREAK] sunt in culpa qui officia deserunt mollit anim id est laborum.&lt;br/&gt;</safehtml><b><safehtml>Bold with</safehtml><img resize="1" block="1" src="https://cf.geekdo-images.com/camo/28eb3ec3727c951a1f305edcc6035a81e42cc37a/687474703a2f2f692e696d6775722e636f6d2f4479636c724d6b742e6a7067"/><safehtml> capital tags and&lt;br/&gt;Multline</safehtml></b><safehtml>&lt;br/&gt;</safehtml><img class="emoticon" src="https://cf.geekdo-static.com/images/kt.png" alt="t" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/ke.png" alt="e" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/ks.png" alt="s" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/kt.png" alt="t" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/smile.gif" alt="" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/sad.gif" alt="" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/tongue.gif" alt="" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/cool.gif" alt="cool"/><img class="emoticon" src="https://cf.geekdo-static.com/images/laugh.gif" alt="laugh"/><img class="emoticon" src="https://cf.geekdo-static.com/images/star_yellow.gif" alt="" border="0"/><safehtml>&lt;br/&gt;</safehtml><img class="emoticon" src="https://cf.geekdo-static.com/images/tiles/T.gif" alt="t" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/tiles/E.gif" alt="e" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/tiles/S.gif" alt="s" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/tiles/T.gif" alt="t" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/1vp.gif" alt="1vp"/><img class="emoticon" src="https://cf.geekdo-static.com/images/XBY.png" alt="Y" border="0"/><safehtml>&lt;br/&gt;</safehtml><img class="emoticon" src="https://cf.geekdo-static.com/images/die-white-2.gif" alt="2" border="0"/><img class="emoticon" src="https://cf.geekdo-static.com/images/die-black-4.gif" alt="4" border="0"/><safehtml>&lt;br/&gt;</safehtml><item-link type="things" id="13"><safehtml>Catan &lt;em&gt;game&lt;/em&gt;</safehtml></item-link><safehtml>&lt;br/&gt;</safehtml><item-link type="things" id="13"/><safehtml>&lt;br/&gt;</safehtml><item-link type="things" id="13"/><safehtml>&lt;br/&gt;Foobar&lt;br/&gt;&lt;span style="color: #ff0000;"&gt;old &lt;span style="color: #009900;"&gt;color&lt;/span&gt; style&lt;/span&gt;&lt;br/&gt;&lt;s&gt;Strikethrough &lt;strong&gt;and bold&lt;/strong&gt;&lt;/s&gt;&lt;br/&gt;&lt;br/&gt;&lt;span style="text-decoration: underline;"&gt;Underline&lt;/span&gt;&lt;br/&gt;</safehtml><o><safehtml>spoiler</safehtml></o><safehtml>&lt;br/&gt;</safehtml><c><safehtml>samp</safehtml></c><safehtml>&lt;br/&gt;</safehtml><c><safehtml>Code. This  &lt;strong&gt;is&lt;/strong&gt; a test of code&lt;br/&gt;  Testing testing</safehtml></c><safehtml>&lt;br/&gt;&lt;strong&gt;&lt;em&gt;nested&lt;/em&gt;&lt;/strong&gt;&lt;br/&gt;&lt;hr/&gt;&lt;br/&gt;</safehtml><quote><qbody><quote><qbody><safehtml>normal double quote</safehtml></qbody></quote></qbody></quote><safehtml>test\ntest&lt;br/&gt;&lt;span style="color: #ff2200;"&gt;color &lt;strong&gt;bold&lt;/strong&gt; &lt;span style="color: #00ff22;"&gt;different color&lt;/span&gt; text&lt;/span&gt;&lt;br/&gt;&lt;span style="color: #767676;"&gt;out of character&lt;/span&gt;&lt;br/&gt;&lt;span style="background-color: #cccccc;"&gt;background color&lt;/span&gt;&lt;br/&gt;</safehtml><center><safehtml>Center</safehtml></center><safehtml>&lt;br/&gt;This &lt;a rel="nofollow noreferrer noopener" target="_blank" style="word-break: break-word;" href="http://www.google.com"&gt;link to google&lt;/a&gt; is linked.&lt;br/&gt;This is a  link: &lt;a rel="nofollow noreferrer noopener" target="_blank" style="word-break: break-word;" href="http://www.google.com"&gt;http://www.google.com&lt;/a&gt;&lt;br/&gt;&lt;a rel="nofollow noreferrer noopener" target="_blank" style="word-break: break-word;" href="https://smile.amazon.com/dp/B01JA8B18M/_encoding=UTF8?coliid=ITEM_ID_PLACEHOLDER&amp;colid=LIST_ID_PLACEHOLDER&amp;tag=AFFILIATE_TAG_PLACEHOLDER"&gt;https://smile.amazon.com/dp/B01JA8B18M/_encoding=UTF8?coliid...&lt;/a&gt;&lt;br/&gt;&lt;a rel="nofollow noreferrer noopener" target="_blank" style="word-break: break-word;" href="/wiki/page/test"&gt;test&lt;/a&gt;&lt;br/&gt;</safehtml><poll id="353514"/><safehtml>&lt;br/&gt;</safehtml><tweet id="899734484828000257"><safehtml>&lt;blockquote class="twitter-tweet"&gt;&lt;p lang="en" dir="ltr"&gt;Anyone need a slightly used eclipse viewer? Get a head start on 2024!&lt;/p&gt;&amp;mdash; Sample Person (@sampleperson) &lt;a href="https://twitter.com/sampleperson/status/899734484828000257?ref_src=twsrc%5Etfw"&gt;August 21, 2017&lt;/a&gt;&lt;/blockquote&gt;
</safehtml></tweet><safehtml>&lt;br/&gt;&lt;br/&gt;test&lt;br/&gt;test&lt;br/&gt;test&lt;br/&gt;test</safehtml><safehtml>Testing, testing, </safehtml><o><safehtml>you shouldn't be able to read this</safehtml></o><safehtml>&#x2026;&lt;br/&gt;&lt;br/&gt;But can you see these links? </safehtml><o><safehtml>&lt;a rel="nofollow noreferrer noopener" target="_blank" style="word-break: break-word;" href="http://google.com"&gt;http://google.com&lt;/a&gt; and </safehtml><item-link type="things" id="13"/></o><safehtml>&lt;br/&gt;&lt;br/&gt;What about these? </safehtml><o><safehtml>&lt;strong&gt;bold text&lt;/strong&gt;, &lt;em&gt;italic text&lt;/em&gt;, &lt;span style="text-decoration: underline;"&gt;underline text&lt;/span&gt;, &lt;s&gt;strikethrough text&lt;/s&gt; </safehtml></o><safehtml>&lt;br/&gt;&lt;br/&gt;What about this image? &lt;br/&gt;</safehtml><o><geekimage id="4530974" size="small" block="1"/></o><safehtml>&lt;br/&gt;&lt;br/&gt;What about this </safehtml><o><safehtml>&lt;span style="color: #FF3300;"&gt;red text&lt;/span&gt;</safehtml></o><safehtml>?&lt;br/&gt;&lt;br/&gt;Or this text with a </safehtml><o><safehtml>&lt;span style="background-color: #FF3300;"&gt;red background&lt;/span&gt;</safehtml></o><safehtml>?</safehtml><item-link type="things" id="13714"><img resize="1" block="1" src="https://cf.geekdo-images.com/opVAGcR3zyDQDR5rZFup1g__small/img/xwVPYB8KmGsJT-YMDILZG2fmO6M=/fit-in/200x150/filters:strip_icc()/pic1344293.jpg"/><safehtml>Qubic</safehtml></item-link></xml>
"""
    }
}
