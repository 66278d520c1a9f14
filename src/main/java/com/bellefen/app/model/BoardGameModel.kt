/*
 * Backs a single board game screen: the model publishes the game's data and images as LiveData,
 * and owns the sub-models for the game's gallery, videos, recommendations, forums, reviews, files
 * and geeklists. It starts from a BoardGame passed in, or built from a few fields, and publishes
 * that at once. On request it fetches the game's geekitems JSON on the IO dispatcher and fills a
 * modified BoardGame. That BoardGame, a credits list and image LiveData are then posted for
 * observers. loadData is the entry point and runs the fetch at most once per instance; later calls
 * only trigger sub-model loads and image loads.
 */
package com.bellefen.app.model

import android.text.Html
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellefen.app.data.BoardGame
import com.bellefen.app.data.Entity
import com.bellefen.app.data.EntitySubType
import com.bellefen.app.data.EntityType
import com.bellefen.app.data.LinkInfo
import com.bellefen.app.data.LoadedImage
import com.bellefen.app.data.RankInfo
import com.bellefen.app.util.BggObjectType
import com.bellefen.app.util.JsonResult
import com.bellefen.app.util.SubscriptionState
import com.bellefen.app.util.floatOpt
import com.bellefen.app.util.intOpt
import com.bellefen.app.util.loadJson
import com.bellefen.app.util.stringOpt
import java.util.concurrent.ThreadLocalRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The primary constructor takes a ready BoardGame; id defaults to a random long per instance and
 * is what modelId reports.
 */
class BoardGameModel(
    val boardGameArg: BoardGame,
    val loadDataImmediately: Boolean = true,
    var mediacardUrl: String? = null,
    var shortDescriptionFromHotness: String? = null,
    val loadImageImmediately: Boolean = true,
    val id: Long = ThreadLocalRandom.current().nextLong(),
) : ViewModel(), BggObjectModel, BoardGameListModel {
    /**
     * Set to true by loadData before the details request is launched, so later loadData calls
     * never re-fetch details, whatever happens to the first request.
     */
    private var dataLoaded = false
    /**
     * Holds the flag from the latest loadData call; the coroutine in loadDetails reads this field
     * when the response arrives, not the value at launch time.
     */
    internal var loadSubModels: Boolean = false

    /**
     * Holds the BoardGame shown to observers; it starts with boardGameArg and is replaced by a
     * modified copy after each update or successful detail fetch.
     */
    internal val _boardGame = MutableLiveData<BoardGame>()
    override val boardGame: LiveData<BoardGame> = _boardGame

    /**
     * Filled only by loadDetails, and only when the response has a links object; it stays empty
     * until then.
     */
    internal val _credits = MutableLiveData<List<EntityModel>>()
    val credits: LiveData<List<EntityModel>> = _credits

    /**
     * Always receives a LoadedImage in init, even when mediacardUrl is null.
     */
    private val _mediacardImage = MutableLiveData<LoadedImage>()
    var mediacardImage: LiveData<LoadedImage> = _mediacardImage

    internal val _gameImage = MutableLiveData<LoadedImage>()
    override var gameImage: LiveData<LoadedImage> = _gameImage

    internal val _largeGameImage = MutableLiveData<LoadedImage>()
    var largeGameImage: LiveData<LoadedImage> = _largeGameImage

    /**
     * Exposed as mutable LiveData; nothing in this class writes to these two.
     */
    override var fanId: MutableLiveData<Int> = MutableLiveData()
    override var fanCount: MutableLiveData<Int> = MutableLiveData()


    /**
     * Each sub-model is built with loading turned off; the parent starts them through
     * loadDataForSubModels or re-targets them in loadDetails.
     */
    val imageGallery = GalleryModel(
        boardGameArg.bggId,
        BggObjectType.thing,
        loadDataImmediately = false,
        objectName = boardGameArg.name,
    )
    val videos = VideosModel(
        boardGameArg.bggId,
        BggObjectType.thing,
        false,
    )
    val recommendations = RecommendationsModel(
        boardGameArg.bggId,
        BggObjectType.thing,
        loadDataImmediately = false,
    )
    val forumsModel = ForumsModel(
        boardGameArg.bggId,
        BggObjectType.thing,
        false,
    )
    val reviewsModel = ReviewsModel(boardGameArg.bggId, false)
    val filesTopModel = FilesTopModel(boardGameArg.bggId, false)
    val geekListsModel = GameGeekListsModel(boardGameArg.bggId, BggObjectType.thing, loadDataImmediately = false)
    /**
     * Not assigned anywhere in this class.
     */
    var recentThreadsModel: ForumModel? = null

    val subscriptionState = MutableLiveData<SubscriptionState>()

    /**
     * Uses postValue rather than setValue, so the initial values reach observers through the main
     * thread even if the model is built elsewhere.
     */
    init {
        _boardGame.postValue(boardGameArg)

        _mediacardImage.postValue(
            LoadedImage(
                mediacardUrl,
                boardGameArg.bggId.toLong()
            )
        )

        // The small and large image LiveData get a value here only when boardGameArg carries the
        // matching URL; otherwise loadDetails may fill them later.
        boardGameArg.imageUrl?.let {
            _gameImage.postValue(
                LoadedImage(
                    boardGameArg.imageUrl,
                    boardGameArg.bggId.toLong(),
                )
            )
        }

        boardGameArg.largeImageUrl?.let {
            _largeGameImage.postValue(
                LoadedImage(
                    boardGameArg.largeImageUrl,
                    boardGameArg.bggId.toLong(),
                )
            )
        }
        
        // The loadSubModels argument is not passed, so construction alone never loads the
        // sub-models.
        if (loadDataImmediately) {
            loadData(loadImageImmediately = loadImageImmediately)
        }
    }

    /**
     * Builds the BoardGame from loose fields, such as list rows, and forwards the flags; id keeps
     * its random default.
     */
    constructor(
        bggId: Int,
        name: String,
        imageUrl: String? = null,
        yearPublished: Int? = null,
        rank: Int? = null,
        position: Int? = null,
        delta: Int? = null,
        loadDataImmediately: Boolean = true,
        mediacardUrl: String? = null,
        shortDescriptionFromHotness: String? = null,
        loadImageImmediately: Boolean = true,
    ) : this(
        BoardGame(
            bggId = bggId,
            name = name,
            yearPublished = yearPublished,
            imageUrl = imageUrl,
            rank = rank,
            position = position,
            delta = delta,
        ),
        loadDataImmediately,
        mediacardUrl,
        shortDescriptionFromHotness,
        loadImageImmediately,
    )
    
    /**
     * Covers gallery, videos, recommendations, reviews, files and geeklists; forumsModel is not
     * unloaded here.
     */
    fun unloadData() {
        imageGallery.unloadData()
        videos.unloadData()
        recommendations.unloadData()
        reviewsModel.unloadData()
        filesTopModel.unloadData()
        geekListsModel.unloadData()
    }

    /**
     * Loads the same six sub-models that unloadData clears; forumsModel is not part of this group.
     */
    internal fun loadDataForSubModels() {
        imageGallery.loadData()
        videos.loadData()
        recommendations.loadData()
        reviewsModel.loadData()
        filesTopModel.loadData()
        geekListsModel.loadData()
    }

    /**
     * Acts in two modes: the first call fetches details and may load images, and every later call
     * only loads sub-models and images. For example, loadData(loadSubModels = true) on an already
     * loaded model skips the network fetch, calls loadDataForSubModels and loads both images.
     */
    fun loadData(
        loadSubModels: Boolean = false,
        loadImageImmediately: Boolean = true,
        loadLargeImage: Boolean = false,
    ) {
        // A game with bggId 0 or below is never fetched, and the flags are left unchanged.
        if ((boardGame.value ?: boardGameArg).bggId <= 0) return

        this.loadSubModels = loadSubModels

        // On this repeat path loadLargeImage is ignored and both the small and the large image are
        // requested.
        if (dataLoaded) {
            if (loadSubModels) {
                loadDataForSubModels()
            }
            if (loadImageImmediately) {
                loadImage()
                loadImage(true)
            }
            return
        }

        // Set before launching the request so a second call arriving while the first is still in
        // flight does not start another fetch.
        dataLoaded = true

        loadDetails(
            loadImageImmediately = loadImageImmediately,
            loadLargeImage = loadLargeImage,
        )
        // Loads whatever image LiveData already hold; images found only in the response are
        // handled inside loadDetails.
        if (loadImageImmediately) {
            loadImage()
            loadImage(true)
        }
    }

    /**
     * Does nothing when the mediacard LiveData has no value yet.
     */
    fun loadMediacard() {
        mediacardImage.value?.loadImage(viewModelScope, _mediacardImage)
    }

    /**
     * Overwrites the listed fields on a copy of the current game, or on boardGameArg itself when
     * no value has been set, and posts the result.
     */
    fun update(
        name: String,
        imageUrl: String?,
        yearPublished: Int?,
        rank: Int?,
        position: Int?,
        delta: Int?,
        mediacardUrl: String?,
        shortDescriptionFromHotness: String?,
    ) {
        val boardGame = (boardGame.value?.copy() ?: boardGameArg).apply {
            this.name = name
            this.imageUrl = imageUrl
            this.rank = rank
            this.yearPublished = yearPublished
            this.position = position
            this.delta = delta
        }

        // These are only stored; _mediacardImage keeps the LoadedImage built in init and is not
        // rebuilt from the new URL.
        this.mediacardUrl = mediacardUrl
        this.shortDescriptionFromHotness = shortDescriptionFromHotness

        _boardGame.postValue(boardGame)
    }

    /**
     * Falls back to boardGameArg while the LiveData has no value, so name and objectId are
     * available right after construction.
     */
    override val name
        get() = boardGame.value?.name ?: boardGameArg.name

    override val forums
        get() = forumsModel

    override val image: LoadedImage?
        get() = gameImage.value

    override val modelId: Long
        get() = id

    override val objectId
        get() = (boardGame.value ?: boardGameArg).bggId

    override val objectType = BggObjectType.thing

    /**
     * Fetches the geekitems JSON for the current bggId and builds one new BoardGame from it. The
     * result is posted once, at the end, and then the images and sub-models are loaded as the
     * flags ask. A failed request or a response without an item only logs, and the LiveData keep
     * their previous values.
     */
    private fun loadDetails(
        loadImageImmediately: Boolean = true,
        loadLargeImage: Boolean = false,
    ) {
        val url = "https://api.geekdo.com/api/geekitems?objecttype=thing&objectid=${
            (boardGame.value ?: boardGameArg).bggId
        }&loaddynamicinfo=1"

        // Parsing and the posts both happen on the IO dispatcher, which is why every LiveData
        // write here uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadJson(url)
  
            if (result is JsonResult.Success) {
                result.data.optJSONObject("item")?.let { item ->
                    val details = item.optString("name")
                    // Inside apply, bare names such as name, rank and imageUrl refer to the
                    // BoardGame receiver, not to this model. When the LiveData has no value,
                    // boardGameArg itself is modified.
                    val boardGame = (boardGame.value?.copy() ?: boardGameArg).apply {
                        // A name already set, for example from a list row, is kept unless the
                        // response turns out to describe a different id.
                        if (name.isEmpty()) {
                            name = details
                        }

                        // The response may describe another item; point the sub-models at it
                        val itemBggId = item.optInt("id")
                        if (itemBggId != boardGameArg.bggId) {
                            // All seven sub-models, forumsModel included, get the new id and
                            // reload. The name from the response then replaces any existing name.
                            bggId = itemBggId
                            name = details
                            imageGallery.objectId = itemBggId
                            imageGallery.reloadData()
                            videos.objectId = itemBggId
                            videos.reloadData()
                            recommendations.objectId = itemBggId
                            recommendations.reloadData()
                            reviewsModel.objectId = itemBggId
                            reviewsModel.reloadData()
                            forumsModel.objectId = itemBggId
                            forumsModel.reloadData()
                            filesTopModel.objectId = itemBggId
                            filesTopModel.reloadData()
                            geekListsModel.objectId = itemBggId
                            geekListsModel.reloadData()
                        }

                        primaryName = item.stringOpt("name")
                        href = item.stringOpt("href")
                        // A set removes repeated alternate names; null entries and empty names are
                        // skipped. For example, ["A", "", "A", "B"] gives two names, in HashSet
                        // order rather than response order.
                        val set: MutableSet<String> = HashSet()
                        item.optJSONArray("alternatenames")?.let { array ->
                            for (i in 0 until array.length()) {
                                if (!array.isNull(i)) {
                                    array.getJSONObject(i).stringOpt("name")?.let {
                                        if (it.isNotEmpty()) {
                                            set.add(it)
                                        }
                                    }
                                }
                            }
                        }
                        alternateNames = set.toMutableList()

                        yearPublished = item.intOpt("yearpublished")
                        shortDescription = item.stringOpt("short_description")
                        longDescription = item.optString("description")
                        // When there is no short description, a plain-text version of the HTML
                        // long description is used. optString never returns null, so the non-null
                        // assertion holds.
                        if (shortDescription.isNullOrEmpty() && longDescription!!.isNotEmpty()) {
                            shortDescription = Html.fromHtml(longDescription).toString()
                        }
                        wikiHtml = item.stringOpt("wiki")

                        // Kept only when it is non-empty and differs from the image URL already
                        // known. It is applied at the end of apply, after every other field is
                        // read.
                        val square200 = item.optJSONObject("images")?.let {
                            it.optString("square200").let {
                                if (it.isNotEmpty() && it != imageUrl) it else null
                            }
                        }

                        largeImageUrl = item.stringOpt("imageurl")
                        imageId = item.intOpt("imageid")
                        subType = item.stringOpt("subtype")

                        // The inner item shadows the outer one; stats, rank info, polls and
                        // related counts all come from dynamicinfo.item.
                        item.optJSONObject("dynamicinfo")?.optJSONObject("item")?.let { item ->
                            item.optJSONObject("stats")?.let {
                                rating = it.floatOpt("average")
                                ratingCount = it.intOpt("usersrated")
                                commentCount = it.intOpt("numcomments")
                                fanCount = it.intOpt("numfans")
                            }
                            // Only the entry whose rankobjectid is 1 supplies the overall rank.
                            // For example, entries with rankobjectid 1 (rank 120) and 7 (rank 30)
                            // give bggRank 120, and rankInfos holds both entries. getInt throws on
                            // an entry without rank or rankobjectid, which ends the coroutine.
                            var bggRank: Int? = null
                            item.optJSONArray("rankinfo")?.let {
                                val list = mutableListOf<RankInfo>()
                                for (i in 0 until it.length()) {
                                    it.getJSONObject(i).let {
                                        val rankInfo = RankInfo(
                                            it.optString("veryshortprettyname"),
                                            it.getInt("rank"),
                                            it.getInt("rankobjectid"),
                                        )
                                        if (rankInfo.rankObjectId == 1) {
                                            bggRank = rankInfo.rank
                                        }
                                        list.add(rankInfo)
                                    }
                                }

                                // An empty rankinfo array leaves rankInfos at its previous value.
                                if (list.size > 0) {
                                    rankInfos = list
                                }
                            }

                            // A rank passed in from a list, such as a position in a ranking, wins.
                            // Only a null or 0 rank is replaced; it becomes null when no entry has
                            // rankobjectid 1.
                            if (this.rank == null || this.rank == 0) {
                                this.rank = bggRank
                            }

                            item.optJSONObject("polls")?.let { polls ->
                                polls.optJSONObject("boardgameweight")?.let {
                                    votedWeight = it.floatOpt("averageweight")
                                }
                                languageDependence = polls.stringOpt("languagedependence")
                                votedMinAge = polls.stringOpt("playerage")

                                // Each list collects, in array order, the min or max of every
                                // entry that has one. For example, best [{min 3, max 4}] gives
                                // votedBestMinPlayers [3] and votedBestMaxPlayers [4].
                                polls.optJSONObject("userplayers")?.let { userplayers ->
                                    val bestMinPlayers = mutableListOf<Int>()
                                    val bestMaxPlayers = mutableListOf<Int>()
                                    val recMinPlayers = mutableListOf<Int>()
                                    val recMaxPlayers = mutableListOf<Int>()
                                    userplayers.optJSONArray("best")?.let { array ->
                                        for (i in 0 until array.length()) {
                                            array.getJSONObject(i)?.let {
                                                it.intOpt("min")?.let {
                                                    bestMinPlayers.add(it)
                                                }
                                                it.intOpt("max")?.let {
                                                    bestMaxPlayers.add(it)
                                                }
                                            }
                                        }
                                    }
                                    userplayers.optJSONArray("recommended")?.let { array ->
                                        for (i in 0 until array.length()) {
                                            array.getJSONObject(i)?.let {
                                                it.intOpt("min")?.let {
                                                    recMinPlayers.add(it)
                                                }
                                                it.intOpt("max")?.let {
                                                    recMaxPlayers.add(it)
                                                }
                                            }
                                        }
                                    }
                                    // Assigned whenever userplayers exists, so a missing best or
                                    // recommended array leaves an empty list rather than null.
                                    votedBestMinPlayers = bestMinPlayers
                                    votedBestMaxPlayers = bestMaxPlayers
                                    votedRecMinPlayers = recMinPlayers
                                    votedRecMaxPlayers = recMaxPlayers
                                }
                            }
                            item.optJSONObject("relatedcounts")?.let { relatedcounts ->
                                countBlogs = relatedcounts.intOpt("blogs")
                                countNews = relatedcounts.intOpt("news")
                                countPodcasts = relatedcounts.intOpt("podcast")
                                countWebLinks = relatedcounts.intOpt("weblink")
                            }
                        }

                        minAge = item.intOpt("minage")
                        minPlayers = item.intOpt("minplayers")
                        maxPlayers = item.intOpt("maxplayers")
                        minPlayTime = item.intOpt("minplaytime")
                        maxPlayTime = item.intOpt("maxplaytime")

                        // Absent keys give null counts through intOpt rather than zero.
                        item.optJSONObject("linkcounts")?.let { linkcounts ->
                            countExpansions = linkcounts.intOpt("boardgameexpansion")
                            countVersions = linkcounts.intOpt("boardgameversion")
                            countAccessories = linkcounts.intOpt("boardgameaccessory")
                            countContains = linkcounts.intOpt("contains")
                            countContainedIn = linkcounts.intOpt("containedin")
                            countReimplementations = linkcounts.intOpt("reimplementation")
                            countReimplements = linkcounts.intOpt("reimplements")
                            countIntegratesWith = linkcounts.intOpt("boardgameintegration")
                            countVideoGames = linkcounts.intOpt("videogamebg")
                            countExpands = linkcounts.intOpt("expandsboardgame")
                        }

                        // Credits are built in a fixed order: designers, solo designers, artists,
                        // publishers, developers, graphic designers, sculptors, editors, writers,
                        // insert designers. Publishers are the only company type. readLinks always
                        // returns a list, so the non-null assertions after each assignment hold.
                        item.optJSONObject("links")?.let { links ->
                            val models = mutableListOf<EntityModel>()
                            designers = readLinks(links, "boardgamedesigner")
                            models.addAll(
                                linkInfosToEntityModels(
                                    designers!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.designer,
                                )
                            )
                            solodesigners = readLinks(links, "boardgamesolodesigner")
                            models.addAll(
                                linkInfosToEntityModels(
                                    solodesigners!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.solodesigner,
                                )
                            )
                            artists = readLinks(links, "boardgameartist")
                            models.addAll(
                                linkInfosToEntityModels(
                                    artists!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.artist,
                                )
                            )
                            publishers = readLinks(links, "boardgamepublisher")
                            models.addAll(
                                linkInfosToEntityModels(
                                    publishers!!,
                                    true,
                                    EntityType.company,
                                    EntitySubType.publisher,
                                )
                            )
                            developers = readLinks(links, "boardgamedeveloper")
                            models.addAll(
                                linkInfosToEntityModels(
                                    developers!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.developer,
                                )
                            )
                            graphicdesigners = readLinks(links, "boardgamegraphicdesigner")
                            models.addAll(
                                linkInfosToEntityModels(
                                    graphicdesigners!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.graphicdesigner,
                                )
                            )
                            sculptors = readLinks(links, "boardgamesculptor")
                            models.addAll(
                                linkInfosToEntityModels(
                                    sculptors!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.sculptor,
                                )
                            )
                            editors = readLinks(links, "boardgameeditor")
                            models.addAll(
                                linkInfosToEntityModels(
                                    editors!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.editor,
                                )
                            )
                            writers = readLinks(links, "boardgamewriter")
                            models.addAll(
                                linkInfosToEntityModels(
                                    writers!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.writer,
                                )
                            )
                            insertdesigners = readLinks(links, "boardgameinsertdesigner")
                            models.addAll(
                                linkInfosToEntityModels(
                                    insertdesigners!!,
                                    true,
                                    EntityType.person,
                                    EntitySubType.insertdesigner,
                                )
                            )

                            // Posted as soon as the links are read, so credits can reach observers
                            // before the updated BoardGame itself.
                            _credits.postValue(models)

                            // These lists are stored without entity models;
                            // linkedGameModelsPerCategory later turns some of them into game
                            // models.
                            categories = readLinks(links, "boardgamecategory")
                            mechanics = readLinks(links, "boardgamemechanic")
                            families = readLinks(links, "boardgamefamily")
                            versions = readLinks(links, "boardgameversion")
                            expansions = readLinks(links, "boardgameexpansion")
                            integrations = readLinks(links, "boardgameintegration")
                            accessories = readLinks(links, "boardgameaccessory")
                            honors = readLinks(links, "boardgamehonor")
                            submdomains = readLinks(links, "boardgamesubdomain")
                            commerceWebLinks = readLinks(links, "commerceweblink")
                            containedIn = readLinks(links, "containedin")
                            contains = readLinks(links, "contains")
                            expands = readLinks(links, "expandsboardgame")
                            reimplementations = readLinks(links, "reimplementation")
                            reimplements = readLinks(links, "reimplements")
                            videoGameBg = readLinks(links, "videogamebg")
                        }

                        // Order fields are filled only when ordertype is present; otherwise they
                        // keep their earlier values.
                        item.optJSONObject("versioninfo")?.let { versioninfo ->
                            versioninfo.stringOpt("ordertype")?.let {
                                orderType = it
                                orderStartDate = versioninfo.optString("orderstartdate")
                                orderEndDate = versioninfo.optString("orderenddate")
                                orderUrl = versioninfo.optString("gamepageorderurl")
                                premiumKickstarter = versioninfo.optBoolean("premiumkickstarter")
                                premiumPreorder = versioninfo.optBoolean("premiumpreorder")
                                baseOrderUrl = versioninfo.optString("orderurl")
                            }
                        }

                        // The website URL is read only when a title exists.
                        item.optJSONObject("website")?.let { website ->
                            website.stringOpt("title")?.let {
                                websiteTitle = it
                                websiteUrl = website.optString("url")
                            }
                        }

                        // The square image becomes the game image only when no image LiveData
                        // value exists yet. It is loaded right away only when images are wanted
                        // and the large image is not.
                        square200?.let {
                            if (_gameImage.value == null) {
                                imageUrl = it
                                val loadedImage = LoadedImage(
                                    it,
                                    boardGameArg.bggId.toLong(),
                                )
                                _gameImage.postValue(loadedImage)
                                if (loadImageImmediately && !loadLargeImage) {
                                    loadedImage.loadImage(viewModelScope, _gameImage)
                                }
                            }
                        }

                        // Like the square image, it is used only when no large image value exists.
                        // It is loaded immediately only when loadLargeImage is true, so each call
                        // loads at most one of the two images here.
                        largeImageUrl?.let {
                            if (_largeGameImage.value == null) {
                                val loadedImage = LoadedImage(
                                    it,
                                    boardGameArg.bggId.toLong(),
                                )
                                _largeGameImage.postValue(loadedImage)
                                if (loadImageImmediately && loadLargeImage) {
                                    loadedImage.loadImage(viewModelScope, _largeGameImage)
                                }
                            }
                        }
                    }

                    // The single post of the fully built game; observers never see a half-filled
                    // copy.
                    _boardGame.postValue(boardGame)
                    if (loadImageImmediately) {
                        loadImage(loadLargeImage)
                    }
                    // Reads the loadSubModels field, so a loadData call made while this request
                    // was pending decides whether the sub-models load.
                    if (loadSubModels) {
                        loadDataForSubModels()
                    }
                } ?: run {
                    Log.d(
                        javaClass.name,
                        "Item not found in detail response: $url",
                    )
                }
            } else if (result is JsonResult.Error) {
                Log.d(javaClass.name, "Exception occurred: ${result.exception}")
            }
        }
    }

    /**
     * Returns an empty list when the named array is missing and skips null entries. Each entry
     * needs objectid, name, itemstate, primarylink and href, or getInt or getString throws a
     * JSONException. A primarylink of 1 maps to true and any other number to false.
     */
    internal fun readLinks(links: JSONObject, name: String): List<LinkInfo> {
        return mutableListOf<LinkInfo>().apply {
            links.optJSONArray(name)?.let { array ->
                for (i in 0 until array.length()) {
                    if (!array.isNull(i)) {
                        array.getJSONObject(i).let {
                            add(
                                LinkInfo(
                                    it.getInt("objectid"),
                                    it.getString("name"),
                                    it.getString("itemstate"),
                                    it.getInt("primarylink") == 1,
                                    it.getString("href"),
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns link entries into EntityModels of the given type and subtype, keeping input order.
     */
    internal fun linkInfosToEntityModels(
        linkInfos: List<LinkInfo>,
        approvedOnly: Boolean,
        entityType: EntityType,
        entitySubType: EntitySubType,
    ): List<EntityModel> {
        val models = mutableListOf<EntityModel>()

        for (linkInfo in linkInfos) {
            // With approvedOnly, entries whose itemState is anything but exactly "approved" are
            // dropped. For example, three designers with one "pending" yield two models.
            if (approvedOnly && linkInfo.itemState != "approved") {
                continue
            }

            models.add(
                EntityModel(
                    Entity(
                        0L,
                        linkInfo.objectId,
                        linkInfo.name,
                        entityType,
                        entitySubType,
                    ),
                    false,
                )
            )
        }

        return models
    }

    /**
     * Each linked game gets a fresh, unloaded BoardGameModel with only its id and name, so it has
     * no images or details until loadData is called on it.
     */
    private fun linkInfosToBoardGameModels(linkInfos: List<LinkInfo>): List<BoardGameModel> {
        val models = mutableListOf<BoardGameModel>()

        for (linkInfo in linkInfos) {
            models.add(
                BoardGameModel(
                    linkInfo.objectId,
                    linkInfo.name,
                    loadDataImmediately = false,
                )
            )
        }

        return models
    }

    /**
     * Groups linked games under display labels for six link kinds: expands, reimplements,
     * reimplementations, integrations, contains and containedIn. A label is present only when its
     * list is non-empty. The map is a HashMap, so callers cannot rely on its order.
     */
    fun linkedGameModelsPerCategory(): Map<String, List<BoardGameModel>> {
        val models = HashMap<String, List<BoardGameModel>>()

        // Before details are posted, the value may be null or lack these lists, and the map is
        // then empty. Each call builds new model instances.
        boardGame.value?.let { boardGame ->
            boardGame.expands?.let {
                if (it.size > 0) {
                    models.put("Expansion for", linkInfosToBoardGameModels(it))
                }
            }
            boardGame.reimplements?.let {
                if (it.size > 0) {
                    models.put("Reimplements", linkInfosToBoardGameModels(it))
                }
            }
            boardGame.reimplementations?.let {
                if (it.size > 0) {
                    models.put("Reimplementations", linkInfosToBoardGameModels(it))
                }
            }
            boardGame.integrations?.let {
                if (it.size > 0) {
                    models.put("Integrates with", linkInfosToBoardGameModels(it))
                }
            }
            boardGame.contains?.let {
                if (it.size > 0) {
                    models.put("Contains", linkInfosToBoardGameModels(it))
                }
            }
            boardGame.containedIn?.let {
                if (it.size > 0) {
                    models.put("Contained in", linkInfosToBoardGameModels(it))
                }
            }
        }

        return models
    }

    /**
     * Hands the current LoadedImage the scope and its own LiveData to fill; when the chosen
     * LiveData has no value yet, nothing happens.
     */
    fun loadImage(large: Boolean = false) {
        if (large) {
            largeGameImage.value?.loadImage(viewModelScope, _largeGameImage)
        } else {
            gameImage.value?.loadImage(viewModelScope, _gameImage)
        }
    }
}
