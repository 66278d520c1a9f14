/*
 * Maps Android layout resources to their data-binding classes and back. getDataBinder turns a
 * layout resource id into a local id from 1 to 206 through INTERNAL_LAYOUT_ID_LOOKUP, requires a
 * tag on the root view, and picks one of five internalGetViewDataBinding methods by (localId - 1)
 * / 50. That method compares the tag with the one string its layout expects before constructing
 * the matching binding class. getLayoutId goes the other way, from a tag string to a resource id,
 * and convertBrIdToString turns a bindable-property id into its name; both read static maps held
 * in nested classes. The three tables are filled in static initializers and only read afterwards,
 * so the constants, the table entries and the switch cases have to be changed together.
 */
package com.bellefen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellefen.app.databinding.ArticleViewRollsBindingImpl;
import com.bellefen.app.databinding.ButtonFanBindingImpl;
import com.bellefen.app.databinding.ButtonSubscriptionAllBindingImpl;
import com.bellefen.app.databinding.ButtonSubscriptionTypeBindingImpl;
import com.bellefen.app.databinding.ButtonThumbBindingImpl;
import com.bellefen.app.databinding.ButtonTipBindingImpl;
import com.bellefen.app.databinding.EntityDetailHeaderBindingImpl;
import com.bellefen.app.databinding.EntityDetailInfoBoxesBindingImpl;
import com.bellefen.app.databinding.EntityImageViewBindingImpl;
import com.bellefen.app.databinding.ExploreItemSpotlightBindingImpl;
import com.bellefen.app.databinding.FragmentAuthenticationBindingImpl;
import com.bellefen.app.databinding.FragmentBlogsBindingImpl;
import com.bellefen.app.databinding.FragmentBoardGameCommentsBindingImpl;
import com.bellefen.app.databinding.FragmentBoardGameDetailBindingImpl;
import com.bellefen.app.databinding.FragmentBoardGameFullCreditsBindingImpl;
import com.bellefen.app.databinding.FragmentCollectionBindingImpl;
import com.bellefen.app.databinding.FragmentCollectionSearchBindingImpl;
import com.bellefen.app.databinding.FragmentCrowdfundListBindingImpl;
import com.bellefen.app.databinding.FragmentDashboardModuleBindingImpl;
import com.bellefen.app.databinding.FragmentEditSubscriptionBindingImpl;
import com.bellefen.app.databinding.FragmentEntityDetailBindingImpl;
import com.bellefen.app.databinding.FragmentFanItemsListBindingImpl;
import com.bellefen.app.databinding.FragmentFeaturedVideosBindingImpl;
import com.bellefen.app.databinding.FragmentFilePageBindingImpl;
import com.bellefen.app.databinding.FragmentFilesBindingImpl;
import com.bellefen.app.databinding.FragmentForumSearchBindingImpl;
import com.bellefen.app.databinding.FragmentForumThreadBindingImpl;
import com.bellefen.app.databinding.FragmentForumThreadsBindingImpl;
import com.bellefen.app.databinding.FragmentForumsBindingImpl;
import com.bellefen.app.databinding.FragmentGameGeeklistsBindingImpl;
import com.bellefen.app.databinding.FragmentGameGeeklistsOverviewBindingImpl;
import com.bellefen.app.databinding.FragmentGamesBindingImpl;
import com.bellefen.app.databinding.FragmentGamesTopListBindingImpl;
import com.bellefen.app.databinding.FragmentGeekBayBindingImpl;
import com.bellefen.app.databinding.FragmentGeekListBindingImpl;
import com.bellefen.app.databinding.FragmentGeekListItemsBindingImpl;
import com.bellefen.app.databinding.FragmentGeekMarketBindingImpl;
import com.bellefen.app.databinding.FragmentGeekPreviewsBindingImpl;
import com.bellefen.app.databinding.FragmentGeeklistsBindingImpl;
import com.bellefen.app.databinding.FragmentHomeVideosBindingImpl;
import com.bellefen.app.databinding.FragmentImageGalleryBindingImpl;
import com.bellefen.app.databinding.FragmentLinkedItemsBindingImpl;
import com.bellefen.app.databinding.FragmentLinkedItemsListBindingImpl;
import com.bellefen.app.databinding.FragmentMyGeekBindingImpl;
import com.bellefen.app.databinding.FragmentPlayLogsBindingImpl;
import com.bellefen.app.databinding.FragmentPodcastsBindingImpl;
import com.bellefen.app.databinding.FragmentPollBindingImpl;
import com.bellefen.app.databinding.FragmentPollQuestionBindingImpl;
import com.bellefen.app.databinding.FragmentPropertyDetailBindingImpl;
import com.bellefen.app.databinding.FragmentReviewsBindingImpl;
import com.bellefen.app.databinding.FragmentRollsBindingImpl;
import com.bellefen.app.databinding.FragmentSettingsAboutBindingImpl;
import com.bellefen.app.databinding.FragmentSettingsAccountBindingImpl;
import com.bellefen.app.databinding.FragmentSettingsBackButtonBehaviorBindingImpl;
import com.bellefen.app.databinding.FragmentSettingsBindingImpl;
import com.bellefen.app.databinding.FragmentSettingsPlayLoggingAppBindingImpl;
import com.bellefen.app.databinding.FragmentSettingsTextSizeBindingImpl;
import com.bellefen.app.databinding.FragmentSubforumsBindingImpl;
import com.bellefen.app.databinding.FragmentSubscriptionOverviewBindingImpl;
import com.bellefen.app.databinding.FragmentSubscriptionPurchaseBindingImpl;
import com.bellefen.app.databinding.FragmentSubscriptionSearchBindingImpl;
import com.bellefen.app.databinding.FragmentUserCollectionBindingImpl;
import com.bellefen.app.databinding.FragmentUserDetailBindingImpl;
import com.bellefen.app.databinding.FragmentVersionsBindingImpl;
import com.bellefen.app.databinding.FragmentVideoBindingImpl;
import com.bellefen.app.databinding.FragmentVideoGalleryBindingImpl;
import com.bellefen.app.databinding.FragmentWebLinksBindingImpl;
import com.bellefen.app.databinding.GameDetailBuycopyBindingImpl;
import com.bellefen.app.databinding.GameDetailCommunityBindingImpl;
import com.bellefen.app.databinding.GameDetailCreditsSliderBindingImpl;
import com.bellefen.app.databinding.GameDetailHeaderBindingImpl;
import com.bellefen.app.databinding.GameDetailImageSliderBindingImpl;
import com.bellefen.app.databinding.GameDetailInfoBoxStatsBindingImpl;
import com.bellefen.app.databinding.GameDetailInfoBoxTextBindingImpl;
import com.bellefen.app.databinding.GameDetailInfoBoxesBindingImpl;
import com.bellefen.app.databinding.GameDetailLinkedItemsBindingImpl;
import com.bellefen.app.databinding.GameDetailMoreOfThisGameBindingImpl;
import com.bellefen.app.databinding.GameDetailNewsAndLinksBindingImpl;
import com.bellefen.app.databinding.GameDetailOfficialLinksBindingImpl;
import com.bellefen.app.databinding.GameDetailRankingBarBindingImpl;
import com.bellefen.app.databinding.GameDetailRecommendationsBindingImpl;
import com.bellefen.app.databinding.GameDetailVideoSliderBindingImpl;
import com.bellefen.app.databinding.HeaderUserDetailBindingImpl;
import com.bellefen.app.databinding.HomeContestItemBindingImpl;
import com.bellefen.app.databinding.HomeCrowdfundItemBindingImpl;
import com.bellefen.app.databinding.HomeForumReviewItemBindingImpl;
import com.bellefen.app.databinding.HomeGameListColumnBindingImpl;
import com.bellefen.app.databinding.HomeGameListItemBindingImpl;
import com.bellefen.app.databinding.HomeGeekListItemBindingImpl;
import com.bellefen.app.databinding.HomeHeroItemBindingImpl;
import com.bellefen.app.databinding.HomeHotnessItemBindingImpl;
import com.bellefen.app.databinding.ImageViewerOverlayBindingImpl;
import com.bellefen.app.databinding.LicenseViewBindingImpl;
import com.bellefen.app.databinding.ListFeaturedVideoListItemBindingImpl;
import com.bellefen.app.databinding.ListItemAdAffiliateBindingImpl;
import com.bellefen.app.databinding.ListItemAdAmazonBindingImpl;
import com.bellefen.app.databinding.ListItemAdSuggestedRetailBindingImpl;
import com.bellefen.app.databinding.ListItemBlogPostBindingImpl;
import com.bellefen.app.databinding.ListItemButtonBindingImpl;
import com.bellefen.app.databinding.ListItemButtonProgressBindingImpl;
import com.bellefen.app.databinding.ListItemButtonSubtextBindingImpl;
import com.bellefen.app.databinding.ListItemCollectionItemBindingImpl;
import com.bellefen.app.databinding.ListItemCrowdfundItemBindingImpl;
import com.bellefen.app.databinding.ListItemDashboardBindingImpl;
import com.bellefen.app.databinding.ListItemDashboardHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemDashboardItemButtonBindingImpl;
import com.bellefen.app.databinding.ListItemDashboardListHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemDataRowBindingImpl;
import com.bellefen.app.databinding.ListItemDetailSearchResultBindingImpl;
import com.bellefen.app.databinding.ListItemEditDashboardItemBindingImpl;
import com.bellefen.app.databinding.ListItemEditSubscriptionBindingImpl;
import com.bellefen.app.databinding.ListItemEntityBindingImpl;
import com.bellefen.app.databinding.ListItemEntityLinkRowBindingImpl;
import com.bellefen.app.databinding.ListItemEntityRowBindingImpl;
import com.bellefen.app.databinding.ListItemFeaturedVideoBindingImpl;
import com.bellefen.app.databinding.ListItemFileBindingImpl;
import com.bellefen.app.databinding.ListItemFilePageBindingImpl;
import com.bellefen.app.databinding.ListItemForumArticleBindingImpl;
import com.bellefen.app.databinding.ListItemForumHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemForumInsetRowBindingImpl;
import com.bellefen.app.databinding.ListItemForumRowBindingImpl;
import com.bellefen.app.databinding.ListItemForumSearchResultBindingImpl;
import com.bellefen.app.databinding.ListItemForumThreadBindingImpl;
import com.bellefen.app.databinding.ListItemForumThreadHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemForumThreadMessageBindingImpl;
import com.bellefen.app.databinding.ListItemForumThreadsHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemForumThreadsPagerBindingImpl;
import com.bellefen.app.databinding.ListItemGameBindingImpl;
import com.bellefen.app.databinding.ListItemGameGeekListBindingImpl;
import com.bellefen.app.databinding.ListItemGameGeekListDetailBindingImpl;
import com.bellefen.app.databinding.ListItemGameGeekListItemImageBindingImpl;
import com.bellefen.app.databinding.ListItemGeekBayBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListActionsBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListCommentsBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListDetailsBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListItemBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListItemsHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListItemsItemBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListItemsPagerBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListMessageBindingImpl;
import com.bellefen.app.databinding.ListItemGeekListPagerBindingImpl;
import com.bellefen.app.databinding.ListItemGeekMarketBindingImpl;
import com.bellefen.app.databinding.ListItemGeekPreviewBindingImpl;
import com.bellefen.app.databinding.ListItemGeekPreviewDetailsBindingImpl;
import com.bellefen.app.databinding.ListItemHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemHiddenUserBindingImpl;
import com.bellefen.app.databinding.ListItemHomeListItemBindingImpl;
import com.bellefen.app.databinding.ListItemHomeVideoBindingImpl;
import com.bellefen.app.databinding.ListItemImageBindingImpl;
import com.bellefen.app.databinding.ListItemImageGalleryImageBindingImpl;
import com.bellefen.app.databinding.ListItemLabelBindingImpl;
import com.bellefen.app.databinding.ListItemLargeButtonBindingImpl;
import com.bellefen.app.databinding.ListItemLinkedItemBindingImpl;
import com.bellefen.app.databinding.ListItemLoadingRowBindingImpl;
import com.bellefen.app.databinding.ListItemLocationSuggestionBindingImpl;
import com.bellefen.app.databinding.ListItemMiniImageCurrentViewBindingImpl;
import com.bellefen.app.databinding.ListItemMiniImageSpacerViewBindingImpl;
import com.bellefen.app.databinding.ListItemMiniImageViewBindingImpl;
import com.bellefen.app.databinding.ListItemPlayLogBindingImpl;
import com.bellefen.app.databinding.ListItemPlayerDetailBindingImpl;
import com.bellefen.app.databinding.ListItemPlayerSuggestionBindingImpl;
import com.bellefen.app.databinding.ListItemPodcastBindingImpl;
import com.bellefen.app.databinding.ListItemPollHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemPollHeaderCenteredBindingImpl;
import com.bellefen.app.databinding.ListItemPollResultBindingImpl;
import com.bellefen.app.databinding.ListItemPollResultCenteredBindingImpl;
import com.bellefen.app.databinding.ListItemRatingCommentBindingImpl;
import com.bellefen.app.databinding.ListItemRecsColumnBindingImpl;
import com.bellefen.app.databinding.ListItemRecsItemBindingImpl;
import com.bellefen.app.databinding.ListItemReviewBindingImpl;
import com.bellefen.app.databinding.ListItemRollAllBindingImpl;
import com.bellefen.app.databinding.ListItemRollBindingImpl;
import com.bellefen.app.databinding.ListItemSearchRecentEntityBindingImpl;
import com.bellefen.app.databinding.ListItemSearchRecentGameBindingImpl;
import com.bellefen.app.databinding.ListItemSearchRecentPropertyBindingImpl;
import com.bellefen.app.databinding.ListItemSearchRecentQueryBindingImpl;
import com.bellefen.app.databinding.ListItemSearchResultBindingImpl;
import com.bellefen.app.databinding.ListItemSectionHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemSettingsLinkRowBindingImpl;
import com.bellefen.app.databinding.ListItemSettingsRowBindingImpl;
import com.bellefen.app.databinding.ListItemSettingsSubHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemSettingsSwitchRowBindingImpl;
import com.bellefen.app.databinding.ListItemSpotlightVideoBindingImpl;
import com.bellefen.app.databinding.ListItemSubforumBindingImpl;
import com.bellefen.app.databinding.ListItemSubscriptionDateHeaderBindingImpl;
import com.bellefen.app.databinding.ListItemSubscriptionItemBindingImpl;
import com.bellefen.app.databinding.ListItemSubscriptionSearchGroupBindingImpl;
import com.bellefen.app.databinding.ListItemSubscriptionSearchItemBindingImpl;
import com.bellefen.app.databinding.ListItemSubscriptionSearchTextBindingImpl;
import com.bellefen.app.databinding.ListItemTappableUserBindingImpl;
import com.bellefen.app.databinding.ListItemUserCollectionItemBindingImpl;
import com.bellefen.app.databinding.ListItemVersionBindingImpl;
import com.bellefen.app.databinding.ListItemVideoBindingImpl;
import com.bellefen.app.databinding.ListItemVideoGalleryVideoBindingImpl;
import com.bellefen.app.databinding.ListItemWebLinkBindingImpl;
import com.bellefen.app.databinding.ListItemWithIconBindingImpl;
import com.bellefen.app.databinding.ListItemWithImageIconBindingImpl;
import com.bellefen.app.databinding.ListItemWithSmallImageBindingImpl;
import com.bellefen.app.databinding.ObjectForumHeaderBindingImpl;
import com.bellefen.app.databinding.PropertyDetailHeaderBindingImpl;
import com.bellefen.app.databinding.ThumbsAndTipsDetailsFragmentBindingImpl;
import com.bellefen.app.databinding.UserDetailHeaderBindingImpl;
import com.bellefen.app.databinding.UserDetailMicrobadgesBindingImpl;
import com.bellefen.app.databinding.UserDetailPatronBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here has a local id from 1 to 206. The value 0 is left unused because
 * SparseIntArray.get returns 0 for a resource id it holds no entry for, and getDataBinder treats
 * any value not above 0 as a layout this class does not know. collectDependencies adds one more
 * mapper, so a caller that merges mappers can also consult that one for layouts missing from these
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids rise in the order the static block registers the layouts, which is by layout file
   * name. The first, 1, gives (1 - 1) / 50 = 0, so internalGetViewDataBinding0 builds its binding.
   */
  private static final int LAYOUT_ARTICLEVIEWROLLS = 1;

  /**
   * 2 gives (2 - 1) / 50 = 0. Group 0 holds ids 1 through 50, so every constant up to
   * LAYOUT_FRAGMENTREVIEWS resolves to the first group method.
   */
  private static final int LAYOUT_BUTTONFAN = 2;

  /**
   * Each value must be unique. Two constants with the same value would give one switch two
   * identical case labels, which Java rejects at compile time, so a duplicate shows up at build
   * time rather than at run time.
   */
  private static final int LAYOUT_BUTTONSUBSCRIPTIONALL = 3;

  private static final int LAYOUT_BUTTONSUBSCRIPTIONTYPE = 4;

  /**
   * 5 lands in group 0 like its neighbours. Only the value decides which method builds the
   * binding; the constant's name plays no part in the dispatch.
   */
  private static final int LAYOUT_BUTTONTHUMB = 5;

  private static final int LAYOUT_BUTTONTIP = 6;

  /**
   * The ids run 1 through 206 with no gaps. The five-way split by (id - 1) / 50 depends on each id
   * landing in the method whose switch lists it, so a changed value also means moving its case
   * into the right method.
   */
  private static final int LAYOUT_ENTITYDETAILHEADER = 7;

  private static final int LAYOUT_ENTITYDETAILINFOBOXES = 8;

  /**
   * 9 is reached by the lookup only through the resource id registered for entity_image_view in
   * the static block, and a view's tag must then match that layout's string exactly.
   */
  private static final int LAYOUT_ENTITYIMAGEVIEW = 9;

  private static final int LAYOUT_EXPLOREITEMSPOTLIGHT = 10;

  /**
   * (11 - 1) / 50 = 0 as well. The fragment layouts up to LAYOUT_FRAGMENTREVIEWS (50) stay in
   * group 0, while LAYOUT_FRAGMENTROLLS and the later fragment ids move to group 1.
   */
  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 11;

  private static final int LAYOUT_FRAGMENTBLOGS = 12;

  private static final int LAYOUT_FRAGMENTBOARDGAMECOMMENTS = 13;

  private static final int LAYOUT_FRAGMENTBOARDGAMEDETAIL = 14;

  private static final int LAYOUT_FRAGMENTBOARDGAMEFULLCREDITS = 15;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 16;

  /**
   * 17 follows 16 because fragment_collection_search sorts after fragment_collection in the
   * registration order; a longer name that shares a prefix comes after the shorter one.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONSEARCH = 17;

  private static final int LAYOUT_FRAGMENTCROWDFUNDLIST = 18;

  private static final int LAYOUT_FRAGMENTDASHBOARDMODULE = 19;

  private static final int LAYOUT_FRAGMENTEDITSUBSCRIPTION = 20;

  private static final int LAYOUT_FRAGMENTENTITYDETAIL = 21;

  /**
   * 22 → (22 - 1) / 50 = 0, integer division dropping the 0.42 remainder.
   */
  private static final int LAYOUT_FRAGMENTFANITEMSLIST = 22;

  private static final int LAYOUT_FRAGMENTFEATUREDVIDEOS = 23;

  private static final int LAYOUT_FRAGMENTFILEPAGE = 24;

  private static final int LAYOUT_FRAGMENTFILES = 25;

  private static final int LAYOUT_FRAGMENTFORUMSEARCH = 26;

  private static final int LAYOUT_FRAGMENTFORUMTHREAD = 27;

  private static final int LAYOUT_FRAGMENTFORUMTHREADS = 28;

  /**
   * 29 closes the run of forum fragments (26 to 29); all four are built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTFORUMS = 29;

  private static final int LAYOUT_FRAGMENTGAMEGEEKLISTS = 30;

  private static final int LAYOUT_FRAGMENTGAMEGEEKLISTSOVERVIEW = 31;

  /**
   * 32, so (31) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTGAMES = 32;

  private static final int LAYOUT_FRAGMENTGAMESTOPLIST = 33;

  private static final int LAYOUT_FRAGMENTGEEKBAY = 34;

  private static final int LAYOUT_FRAGMENTGEEKLIST = 35;

  /**
   * 36 is the last of the fragment_geek_list* ids before the run of values goes out of declaration
   * order in the next three constants.
   */
  private static final int LAYOUT_FRAGMENTGEEKLISTITEMS = 36;

  /**
   * The constants are declared in name order, but the values follow the file-name order of the
   * static block: fragment_geeklists comes after fragment_geek_market and fragment_geek_previews
   * because '_' sorts before 'l'. That makes this 39 while the next two are 37 and 38; (39 - 1) /
   * 50 = 0 keeps it in group 0 either way.
   */
  private static final int LAYOUT_FRAGMENTGEEKLISTS = 39;

  /**
   * 37, one below LAYOUT_FRAGMENTGEEKPREVIEWS and two below LAYOUT_FRAGMENTGEEKLISTS although
   * declared after the latter. The switch only needs the values to be unique, so the declaration
   * order carries no meaning.
   */
  private static final int LAYOUT_FRAGMENTGEEKMARKET = 37;

  /**
   * 38 → group 0. Its case in internalGetViewDataBinding0 sits before the case for 39, which
   * follows value order rather than declaration order.
   */
  private static final int LAYOUT_FRAGMENTGEEKPREVIEWS = 38;

  /**
   * 40 picks up the ascending sequence again after the out-of-order trio 37, 38, 39.
   */
  private static final int LAYOUT_FRAGMENTHOMEVIDEOS = 40;

  private static final int LAYOUT_FRAGMENTIMAGEGALLERY = 41;

  private static final int LAYOUT_FRAGMENTLINKEDITEMS = 42;

  private static final int LAYOUT_FRAGMENTLINKEDITEMSLIST = 43;

  /**
   * 44 → (43) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTMYGEEK = 44;

  private static final int LAYOUT_FRAGMENTPLAYLOGS = 45;

  private static final int LAYOUT_FRAGMENTPODCASTS = 46;

  /**
   * 47. A worked round trip: getLayoutId("layout/fragment_poll_0") returns R.layout.fragment_poll,
   * the lookup maps that to 47, and group 0 holds the case that accepts the same tag.
   */
  private static final int LAYOUT_FRAGMENTPOLL = 47;

  private static final int LAYOUT_FRAGMENTPOLLQUESTION = 48;

  private static final int LAYOUT_FRAGMENTPROPERTYDETAIL = 49;

  /**
   * 50 is the last id of group 0: (50 - 1) / 50 = 49 / 50 = 0. The subtraction of 1 keeps it here;
   * 50 / 50 would give 1.
   */
  private static final int LAYOUT_FRAGMENTREVIEWS = 50;

  /**
   * 51 opens group 1: (51 - 1) / 50 = 1, so its case lives in internalGetViewDataBinding1, not the
   * first method. Moving a layout across this boundary means moving its case to the other method
   * as well.
   */
  private static final int LAYOUT_FRAGMENTROLLS = 51;

  /**
   * The settings fragment ids 52 to 57 all fall in group 1; 52 gives 51 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 52;

  private static final int LAYOUT_FRAGMENTSETTINGSABOUT = 53;

  private static final int LAYOUT_FRAGMENTSETTINGSACCOUNT = 54;

  private static final int LAYOUT_FRAGMENTSETTINGSBACKBUTTONBEHAVIOR = 55;

  private static final int LAYOUT_FRAGMENTSETTINGSPLAYLOGGINGAPP = 56;

  /**
   * 57 → 56 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSTEXTSIZE = 57;

  private static final int LAYOUT_FRAGMENTSUBFORUMS = 58;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONOVERVIEW = 59;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASE = 60;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSEARCH = 61;

  /**
   * 62, (61) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTUSERCOLLECTION = 62;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 63;

  private static final int LAYOUT_FRAGMENTVERSIONS = 64;

  private static final int LAYOUT_FRAGMENTVIDEO = 65;

  private static final int LAYOUT_FRAGMENTVIDEOGALLERY = 66;

  /**
   * 67 ends the fragment_* run; the game_detail_* ids follow from 68.
   */
  private static final int LAYOUT_FRAGMENTWEBLINKS = 67;

  /**
   * 68 → (67) / 50 = 1; every game_detail_* id (68 to 82) is in group 1.
   */
  private static final int LAYOUT_GAMEDETAILBUYCOPY = 68;

  private static final int LAYOUT_GAMEDETAILCOMMUNITY = 69;

  private static final int LAYOUT_GAMEDETAILCREDITSSLIDER = 70;

  private static final int LAYOUT_GAMEDETAILHEADER = 71;

  private static final int LAYOUT_GAMEDETAILIMAGESLIDER = 72;

  /**
   * 75 is valued after LAYOUT_GAMEDETAILINFOBOXSTATS (73) and LAYOUT_GAMEDETAILINFOBOXTEXT (74)
   * though declared before them: game_detail_info_boxes follows game_detail_info_box_stats and
   * game_detail_info_box_text in file-name order because '_' sorts before 'e'. (75 - 1) / 50 = 1.
   */
  private static final int LAYOUT_GAMEDETAILINFOBOXES = 75;

  /**
   * 73 → 72 / 50 = 1. Its case comes before the one for 75 in internalGetViewDataBinding1,
   * matching value order.
   */
  private static final int LAYOUT_GAMEDETAILINFOBOXSTATS = 73;

  /**
   * 74 → 73 / 50 = 1; the value sits between the two constants declared around it.
   */
  private static final int LAYOUT_GAMEDETAILINFOBOXTEXT = 74;

  private static final int LAYOUT_GAMEDETAILLINKEDITEMS = 76;

  private static final int LAYOUT_GAMEDETAILMOREOFTHISGAME = 77;

  private static final int LAYOUT_GAMEDETAILNEWSANDLINKS = 78;

  private static final int LAYOUT_GAMEDETAILOFFICIALLINKS = 79;

  private static final int LAYOUT_GAMEDETAILRANKINGBAR = 80;

  private static final int LAYOUT_GAMEDETAILRECOMMENDATIONS = 81;

  /**
   * 82 ends the game_detail_* run, still in group 1 (81 / 50 = 1).
   */
  private static final int LAYOUT_GAMEDETAILVIDEOSLIDER = 82;

  /**
   * 83 → 82 / 50 = 1.
   */
  private static final int LAYOUT_HEADERUSERDETAIL = 83;

  /**
   * The home_* item layouts take ids 84 to 91, all in group 1.
   */
  private static final int LAYOUT_HOMECONTESTITEM = 84;

  private static final int LAYOUT_HOMECROWDFUNDITEM = 85;

  private static final int LAYOUT_HOMEFORUMREVIEWITEM = 86;

  private static final int LAYOUT_HOMEGAMELISTCOLUMN = 87;

  private static final int LAYOUT_HOMEGAMELISTITEM = 88;

  private static final int LAYOUT_HOMEGEEKLISTITEM = 89;

  private static final int LAYOUT_HOMEHEROITEM = 90;

  private static final int LAYOUT_HOMEHOTNESSITEM = 91;

  /**
   * 92 → (91) / 50 = 1.
   */
  private static final int LAYOUT_IMAGEVIEWEROVERLAY = 92;

  private static final int LAYOUT_LICENSEVIEW = 93;

  /**
   * 94; list_featured_video_list_item sorts before every list_item_* name, since 'f' comes before
   * 'i'.
   */
  private static final int LAYOUT_LISTFEATUREDVIDEOLISTITEM = 94;

  private static final int LAYOUT_LISTITEMADAFFILIATE = 95;

  private static final int LAYOUT_LISTITEMADAMAZON = 96;

  private static final int LAYOUT_LISTITEMADSUGGESTEDRETAIL = 97;

  private static final int LAYOUT_LISTITEMBLOGPOST = 98;

  /**
   * 99 → (98) / 50 = 1.
   */
  private static final int LAYOUT_LISTITEMBUTTON = 99;

  /**
   * 100 is group 1's last id: (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_LISTITEMBUTTONPROGRESS = 100;

  /**
   * 101 starts group 2: (101 - 1) / 50 = 2. The three list_item_button* layouts are therefore
   * split between internalGetViewDataBinding1 (99, 100) and internalGetViewDataBinding2 (101).
   */
  private static final int LAYOUT_LISTITEMBUTTONSUBTEXT = 101;

  private static final int LAYOUT_LISTITEMCOLLECTIONITEM = 102;

  private static final int LAYOUT_LISTITEMCROWDFUNDITEM = 103;

  /**
   * The dashboard list items take 104 to 107, all in group 2 (103 / 50 = 2 and 106 / 50 = 2).
   */
  private static final int LAYOUT_LISTITEMDASHBOARD = 104;

  private static final int LAYOUT_LISTITEMDASHBOARDHEADER = 105;

  private static final int LAYOUT_LISTITEMDASHBOARDITEMBUTTON = 106;

  private static final int LAYOUT_LISTITEMDASHBOARDLISTHEADER = 107;

  private static final int LAYOUT_LISTITEMDATAROW = 108;

  private static final int LAYOUT_LISTITEMDETAILSEARCHRESULT = 109;

  private static final int LAYOUT_LISTITEMEDITDASHBOARDITEM = 110;

  private static final int LAYOUT_LISTITEMEDITSUBSCRIPTION = 111;

  /**
   * 112 → (111) / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMENTITY = 112;

  private static final int LAYOUT_LISTITEMENTITYLINKROW = 113;

  private static final int LAYOUT_LISTITEMENTITYROW = 114;

  private static final int LAYOUT_LISTITEMFEATUREDVIDEO = 115;

  private static final int LAYOUT_LISTITEMFILE = 116;

  private static final int LAYOUT_LISTITEMFILEPAGE = 117;

  /**
   * The forum list items run from 118 to 127, all handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMFORUMARTICLE = 118;

  private static final int LAYOUT_LISTITEMFORUMHEADER = 119;

  private static final int LAYOUT_LISTITEMFORUMINSETROW = 120;

  private static final int LAYOUT_LISTITEMFORUMROW = 121;

  private static final int LAYOUT_LISTITEMFORUMSEARCHRESULT = 122;

  private static final int LAYOUT_LISTITEMFORUMTHREAD = 123;

  private static final int LAYOUT_LISTITEMFORUMTHREADHEADER = 124;

  private static final int LAYOUT_LISTITEMFORUMTHREADMESSAGE = 125;

  private static final int LAYOUT_LISTITEMFORUMTHREADSHEADER = 126;

  private static final int LAYOUT_LISTITEMFORUMTHREADSPAGER = 127;

  /**
   * 128 → 127 / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMGAME = 128;

  private static final int LAYOUT_LISTITEMGAMEGEEKLIST = 129;

  private static final int LAYOUT_LISTITEMGAMEGEEKLISTDETAIL = 130;

  private static final int LAYOUT_LISTITEMGAMEGEEKLISTITEMIMAGE = 131;

  private static final int LAYOUT_LISTITEMGEEKBAY = 132;

  private static final int LAYOUT_LISTITEMGEEKLIST = 133;

  private static final int LAYOUT_LISTITEMGEEKLISTACTIONS = 134;

  private static final int LAYOUT_LISTITEMGEEKLISTCOMMENTS = 135;

  private static final int LAYOUT_LISTITEMGEEKLISTDETAILS = 136;

  private static final int LAYOUT_LISTITEMGEEKLISTHEADER = 137;

  /**
   * 138 → (137) / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMGEEKLISTITEM = 138;

  private static final int LAYOUT_LISTITEMGEEKLISTITEMSHEADER = 139;

  private static final int LAYOUT_LISTITEMGEEKLISTITEMSITEM = 140;

  private static final int LAYOUT_LISTITEMGEEKLISTITEMSPAGER = 141;

  private static final int LAYOUT_LISTITEMGEEKLISTMESSAGE = 142;

  private static final int LAYOUT_LISTITEMGEEKLISTPAGER = 143;

  private static final int LAYOUT_LISTITEMGEEKMARKET = 144;

  private static final int LAYOUT_LISTITEMGEEKPREVIEW = 145;

  private static final int LAYOUT_LISTITEMGEEKPREVIEWDETAILS = 146;

  /**
   * 147 → 146 / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMHEADER = 147;

  private static final int LAYOUT_LISTITEMHIDDENUSER = 148;

  private static final int LAYOUT_LISTITEMHOMELISTITEM = 149;

  /**
   * 150 is group 2's last id: 149 / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMHOMEVIDEO = 150;

  /**
   * 151 opens group 3: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 builds this binding.
   */
  private static final int LAYOUT_LISTITEMIMAGE = 151;

  private static final int LAYOUT_LISTITEMIMAGEGALLERYIMAGE = 152;

  private static final int LAYOUT_LISTITEMLABEL = 153;

  private static final int LAYOUT_LISTITEMLARGEBUTTON = 154;

  private static final int LAYOUT_LISTITEMLINKEDITEM = 155;

  private static final int LAYOUT_LISTITEMLOADINGROW = 156;

  private static final int LAYOUT_LISTITEMLOCATIONSUGGESTION = 157;

  private static final int LAYOUT_LISTITEMMINIIMAGECURRENTVIEW = 158;

  private static final int LAYOUT_LISTITEMMINIIMAGESPACERVIEW = 159;

  private static final int LAYOUT_LISTITEMMINIIMAGEVIEW = 160;

  /**
   * 162 is declared before LAYOUT_LISTITEMPLAYLOG but valued one above it, because
   * list_item_play_log precedes list_item_player_detail by file name, '_' sorting before 'e'.
   */
  private static final int LAYOUT_LISTITEMPLAYERDETAIL = 162;

  /**
   * 163 → 162 / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMPLAYERSUGGESTION = 163;

  /**
   * 161 → (161 - 1) / 50 = 3.2, truncated by integer division to 3.
   */
  private static final int LAYOUT_LISTITEMPLAYLOG = 161;

  private static final int LAYOUT_LISTITEMPODCAST = 164;

  /**
   * The poll item ids 165 to 168 all land in group 3.
   */
  private static final int LAYOUT_LISTITEMPOLLHEADER = 165;

  private static final int LAYOUT_LISTITEMPOLLHEADERCENTERED = 166;

  private static final int LAYOUT_LISTITEMPOLLRESULT = 167;

  private static final int LAYOUT_LISTITEMPOLLRESULTCENTERED = 168;

  private static final int LAYOUT_LISTITEMRATINGCOMMENT = 169;

  private static final int LAYOUT_LISTITEMRECSCOLUMN = 170;

  private static final int LAYOUT_LISTITEMRECSITEM = 171;

  private static final int LAYOUT_LISTITEMREVIEW = 172;

  /**
   * 173 → 172 / 50 = 3. getDataBinder's doc example below traces this id.
   */
  private static final int LAYOUT_LISTITEMROLL = 173;

  /**
   * 174 follows 173 because list_item_roll_all extends list_item_roll.
   */
  private static final int LAYOUT_LISTITEMROLLALL = 174;

  private static final int LAYOUT_LISTITEMSEARCHRECENTENTITY = 175;

  private static final int LAYOUT_LISTITEMSEARCHRECENTGAME = 176;

  private static final int LAYOUT_LISTITEMSEARCHRECENTPROPERTY = 177;

  private static final int LAYOUT_LISTITEMSEARCHRECENTQUERY = 178;

  private static final int LAYOUT_LISTITEMSEARCHRESULT = 179;

  private static final int LAYOUT_LISTITEMSECTIONHEADER = 180;

  private static final int LAYOUT_LISTITEMSETTINGSLINKROW = 181;

  private static final int LAYOUT_LISTITEMSETTINGSROW = 182;

  private static final int LAYOUT_LISTITEMSETTINGSSUBHEADER = 183;

  private static final int LAYOUT_LISTITEMSETTINGSSWITCHROW = 184;

  /**
   * 185 → 184 / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMSPOTLIGHTVIDEO = 185;

  private static final int LAYOUT_LISTITEMSUBFORUM = 186;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONDATEHEADER = 187;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONITEM = 188;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONSEARCHGROUP = 189;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONSEARCHITEM = 190;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONSEARCHTEXT = 191;

  /**
   * 192 → (191) / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMTAPPABLEUSER = 192;

  private static final int LAYOUT_LISTITEMUSERCOLLECTIONITEM = 193;

  private static final int LAYOUT_LISTITEMVERSION = 194;

  private static final int LAYOUT_LISTITEMVIDEO = 195;

  private static final int LAYOUT_LISTITEMVIDEOGALLERYVIDEO = 196;

  private static final int LAYOUT_LISTITEMWEBLINK = 197;

  private static final int LAYOUT_LISTITEMWITHICON = 198;

  private static final int LAYOUT_LISTITEMWITHIMAGEICON = 199;

  /**
   * 200 is group 3's last id: (200 - 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMWITHSMALLIMAGE = 200;

  /**
   * 201 opens group 4: (201 - 1) / 50 = 4, which is handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_OBJECTFORUMHEADER = 201;

  private static final int LAYOUT_PROPERTYDETAILHEADER = 202;

  /**
   * 203 → 202 / 50 = 4.
   */
  private static final int LAYOUT_THUMBSANDTIPSDETAILSFRAGMENT = 203;

  private static final int LAYOUT_USERDETAILHEADER = 204;

  private static final int LAYOUT_USERDETAILMICROBADGES = 205;

  /**
   * The highest id: (206 - 1) / 50 = 4. It also equals the number of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both sized 206. A 207th layout would
   * still fall in group 4; only an id of 251 would need a sixth group method and a case 5 in
   * getDataBinder.
   */
  private static final int LAYOUT_USERDETAILPATRON = 206;

  /**
   * Keys are R.layout resource ids and values are local ids. SparseIntArray keeps its keys sorted
   * and finds them by binary search, and the initial capacity of 206 matches the entries put
   * below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(206);

  static {
    // This static initializer runs once, when the class is initialized, before any getDataBinder
    // call can read the table. Each resource id must appear once; a second put with the same key
    // would replace the earlier local id rather than add a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_view_rolls, LAYOUT_ARTICLEVIEWROLLS);
    // Entries go in with rising local ids, but the order of the puts does not affect lookups,
    // since SparseIntArray sorts by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_fan, LAYOUT_BUTTONFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_subscription_all, LAYOUT_BUTTONSUBSCRIPTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_subscription_type, LAYOUT_BUTTONSUBSCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_thumb, LAYOUT_BUTTONTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_tip, LAYOUT_BUTTONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entity_detail_header, LAYOUT_ENTITYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entity_detail_info_boxes, LAYOUT_ENTITYDETAILINFOBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.entity_image_view, LAYOUT_ENTITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_spotlight, LAYOUT_EXPLOREITEMSPOTLIGHT);
    // fragment_authentication → 11, the first fragment layout, so every fragment id is at least
    // 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blogs, LAYOUT_FRAGMENTBLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board_game_comments, LAYOUT_FRAGMENTBOARDGAMECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board_game_detail, LAYOUT_FRAGMENTBOARDGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board_game_full_credits, LAYOUT_FRAGMENTBOARDGAMEFULLCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_search, LAYOUT_FRAGMENTCOLLECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crowdfund_list, LAYOUT_FRAGMENTCROWDFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_module, LAYOUT_FRAGMENTDASHBOARDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_subscription, LAYOUT_FRAGMENTEDITSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entity_detail, LAYOUT_FRAGMENTENTITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fan_items_list, LAYOUT_FRAGMENTFANITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_videos, LAYOUT_FRAGMENTFEATUREDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_page, LAYOUT_FRAGMENTFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_search, LAYOUT_FRAGMENTFORUMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_thread, LAYOUT_FRAGMENTFORUMTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_threads, LAYOUT_FRAGMENTFORUMTHREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forums, LAYOUT_FRAGMENTFORUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_geeklists, LAYOUT_FRAGMENTGAMEGEEKLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_geeklists_overview, LAYOUT_FRAGMENTGAMEGEEKLISTSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games_top_list, LAYOUT_FRAGMENTGAMESTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geek_bay, LAYOUT_FRAGMENTGEEKBAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geek_list, LAYOUT_FRAGMENTGEEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geek_list_items, LAYOUT_FRAGMENTGEEKLISTITEMS);
    // fragment_geek_market is registered with 37, directly after fragment_geek_list_items (36),
    // even though its constant is declared after LAYOUT_FRAGMENTGEEKLISTS.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geek_market, LAYOUT_FRAGMENTGEEKMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geek_previews, LAYOUT_FRAGMENTGEEKPREVIEWS);
    // fragment_geeklists gets 39, continuing the ascending run of values in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geeklists, LAYOUT_FRAGMENTGEEKLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_videos, LAYOUT_FRAGMENTHOMEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_gallery, LAYOUT_FRAGMENTIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_items, LAYOUT_FRAGMENTLINKEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_items_list, LAYOUT_FRAGMENTLINKEDITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_geek, LAYOUT_FRAGMENTMYGEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_logs, LAYOUT_FRAGMENTPLAYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcasts, LAYOUT_FRAGMENTPODCASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll, LAYOUT_FRAGMENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll_question, LAYOUT_FRAGMENTPOLLQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_detail, LAYOUT_FRAGMENTPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rolls, LAYOUT_FRAGMENTROLLS);
    // fragment_settings → 52, the first of the six settings screens, all in group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_about, LAYOUT_FRAGMENTSETTINGSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_account, LAYOUT_FRAGMENTSETTINGSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_back_button_behavior, LAYOUT_FRAGMENTSETTINGSBACKBUTTONBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_play_logging_app, LAYOUT_FRAGMENTSETTINGSPLAYLOGGINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_text_size, LAYOUT_FRAGMENTSETTINGSTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subforums, LAYOUT_FRAGMENTSUBFORUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_overview, LAYOUT_FRAGMENTSUBSCRIPTIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_purchase, LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_search, LAYOUT_FRAGMENTSUBSCRIPTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collection, LAYOUT_FRAGMENTUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_versions, LAYOUT_FRAGMENTVERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_gallery, LAYOUT_FRAGMENTVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_links, LAYOUT_FRAGMENTWEBLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_buycopy, LAYOUT_GAMEDETAILBUYCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_community, LAYOUT_GAMEDETAILCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_credits_slider, LAYOUT_GAMEDETAILCREDITSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_header, LAYOUT_GAMEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_image_slider, LAYOUT_GAMEDETAILIMAGESLIDER);
    // The three info box layouts are registered 73, 74, 75 here, in file-name order, while their
    // constants are declared in another order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_info_box_stats, LAYOUT_GAMEDETAILINFOBOXSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_info_box_text, LAYOUT_GAMEDETAILINFOBOXTEXT);
    // game_detail_info_boxes gets 75, the last of the three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_info_boxes, LAYOUT_GAMEDETAILINFOBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_linked_items, LAYOUT_GAMEDETAILLINKEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_more_of_this_game, LAYOUT_GAMEDETAILMOREOFTHISGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_news_and_links, LAYOUT_GAMEDETAILNEWSANDLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_official_links, LAYOUT_GAMEDETAILOFFICIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_ranking_bar, LAYOUT_GAMEDETAILRANKINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_recommendations, LAYOUT_GAMEDETAILRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_video_slider, LAYOUT_GAMEDETAILVIDEOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_user_detail, LAYOUT_HEADERUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_contest_item, LAYOUT_HOMECONTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_crowdfund_item, LAYOUT_HOMECROWDFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_forum_review_item, LAYOUT_HOMEFORUMREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_game_list_column, LAYOUT_HOMEGAMELISTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_game_list_item, LAYOUT_HOMEGAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_geek_list_item, LAYOUT_HOMEGEEKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_hero_item, LAYOUT_HOMEHEROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_hotness_item, LAYOUT_HOMEHOTNESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewer_overlay, LAYOUT_IMAGEVIEWEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_view, LAYOUT_LICENSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_featured_video_list_item, LAYOUT_LISTFEATUREDVIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad_affiliate, LAYOUT_LISTITEMADAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad_amazon, LAYOUT_LISTITEMADAMAZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad_suggested_retail, LAYOUT_LISTITEMADSUGGESTEDRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_blog_post, LAYOUT_LISTITEMBLOGPOST);
    // list_item_button → 99; its two variants follow with 100 and 101, across the group boundary.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_button, LAYOUT_LISTITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_button_progress, LAYOUT_LISTITEMBUTTONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_button_subtext, LAYOUT_LISTITEMBUTTONSUBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_collection_item, LAYOUT_LISTITEMCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_crowdfund_item, LAYOUT_LISTITEMCROWDFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard, LAYOUT_LISTITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard_header, LAYOUT_LISTITEMDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard_item_button, LAYOUT_LISTITEMDASHBOARDITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard_list_header, LAYOUT_LISTITEMDASHBOARDLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_data_row, LAYOUT_LISTITEMDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_detail_search_result, LAYOUT_LISTITEMDETAILSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_edit_dashboard_item, LAYOUT_LISTITEMEDITDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_edit_subscription, LAYOUT_LISTITEMEDITSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_entity, LAYOUT_LISTITEMENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_entity_link_row, LAYOUT_LISTITEMENTITYLINKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_entity_row, LAYOUT_LISTITEMENTITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_featured_video, LAYOUT_LISTITEMFEATUREDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file, LAYOUT_LISTITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file_page, LAYOUT_LISTITEMFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_article, LAYOUT_LISTITEMFORUMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_header, LAYOUT_LISTITEMFORUMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_inset_row, LAYOUT_LISTITEMFORUMINSETROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_row, LAYOUT_LISTITEMFORUMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_search_result, LAYOUT_LISTITEMFORUMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_thread, LAYOUT_LISTITEMFORUMTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_thread_header, LAYOUT_LISTITEMFORUMTHREADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_thread_message, LAYOUT_LISTITEMFORUMTHREADMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_threads_header, LAYOUT_LISTITEMFORUMTHREADSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_forum_threads_pager, LAYOUT_LISTITEMFORUMTHREADSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_game, LAYOUT_LISTITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_game_geek_list, LAYOUT_LISTITEMGAMEGEEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_game_geek_list_detail, LAYOUT_LISTITEMGAMEGEEKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_game_geek_list_item_image, LAYOUT_LISTITEMGAMEGEEKLISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_bay, LAYOUT_LISTITEMGEEKBAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list, LAYOUT_LISTITEMGEEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_actions, LAYOUT_LISTITEMGEEKLISTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_comments, LAYOUT_LISTITEMGEEKLISTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_details, LAYOUT_LISTITEMGEEKLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_header, LAYOUT_LISTITEMGEEKLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_item, LAYOUT_LISTITEMGEEKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_items_header, LAYOUT_LISTITEMGEEKLISTITEMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_items_item, LAYOUT_LISTITEMGEEKLISTITEMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_items_pager, LAYOUT_LISTITEMGEEKLISTITEMSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_message, LAYOUT_LISTITEMGEEKLISTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_list_pager, LAYOUT_LISTITEMGEEKLISTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_market, LAYOUT_LISTITEMGEEKMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_preview, LAYOUT_LISTITEMGEEKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_geek_preview_details, LAYOUT_LISTITEMGEEKPREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hidden_user, LAYOUT_LISTITEMHIDDENUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_list_item, LAYOUT_LISTITEMHOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_video, LAYOUT_LISTITEMHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_gallery_image, LAYOUT_LISTITEMIMAGEGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_label, LAYOUT_LISTITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_large_button, LAYOUT_LISTITEMLARGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_linked_item, LAYOUT_LISTITEMLINKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading_row, LAYOUT_LISTITEMLOADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_location_suggestion, LAYOUT_LISTITEMLOCATIONSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mini_image_current_view, LAYOUT_LISTITEMMINIIMAGECURRENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mini_image_spacer_view, LAYOUT_LISTITEMMINIIMAGESPACERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_mini_image_view, LAYOUT_LISTITEMMINIIMAGEVIEW);
    // list_item_play_log → 161, registered before list_item_player_detail (162) and
    // list_item_player_suggestion (163).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_play_log, LAYOUT_LISTITEMPLAYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_detail, LAYOUT_LISTITEMPLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_suggestion, LAYOUT_LISTITEMPLAYERSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_podcast, LAYOUT_LISTITEMPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poll_header, LAYOUT_LISTITEMPOLLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poll_header_centered, LAYOUT_LISTITEMPOLLHEADERCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poll_result, LAYOUT_LISTITEMPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poll_result_centered, LAYOUT_LISTITEMPOLLRESULTCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rating_comment, LAYOUT_LISTITEMRATINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recs_column, LAYOUT_LISTITEMRECSCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recs_item, LAYOUT_LISTITEMRECSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_review, LAYOUT_LISTITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_roll, LAYOUT_LISTITEMROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_roll_all, LAYOUT_LISTITEMROLLALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_recent_entity, LAYOUT_LISTITEMSEARCHRECENTENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_recent_game, LAYOUT_LISTITEMSEARCHRECENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_recent_property, LAYOUT_LISTITEMSEARCHRECENTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_recent_query, LAYOUT_LISTITEMSEARCHRECENTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_result, LAYOUT_LISTITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_section_header, LAYOUT_LISTITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_link_row, LAYOUT_LISTITEMSETTINGSLINKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_row, LAYOUT_LISTITEMSETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_sub_header, LAYOUT_LISTITEMSETTINGSSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_switch_row, LAYOUT_LISTITEMSETTINGSSWITCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_spotlight_video, LAYOUT_LISTITEMSPOTLIGHTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subforum, LAYOUT_LISTITEMSUBFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_date_header, LAYOUT_LISTITEMSUBSCRIPTIONDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_item, LAYOUT_LISTITEMSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_search_group, LAYOUT_LISTITEMSUBSCRIPTIONSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_search_item, LAYOUT_LISTITEMSUBSCRIPTIONSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_search_text, LAYOUT_LISTITEMSUBSCRIPTIONSEARCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tappable_user, LAYOUT_LISTITEMTAPPABLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_collection_item, LAYOUT_LISTITEMUSERCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_version, LAYOUT_LISTITEMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video, LAYOUT_LISTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_video_gallery_video, LAYOUT_LISTITEMVIDEOGALLERYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_web_link, LAYOUT_LISTITEMWEBLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_with_icon, LAYOUT_LISTITEMWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_with_image_icon, LAYOUT_LISTITEMWITHIMAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_with_small_image, LAYOUT_LISTITEMWITHSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.object_forum_header, LAYOUT_OBJECTFORUMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_detail_header, LAYOUT_PROPERTYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thumbs_and_tips_details_fragment, LAYOUT_THUMBSANDTIPSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_detail_header, LAYOUT_USERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_detail_microbadges, LAYOUT_USERDETAILMICROBADGES);
    // The last entry, 206; the table now holds exactly as many entries as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_detail_patron, LAYOUT_USERDETAILPATRON);
  }

  /**
   * Builds the binding for local ids 1 through 50. Each case accepts only the one tag its layout
   * is given and otherwise throws IllegalArgumentException. A view inflated from a different
   * layout, or one whose tag was replaced with setTag, fails here instead of being bound to the
   * wrong class. An id without a case falls through to the null at the end.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends here only ids with (id - 1) / 50 equal to 0.
    switch(localizedLayoutId) {
      // Case bodies are in braces so each is its own block. None falls through to the next, since
      // every path in a body ends in return or throw.
      case  LAYOUT_ARTICLEVIEWROLLS: {
        // equals is called on the literal, so it accepts any Object tag; a tag that is not a
        // String compares false and leads to the throw below. A null tag never arrives here
        // because getDataBinder rejects it first.
        if ("layout/article_view_rolls_0".equals(tag)) {
          // component and view are passed on unchanged. The binding is returned directly and
          // nothing here keeps a reference, so each call creates a new object.
          return new ArticleViewRollsBindingImpl(component, view);
        }
        // Concatenation prints the received tag with toString, so the message shows what the view
        // actually carried. For example, a view inflated from button_tip would report "Received:
        // layout/button_tip_0".
        throw new IllegalArgumentException("The tag for article_view_rolls is invalid. Received: " + tag);
      }
      // Local id 2. Every case repeats the same accept-or-throw pattern: the exact tag gives a new
      // binding, anything else gives IllegalArgumentException naming the expected layout.
      case  LAYOUT_BUTTONFAN: {
        if ("layout/button_fan_0".equals(tag)) {
          return new ButtonFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_fan is invalid. Received: " + tag);
      }
      // Id 3. The tag string here is the same key InnerLayoutIdLookup maps back to
      // R.layout.button_subscription_all, so getLayoutId and this check agree.
      case  LAYOUT_BUTTONSUBSCRIPTIONALL: {
        if ("layout/button_subscription_all_0".equals(tag)) {
          return new ButtonSubscriptionAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_subscription_all is invalid. Received: " + tag);
      }
      // Id 4. A view tagged for button_subscription_all (id 3) would fail this check even though
      // both layouts start with the same words.
      case  LAYOUT_BUTTONSUBSCRIPTIONTYPE: {
        if ("layout/button_subscription_type_0".equals(tag)) {
          return new ButtonSubscriptionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_subscription_type is invalid. Received: " + tag);
      }
      // Id 5, group 0.
      case  LAYOUT_BUTTONTHUMB: {
        if ("layout/button_thumb_0".equals(tag)) {
          return new ButtonThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_thumb is invalid. Received: " + tag);
      }
      // Id 6, the last of the button_* layouts.
      case  LAYOUT_BUTTONTIP: {
        if ("layout/button_tip_0".equals(tag)) {
          return new ButtonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_tip is invalid. Received: " + tag);
      }
      // Id 7. The two entity detail layouts, 7 and 8, are separate cases with separate tags.
      case  LAYOUT_ENTITYDETAILHEADER: {
        if ("layout/entity_detail_header_0".equals(tag)) {
          return new EntityDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entity_detail_header is invalid. Received: " + tag);
      }
      // Id 8, group 0.
      case  LAYOUT_ENTITYDETAILINFOBOXES: {
        if ("layout/entity_detail_info_boxes_0".equals(tag)) {
          return new EntityDetailInfoBoxesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entity_detail_info_boxes is invalid. Received: " + tag);
      }
      // Id 9.
      case  LAYOUT_ENTITYIMAGEVIEW: {
        if ("layout/entity_image_view_0".equals(tag)) {
          return new EntityImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entity_image_view is invalid. Received: " + tag);
      }
      // Id 10; (10 - 1) / 50 = 0.
      case  LAYOUT_EXPLOREITEMSPOTLIGHT: {
        if ("layout/explore_item_spotlight_0".equals(tag)) {
          return new ExploreItemSpotlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_item_spotlight is invalid. Received: " + tag);
      }
      // Id 11, the first fragment layout in this switch.
      case  LAYOUT_FRAGMENTAUTHENTICATION: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      // Id 12.
      case  LAYOUT_FRAGMENTBLOGS: {
        if ("layout/fragment_blogs_0".equals(tag)) {
          return new FragmentBlogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blogs is invalid. Received: " + tag);
      }
      // Ids 13 to 15 cover the three board game fragments, each with its own binding class.
      case  LAYOUT_FRAGMENTBOARDGAMECOMMENTS: {
        if ("layout/fragment_board_game_comments_0".equals(tag)) {
          return new FragmentBoardGameCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_game_comments is invalid. Received: " + tag);
      }
      // Id 14, group 0.
      case  LAYOUT_FRAGMENTBOARDGAMEDETAIL: {
        if ("layout/fragment_board_game_detail_0".equals(tag)) {
          return new FragmentBoardGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_game_detail is invalid. Received: " + tag);
      }
      // Id 15.
      case  LAYOUT_FRAGMENTBOARDGAMEFULLCREDITS: {
        if ("layout/fragment_board_game_full_credits_0".equals(tag)) {
          return new FragmentBoardGameFullCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board_game_full_credits is invalid. Received: " + tag);
      }
      // Id 16. The tag has to equal "layout/fragment_collection_0" exactly;
      // "layout/fragment_collection_search_0" belongs to the next case, id 17.
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      // Id 17.
      case  LAYOUT_FRAGMENTCOLLECTIONSEARCH: {
        if ("layout/fragment_collection_search_0".equals(tag)) {
          return new FragmentCollectionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_search is invalid. Received: " + tag);
      }
      // Id 18.
      case  LAYOUT_FRAGMENTCROWDFUNDLIST: {
        if ("layout/fragment_crowdfund_list_0".equals(tag)) {
          return new FragmentCrowdfundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crowdfund_list is invalid. Received: " + tag);
      }
      // Id 19.
      case  LAYOUT_FRAGMENTDASHBOARDMODULE: {
        if ("layout/fragment_dashboard_module_0".equals(tag)) {
          return new FragmentDashboardModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_module is invalid. Received: " + tag);
      }
      // Id 20; (20 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTEDITSUBSCRIPTION: {
        if ("layout/fragment_edit_subscription_0".equals(tag)) {
          return new FragmentEditSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_subscription is invalid. Received: " + tag);
      }
      // Id 21.
      case  LAYOUT_FRAGMENTENTITYDETAIL: {
        if ("layout/fragment_entity_detail_0".equals(tag)) {
          return new FragmentEntityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entity_detail is invalid. Received: " + tag);
      }
      // Id 22.
      case  LAYOUT_FRAGMENTFANITEMSLIST: {
        if ("layout/fragment_fan_items_list_0".equals(tag)) {
          return new FragmentFanItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fan_items_list is invalid. Received: " + tag);
      }
      // Id 23.
      case  LAYOUT_FRAGMENTFEATUREDVIDEOS: {
        if ("layout/fragment_featured_videos_0".equals(tag)) {
          return new FragmentFeaturedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_videos is invalid. Received: " + tag);
      }
      // Id 24 for fragment_file_page; fragment_files follows as 25, since '_' sorts before 's'.
      case  LAYOUT_FRAGMENTFILEPAGE: {
        if ("layout/fragment_file_page_0".equals(tag)) {
          return new FragmentFilePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_page is invalid. Received: " + tag);
      }
      // Id 25.
      case  LAYOUT_FRAGMENTFILES: {
        if ("layout/fragment_files_0".equals(tag)) {
          return new FragmentFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
      }
      // Ids 26 to 29 are the forum fragments.
      case  LAYOUT_FRAGMENTFORUMSEARCH: {
        if ("layout/fragment_forum_search_0".equals(tag)) {
          return new FragmentForumSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_search is invalid. Received: " + tag);
      }
      // Id 27. The tag ends in thread_0, not threads_0; the plural form belongs to id 28.
      case  LAYOUT_FRAGMENTFORUMTHREAD: {
        if ("layout/fragment_forum_thread_0".equals(tag)) {
          return new FragmentForumThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_thread is invalid. Received: " + tag);
      }
      // Id 28.
      case  LAYOUT_FRAGMENTFORUMTHREADS: {
        if ("layout/fragment_forum_threads_0".equals(tag)) {
          return new FragmentForumThreadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_threads is invalid. Received: " + tag);
      }
      // Id 29.
      case  LAYOUT_FRAGMENTFORUMS: {
        if ("layout/fragment_forums_0".equals(tag)) {
          return new FragmentForumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forums is invalid. Received: " + tag);
      }
      // Id 30; (30 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTGAMEGEEKLISTS: {
        if ("layout/fragment_game_geeklists_0".equals(tag)) {
          return new FragmentGameGeeklistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_geeklists is invalid. Received: " + tag);
      }
      // Id 31.
      case  LAYOUT_FRAGMENTGAMEGEEKLISTSOVERVIEW: {
        if ("layout/fragment_game_geeklists_overview_0".equals(tag)) {
          return new FragmentGameGeeklistsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_geeklists_overview is invalid. Received: " + tag);
      }
      // Id 32.
      case  LAYOUT_FRAGMENTGAMES: {
        if ("layout/fragment_games_0".equals(tag)) {
          return new FragmentGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
      }
      // Id 33.
      case  LAYOUT_FRAGMENTGAMESTOPLIST: {
        if ("layout/fragment_games_top_list_0".equals(tag)) {
          return new FragmentGamesTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_games_top_list is invalid. Received: " + tag);
      }
      // Id 34.
      case  LAYOUT_FRAGMENTGEEKBAY: {
        if ("layout/fragment_geek_bay_0".equals(tag)) {
          return new FragmentGeekBayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geek_bay is invalid. Received: " + tag);
      }
      // Id 35.
      case  LAYOUT_FRAGMENTGEEKLIST: {
        if ("layout/fragment_geek_list_0".equals(tag)) {
          return new FragmentGeekListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geek_list is invalid. Received: " + tag);
      }
      // Id 36.
      case  LAYOUT_FRAGMENTGEEKLISTITEMS: {
        if ("layout/fragment_geek_list_items_0".equals(tag)) {
          return new FragmentGeekListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geek_list_items is invalid. Received: " + tag);
      }
      // Id 37. From here the cases follow value order, so this one comes before
      // LAYOUT_FRAGMENTGEEKLISTS (39).
      case  LAYOUT_FRAGMENTGEEKMARKET: {
        if ("layout/fragment_geek_market_0".equals(tag)) {
          return new FragmentGeekMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geek_market is invalid. Received: " + tag);
      }
      // Id 38.
      case  LAYOUT_FRAGMENTGEEKPREVIEWS: {
        if ("layout/fragment_geek_previews_0".equals(tag)) {
          return new FragmentGeekPreviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geek_previews is invalid. Received: " + tag);
      }
      // Id 39, placed after 37 and 38 to keep value order in the switch; for Java the order of
      // case labels does not matter.
      case  LAYOUT_FRAGMENTGEEKLISTS: {
        if ("layout/fragment_geeklists_0".equals(tag)) {
          return new FragmentGeeklistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geeklists is invalid. Received: " + tag);
      }
      // Id 40; (40 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTHOMEVIDEOS: {
        if ("layout/fragment_home_videos_0".equals(tag)) {
          return new FragmentHomeVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_videos is invalid. Received: " + tag);
      }
      // Id 41.
      case  LAYOUT_FRAGMENTIMAGEGALLERY: {
        if ("layout/fragment_image_gallery_0".equals(tag)) {
          return new FragmentImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_gallery is invalid. Received: " + tag);
      }
      // Id 42.
      case  LAYOUT_FRAGMENTLINKEDITEMS: {
        if ("layout/fragment_linked_items_0".equals(tag)) {
          return new FragmentLinkedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_items is invalid. Received: " + tag);
      }
      // Id 43.
      case  LAYOUT_FRAGMENTLINKEDITEMSLIST: {
        if ("layout/fragment_linked_items_list_0".equals(tag)) {
          return new FragmentLinkedItemsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_items_list is invalid. Received: " + tag);
      }
      // Id 44.
      case  LAYOUT_FRAGMENTMYGEEK: {
        if ("layout/fragment_my_geek_0".equals(tag)) {
          return new FragmentMyGeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_geek is invalid. Received: " + tag);
      }
      // Id 45.
      case  LAYOUT_FRAGMENTPLAYLOGS: {
        if ("layout/fragment_play_logs_0".equals(tag)) {
          return new FragmentPlayLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_logs is invalid. Received: " + tag);
      }
      // Id 46.
      case  LAYOUT_FRAGMENTPODCASTS: {
        if ("layout/fragment_podcasts_0".equals(tag)) {
          return new FragmentPodcastsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcasts is invalid. Received: " + tag);
      }
      // Id 47, reached in the round-trip example traced at its constant.
      case  LAYOUT_FRAGMENTPOLL: {
        if ("layout/fragment_poll_0".equals(tag)) {
          return new FragmentPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll is invalid. Received: " + tag);
      }
      // Id 48.
      case  LAYOUT_FRAGMENTPOLLQUESTION: {
        if ("layout/fragment_poll_question_0".equals(tag)) {
          return new FragmentPollQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll_question is invalid. Received: " + tag);
      }
      // Id 49.
      case  LAYOUT_FRAGMENTPROPERTYDETAIL: {
        if ("layout/fragment_property_detail_0".equals(tag)) {
          return new FragmentPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_detail is invalid. Received: " + tag);
      }
      // Id 50, the last case of group 0: (50 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new FragmentReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
    }
    // An id that no case above lists gives null, which getDataBinder hands back to its caller
    // unchanged.
    return null;
  }

  /**
   * Builds the binding for local ids 51 through 100. It has the same contract as
   * internalGetViewDataBinding0: the exact tag gives a new binding, a different tag throws
   * IllegalArgumentException, and an id without a case gives null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends here only ids with (id - 1) / 50 equal to 1.
    switch(localizedLayoutId) {
      // Id 51, the first of group 1: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTROLLS: {
        if ("layout/fragment_rolls_0".equals(tag)) {
          return new FragmentRollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rolls is invalid. Received: " + tag);
      }
      // Id 52. The tag must be exactly "layout/fragment_settings_0"; views from the settings
      // subscreens carry longer tags and match the cases below.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Id 53.
      case  LAYOUT_FRAGMENTSETTINGSABOUT: {
        if ("layout/fragment_settings_about_0".equals(tag)) {
          return new FragmentSettingsAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_about is invalid. Received: " + tag);
      }
      // Id 54.
      case  LAYOUT_FRAGMENTSETTINGSACCOUNT: {
        if ("layout/fragment_settings_account_0".equals(tag)) {
          return new FragmentSettingsAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_account is invalid. Received: " + tag);
      }
      // Id 55.
      case  LAYOUT_FRAGMENTSETTINGSBACKBUTTONBEHAVIOR: {
        if ("layout/fragment_settings_back_button_behavior_0".equals(tag)) {
          return new FragmentSettingsBackButtonBehaviorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_back_button_behavior is invalid. Received: " + tag);
      }
      // Id 56.
      case  LAYOUT_FRAGMENTSETTINGSPLAYLOGGINGAPP: {
        if ("layout/fragment_settings_play_logging_app_0".equals(tag)) {
          return new FragmentSettingsPlayLoggingAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_play_logging_app is invalid. Received: " + tag);
      }
      // Id 57.
      case  LAYOUT_FRAGMENTSETTINGSTEXTSIZE: {
        if ("layout/fragment_settings_text_size_0".equals(tag)) {
          return new FragmentSettingsTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_text_size is invalid. Received: " + tag);
      }
      // Id 58.
      case  LAYOUT_FRAGMENTSUBFORUMS: {
        if ("layout/fragment_subforums_0".equals(tag)) {
          return new FragmentSubforumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subforums is invalid. Received: " + tag);
      }
      // Ids 59 to 61 are the subscription fragments.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONOVERVIEW: {
        if ("layout/fragment_subscription_overview_0".equals(tag)) {
          return new FragmentSubscriptionOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_overview is invalid. Received: " + tag);
      }
      // Id 60.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASE: {
        if ("layout/fragment_subscription_purchase_0".equals(tag)) {
          return new FragmentSubscriptionPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_purchase is invalid. Received: " + tag);
      }
      // Id 61.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONSEARCH: {
        if ("layout/fragment_subscription_search_0".equals(tag)) {
          return new FragmentSubscriptionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_search is invalid. Received: " + tag);
      }
      // Id 62.
      case  LAYOUT_FRAGMENTUSERCOLLECTION: {
        if ("layout/fragment_user_collection_0".equals(tag)) {
          return new FragmentUserCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collection is invalid. Received: " + tag);
      }
      // Id 63.
      case  LAYOUT_FRAGMENTUSERDETAIL: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      // Id 64.
      case  LAYOUT_FRAGMENTVERSIONS: {
        if ("layout/fragment_versions_0".equals(tag)) {
          return new FragmentVersionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_versions is invalid. Received: " + tag);
      }
      // Id 65. The tag must end in video_0; fragment_video_gallery (66) has its own case.
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      // Id 66.
      case  LAYOUT_FRAGMENTVIDEOGALLERY: {
        if ("layout/fragment_video_gallery_0".equals(tag)) {
          return new FragmentVideoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_gallery is invalid. Received: " + tag);
      }
      // Id 67, the last fragment_* case.
      case  LAYOUT_FRAGMENTWEBLINKS: {
        if ("layout/fragment_web_links_0".equals(tag)) {
          return new FragmentWebLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_links is invalid. Received: " + tag);
      }
      // Id 68, the first game_detail_* case; (68 - 1) / 50 = 1.
      case  LAYOUT_GAMEDETAILBUYCOPY: {
        if ("layout/game_detail_buycopy_0".equals(tag)) {
          return new GameDetailBuycopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_buycopy is invalid. Received: " + tag);
      }
      // Id 69.
      case  LAYOUT_GAMEDETAILCOMMUNITY: {
        if ("layout/game_detail_community_0".equals(tag)) {
          return new GameDetailCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_community is invalid. Received: " + tag);
      }
      // Id 70.
      case  LAYOUT_GAMEDETAILCREDITSSLIDER: {
        if ("layout/game_detail_credits_slider_0".equals(tag)) {
          return new GameDetailCreditsSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_credits_slider is invalid. Received: " + tag);
      }
      // Id 71.
      case  LAYOUT_GAMEDETAILHEADER: {
        if ("layout/game_detail_header_0".equals(tag)) {
          return new GameDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_header is invalid. Received: " + tag);
      }
      // Id 72.
      case  LAYOUT_GAMEDETAILIMAGESLIDER: {
        if ("layout/game_detail_image_slider_0".equals(tag)) {
          return new GameDetailImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_image_slider is invalid. Received: " + tag);
      }
      // Id 73. Its case precedes LAYOUT_GAMEDETAILINFOBOXES (75) here, following value order.
      case  LAYOUT_GAMEDETAILINFOBOXSTATS: {
        if ("layout/game_detail_info_box_stats_0".equals(tag)) {
          return new GameDetailInfoBoxStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_info_box_stats is invalid. Received: " + tag);
      }
      // Id 74.
      case  LAYOUT_GAMEDETAILINFOBOXTEXT: {
        if ("layout/game_detail_info_box_text_0".equals(tag)) {
          return new GameDetailInfoBoxTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_info_box_text is invalid. Received: " + tag);
      }
      // Id 75. The tag differs from the two cases above only after "info_box", so the exact equals
      // keeps the three apart.
      case  LAYOUT_GAMEDETAILINFOBOXES: {
        if ("layout/game_detail_info_boxes_0".equals(tag)) {
          return new GameDetailInfoBoxesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_info_boxes is invalid. Received: " + tag);
      }
      // Id 76.
      case  LAYOUT_GAMEDETAILLINKEDITEMS: {
        if ("layout/game_detail_linked_items_0".equals(tag)) {
          return new GameDetailLinkedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_linked_items is invalid. Received: " + tag);
      }
      // Id 77.
      case  LAYOUT_GAMEDETAILMOREOFTHISGAME: {
        if ("layout/game_detail_more_of_this_game_0".equals(tag)) {
          return new GameDetailMoreOfThisGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_more_of_this_game is invalid. Received: " + tag);
      }
      // Id 78.
      case  LAYOUT_GAMEDETAILNEWSANDLINKS: {
        if ("layout/game_detail_news_and_links_0".equals(tag)) {
          return new GameDetailNewsAndLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_news_and_links is invalid. Received: " + tag);
      }
      // Id 79.
      case  LAYOUT_GAMEDETAILOFFICIALLINKS: {
        if ("layout/game_detail_official_links_0".equals(tag)) {
          return new GameDetailOfficialLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_official_links is invalid. Received: " + tag);
      }
      // Id 80; (80 - 1) / 50 = 1.
      case  LAYOUT_GAMEDETAILRANKINGBAR: {
        if ("layout/game_detail_ranking_bar_0".equals(tag)) {
          return new GameDetailRankingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_ranking_bar is invalid. Received: " + tag);
      }
      // Id 81.
      case  LAYOUT_GAMEDETAILRECOMMENDATIONS: {
        if ("layout/game_detail_recommendations_0".equals(tag)) {
          return new GameDetailRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_recommendations is invalid. Received: " + tag);
      }
      // Id 82, the last game_detail_* case.
      case  LAYOUT_GAMEDETAILVIDEOSLIDER: {
        if ("layout/game_detail_video_slider_0".equals(tag)) {
          return new GameDetailVideoSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_video_slider is invalid. Received: " + tag);
      }
      // Id 83.
      case  LAYOUT_HEADERUSERDETAIL: {
        if ("layout/header_user_detail_0".equals(tag)) {
          return new HeaderUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_user_detail is invalid. Received: " + tag);
      }
      // Ids 84 to 91 are the home_* item layouts.
      case  LAYOUT_HOMECONTESTITEM: {
        if ("layout/home_contest_item_0".equals(tag)) {
          return new HomeContestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_contest_item is invalid. Received: " + tag);
      }
      // Id 85.
      case  LAYOUT_HOMECROWDFUNDITEM: {
        if ("layout/home_crowdfund_item_0".equals(tag)) {
          return new HomeCrowdfundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_crowdfund_item is invalid. Received: " + tag);
      }
      // Id 86.
      case  LAYOUT_HOMEFORUMREVIEWITEM: {
        if ("layout/home_forum_review_item_0".equals(tag)) {
          return new HomeForumReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_forum_review_item is invalid. Received: " + tag);
      }
      // Id 87 for the column layout; id 88 below is the item that shares the home_game_list
      // prefix.
      case  LAYOUT_HOMEGAMELISTCOLUMN: {
        if ("layout/home_game_list_column_0".equals(tag)) {
          return new HomeGameListColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_game_list_column is invalid. Received: " + tag);
      }
      // Id 88.
      case  LAYOUT_HOMEGAMELISTITEM: {
        if ("layout/home_game_list_item_0".equals(tag)) {
          return new HomeGameListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_game_list_item is invalid. Received: " + tag);
      }
      // Id 89.
      case  LAYOUT_HOMEGEEKLISTITEM: {
        if ("layout/home_geek_list_item_0".equals(tag)) {
          return new HomeGeekListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_geek_list_item is invalid. Received: " + tag);
      }
      // Id 90; (90 - 1) / 50 = 1.
      case  LAYOUT_HOMEHEROITEM: {
        if ("layout/home_hero_item_0".equals(tag)) {
          return new HomeHeroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hero_item is invalid. Received: " + tag);
      }
      // Id 91.
      case  LAYOUT_HOMEHOTNESSITEM: {
        if ("layout/home_hotness_item_0".equals(tag)) {
          return new HomeHotnessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_hotness_item is invalid. Received: " + tag);
      }
      // Id 92.
      case  LAYOUT_IMAGEVIEWEROVERLAY: {
        if ("layout/image_viewer_overlay_0".equals(tag)) {
          return new ImageViewerOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_viewer_overlay is invalid. Received: " + tag);
      }
      // Id 93.
      case  LAYOUT_LICENSEVIEW: {
        if ("layout/license_view_0".equals(tag)) {
          return new LicenseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_view is invalid. Received: " + tag);
      }
      // Id 94.
      case  LAYOUT_LISTFEATUREDVIDEOLISTITEM: {
        if ("layout/list_featured_video_list_item_0".equals(tag)) {
          return new ListFeaturedVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_featured_video_list_item is invalid. Received: " + tag);
      }
      // Ids 95 to 97 are the three ad list items, each with its own tag and binding class.
      case  LAYOUT_LISTITEMADAFFILIATE: {
        if ("layout/list_item_ad_affiliate_0".equals(tag)) {
          return new ListItemAdAffiliateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ad_affiliate is invalid. Received: " + tag);
      }
      // Id 96.
      case  LAYOUT_LISTITEMADAMAZON: {
        if ("layout/list_item_ad_amazon_0".equals(tag)) {
          return new ListItemAdAmazonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ad_amazon is invalid. Received: " + tag);
      }
      // Id 97.
      case  LAYOUT_LISTITEMADSUGGESTEDRETAIL: {
        if ("layout/list_item_ad_suggested_retail_0".equals(tag)) {
          return new ListItemAdSuggestedRetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ad_suggested_retail is invalid. Received: " + tag);
      }
      // Id 98.
      case  LAYOUT_LISTITEMBLOGPOST: {
        if ("layout/list_item_blog_post_0".equals(tag)) {
          return new ListItemBlogPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blog_post is invalid. Received: " + tag);
      }
      // Id 99. Only "layout/list_item_button_0" matches; the progress and subtext variants have
      // their own cases.
      case  LAYOUT_LISTITEMBUTTON: {
        if ("layout/list_item_button_0".equals(tag)) {
          return new ListItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_button is invalid. Received: " + tag);
      }
      // Id 100, the last case of group 1: (100 - 1) / 50 = 1.
      case  LAYOUT_LISTITEMBUTTONPROGRESS: {
        if ("layout/list_item_button_progress_0".equals(tag)) {
          return new ListItemButtonProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_button_progress is invalid. Received: " + tag);
      }
    }
    // An id that no case above lists gives null, which getDataBinder returns unchanged.
    return null;
  }

  /**
   * Builds the binding for local ids 101 through 150, with the same tag check and exception as the
   * other group methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends here only ids with (id - 1) / 50 equal to 2.
    switch(localizedLayoutId) {
      // Id 101, the first of group 2; its sibling list_item_button_progress (100) is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_LISTITEMBUTTONSUBTEXT: {
        if ("layout/list_item_button_subtext_0".equals(tag)) {
          return new ListItemButtonSubtextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_button_subtext is invalid. Received: " + tag);
      }
      // Id 102.
      case  LAYOUT_LISTITEMCOLLECTIONITEM: {
        if ("layout/list_item_collection_item_0".equals(tag)) {
          return new ListItemCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collection_item is invalid. Received: " + tag);
      }
      // Id 103.
      case  LAYOUT_LISTITEMCROWDFUNDITEM: {
        if ("layout/list_item_crowdfund_item_0".equals(tag)) {
          return new ListItemCrowdfundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_crowdfund_item is invalid. Received: " + tag);
      }
      // Ids 104 to 107 are the dashboard list items.
      case  LAYOUT_LISTITEMDASHBOARD: {
        if ("layout/list_item_dashboard_0".equals(tag)) {
          return new ListItemDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dashboard is invalid. Received: " + tag);
      }
      // Id 105.
      case  LAYOUT_LISTITEMDASHBOARDHEADER: {
        if ("layout/list_item_dashboard_header_0".equals(tag)) {
          return new ListItemDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dashboard_header is invalid. Received: " + tag);
      }
      // Id 106.
      case  LAYOUT_LISTITEMDASHBOARDITEMBUTTON: {
        if ("layout/list_item_dashboard_item_button_0".equals(tag)) {
          return new ListItemDashboardItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dashboard_item_button is invalid. Received: " + tag);
      }
      // Id 107.
      case  LAYOUT_LISTITEMDASHBOARDLISTHEADER: {
        if ("layout/list_item_dashboard_list_header_0".equals(tag)) {
          return new ListItemDashboardListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dashboard_list_header is invalid. Received: " + tag);
      }
      // Id 108.
      case  LAYOUT_LISTITEMDATAROW: {
        if ("layout/list_item_data_row_0".equals(tag)) {
          return new ListItemDataRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_data_row is invalid. Received: " + tag);
      }
      // Id 109.
      case  LAYOUT_LISTITEMDETAILSEARCHRESULT: {
        if ("layout/list_item_detail_search_result_0".equals(tag)) {
          return new ListItemDetailSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_search_result is invalid. Received: " + tag);
      }
      // Id 110; (110 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMEDITDASHBOARDITEM: {
        if ("layout/list_item_edit_dashboard_item_0".equals(tag)) {
          return new ListItemEditDashboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_dashboard_item is invalid. Received: " + tag);
      }
      // Id 111.
      case  LAYOUT_LISTITEMEDITSUBSCRIPTION: {
        if ("layout/list_item_edit_subscription_0".equals(tag)) {
          return new ListItemEditSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_edit_subscription is invalid. Received: " + tag);
      }
      // Id 112. "layout/list_item_entity_0" alone matches; the link-row and row variants follow as
      // 113 and 114.
      case  LAYOUT_LISTITEMENTITY: {
        if ("layout/list_item_entity_0".equals(tag)) {
          return new ListItemEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entity is invalid. Received: " + tag);
      }
      // Id 113.
      case  LAYOUT_LISTITEMENTITYLINKROW: {
        if ("layout/list_item_entity_link_row_0".equals(tag)) {
          return new ListItemEntityLinkRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entity_link_row is invalid. Received: " + tag);
      }
      // Id 114.
      case  LAYOUT_LISTITEMENTITYROW: {
        if ("layout/list_item_entity_row_0".equals(tag)) {
          return new ListItemEntityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entity_row is invalid. Received: " + tag);
      }
      // Id 115.
      case  LAYOUT_LISTITEMFEATUREDVIDEO: {
        if ("layout/list_item_featured_video_0".equals(tag)) {
          return new ListItemFeaturedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_featured_video is invalid. Received: " + tag);
      }
      // Id 116.
      case  LAYOUT_LISTITEMFILE: {
        if ("layout/list_item_file_0".equals(tag)) {
          return new ListItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_file is invalid. Received: " + tag);
      }
      // Id 117.
      case  LAYOUT_LISTITEMFILEPAGE: {
        if ("layout/list_item_file_page_0".equals(tag)) {
          return new ListItemFilePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_file_page is invalid. Received: " + tag);
      }
      // Ids 118 to 127 are the forum list items.
      case  LAYOUT_LISTITEMFORUMARTICLE: {
        if ("layout/list_item_forum_article_0".equals(tag)) {
          return new ListItemForumArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_article is invalid. Received: " + tag);
      }
      // Id 119.
      case  LAYOUT_LISTITEMFORUMHEADER: {
        if ("layout/list_item_forum_header_0".equals(tag)) {
          return new ListItemForumHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_header is invalid. Received: " + tag);
      }
      // Id 120; (120 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMFORUMINSETROW: {
        if ("layout/list_item_forum_inset_row_0".equals(tag)) {
          return new ListItemForumInsetRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_inset_row is invalid. Received: " + tag);
      }
      // Id 121.
      case  LAYOUT_LISTITEMFORUMROW: {
        if ("layout/list_item_forum_row_0".equals(tag)) {
          return new ListItemForumRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_row is invalid. Received: " + tag);
      }
      // Id 122.
      case  LAYOUT_LISTITEMFORUMSEARCHRESULT: {
        if ("layout/list_item_forum_search_result_0".equals(tag)) {
          return new ListItemForumSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_search_result is invalid. Received: " + tag);
      }
      // Id 123.
      case  LAYOUT_LISTITEMFORUMTHREAD: {
        if ("layout/list_item_forum_thread_0".equals(tag)) {
          return new ListItemForumThreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_thread is invalid. Received: " + tag);
      }
      // Id 124. thread_header and threads_header (126) differ by one letter, and the exact
      // comparison keeps them apart.
      case  LAYOUT_LISTITEMFORUMTHREADHEADER: {
        if ("layout/list_item_forum_thread_header_0".equals(tag)) {
          return new ListItemForumThreadHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_thread_header is invalid. Received: " + tag);
      }
      // Id 125.
      case  LAYOUT_LISTITEMFORUMTHREADMESSAGE: {
        if ("layout/list_item_forum_thread_message_0".equals(tag)) {
          return new ListItemForumThreadMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_thread_message is invalid. Received: " + tag);
      }
      // Id 126.
      case  LAYOUT_LISTITEMFORUMTHREADSHEADER: {
        if ("layout/list_item_forum_threads_header_0".equals(tag)) {
          return new ListItemForumThreadsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_threads_header is invalid. Received: " + tag);
      }
      // Id 127.
      case  LAYOUT_LISTITEMFORUMTHREADSPAGER: {
        if ("layout/list_item_forum_threads_pager_0".equals(tag)) {
          return new ListItemForumThreadsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_forum_threads_pager is invalid. Received: " + tag);
      }
      // Id 128.
      case  LAYOUT_LISTITEMGAME: {
        if ("layout/list_item_game_0".equals(tag)) {
          return new ListItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_game is invalid. Received: " + tag);
      }
      // Id 129.
      case  LAYOUT_LISTITEMGAMEGEEKLIST: {
        if ("layout/list_item_game_geek_list_0".equals(tag)) {
          return new ListItemGameGeekListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_game_geek_list is invalid. Received: " + tag);
      }
      // Id 130; (130 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMGAMEGEEKLISTDETAIL: {
        if ("layout/list_item_game_geek_list_detail_0".equals(tag)) {
          return new ListItemGameGeekListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_game_geek_list_detail is invalid. Received: " + tag);
      }
      // Id 131.
      case  LAYOUT_LISTITEMGAMEGEEKLISTITEMIMAGE: {
        if ("layout/list_item_game_geek_list_item_image_0".equals(tag)) {
          return new ListItemGameGeekListItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_game_geek_list_item_image is invalid. Received: " + tag);
      }
      // Id 132.
      case  LAYOUT_LISTITEMGEEKBAY: {
        if ("layout/list_item_geek_bay_0".equals(tag)) {
          return new ListItemGeekBayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_bay is invalid. Received: " + tag);
      }
      // Ids 133 to 143 share the list_item_geek_list prefix; each has its own tag and binding
      // class.
      case  LAYOUT_LISTITEMGEEKLIST: {
        if ("layout/list_item_geek_list_0".equals(tag)) {
          return new ListItemGeekListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list is invalid. Received: " + tag);
      }
      // Id 134.
      case  LAYOUT_LISTITEMGEEKLISTACTIONS: {
        if ("layout/list_item_geek_list_actions_0".equals(tag)) {
          return new ListItemGeekListActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_actions is invalid. Received: " + tag);
      }
      // Id 135.
      case  LAYOUT_LISTITEMGEEKLISTCOMMENTS: {
        if ("layout/list_item_geek_list_comments_0".equals(tag)) {
          return new ListItemGeekListCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_comments is invalid. Received: " + tag);
      }
      // Id 136.
      case  LAYOUT_LISTITEMGEEKLISTDETAILS: {
        if ("layout/list_item_geek_list_details_0".equals(tag)) {
          return new ListItemGeekListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_details is invalid. Received: " + tag);
      }
      // Id 137.
      case  LAYOUT_LISTITEMGEEKLISTHEADER: {
        if ("layout/list_item_geek_list_header_0".equals(tag)) {
          return new ListItemGeekListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_header is invalid. Received: " + tag);
      }
      // Id 138. The tag ends in list_item_0, while the items_* layouts (139 to 141) continue with
      // an 's' before the suffix.
      case  LAYOUT_LISTITEMGEEKLISTITEM: {
        if ("layout/list_item_geek_list_item_0".equals(tag)) {
          return new ListItemGeekListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_item is invalid. Received: " + tag);
      }
      // Id 139.
      case  LAYOUT_LISTITEMGEEKLISTITEMSHEADER: {
        if ("layout/list_item_geek_list_items_header_0".equals(tag)) {
          return new ListItemGeekListItemsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_items_header is invalid. Received: " + tag);
      }
      // Id 140; (140 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMGEEKLISTITEMSITEM: {
        if ("layout/list_item_geek_list_items_item_0".equals(tag)) {
          return new ListItemGeekListItemsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_items_item is invalid. Received: " + tag);
      }
      // Id 141.
      case  LAYOUT_LISTITEMGEEKLISTITEMSPAGER: {
        if ("layout/list_item_geek_list_items_pager_0".equals(tag)) {
          return new ListItemGeekListItemsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_items_pager is invalid. Received: " + tag);
      }
      // Id 142.
      case  LAYOUT_LISTITEMGEEKLISTMESSAGE: {
        if ("layout/list_item_geek_list_message_0".equals(tag)) {
          return new ListItemGeekListMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_message is invalid. Received: " + tag);
      }
      // Id 143.
      case  LAYOUT_LISTITEMGEEKLISTPAGER: {
        if ("layout/list_item_geek_list_pager_0".equals(tag)) {
          return new ListItemGeekListPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_list_pager is invalid. Received: " + tag);
      }
      // Id 144.
      case  LAYOUT_LISTITEMGEEKMARKET: {
        if ("layout/list_item_geek_market_0".equals(tag)) {
          return new ListItemGeekMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_market is invalid. Received: " + tag);
      }
      // Id 145.
      case  LAYOUT_LISTITEMGEEKPREVIEW: {
        if ("layout/list_item_geek_preview_0".equals(tag)) {
          return new ListItemGeekPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_preview is invalid. Received: " + tag);
      }
      // Id 146.
      case  LAYOUT_LISTITEMGEEKPREVIEWDETAILS: {
        if ("layout/list_item_geek_preview_details_0".equals(tag)) {
          return new ListItemGeekPreviewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_geek_preview_details is invalid. Received: " + tag);
      }
      // Id 147.
      case  LAYOUT_LISTITEMHEADER: {
        if ("layout/list_item_header_0".equals(tag)) {
          return new ListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      // Id 148.
      case  LAYOUT_LISTITEMHIDDENUSER: {
        if ("layout/list_item_hidden_user_0".equals(tag)) {
          return new ListItemHiddenUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hidden_user is invalid. Received: " + tag);
      }
      // Id 149.
      case  LAYOUT_LISTITEMHOMELISTITEM: {
        if ("layout/list_item_home_list_item_0".equals(tag)) {
          return new ListItemHomeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_list_item is invalid. Received: " + tag);
      }
      // Id 150, the last case of group 2: (150 - 1) / 50 = 2.
      case  LAYOUT_LISTITEMHOMEVIDEO: {
        if ("layout/list_item_home_video_0".equals(tag)) {
          return new ListItemHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_video is invalid. Received: " + tag);
      }
    }
    // An id that no case above lists gives null.
    return null;
  }

  /**
   * Builds the binding for local ids 151 through 200, with the same tag check and exception as the
   * other group methods.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends here only ids with (id - 1) / 50 equal to 3.
    switch(localizedLayoutId) {
      // Id 151, the first of group 3: (151 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMIMAGE: {
        if ("layout/list_item_image_0".equals(tag)) {
          return new ListItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
      }
      // Id 152.
      case  LAYOUT_LISTITEMIMAGEGALLERYIMAGE: {
        if ("layout/list_item_image_gallery_image_0".equals(tag)) {
          return new ListItemImageGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_gallery_image is invalid. Received: " + tag);
      }
      // Id 153.
      case  LAYOUT_LISTITEMLABEL: {
        if ("layout/list_item_label_0".equals(tag)) {
          return new ListItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_label is invalid. Received: " + tag);
      }
      // Id 154.
      case  LAYOUT_LISTITEMLARGEBUTTON: {
        if ("layout/list_item_large_button_0".equals(tag)) {
          return new ListItemLargeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_large_button is invalid. Received: " + tag);
      }
      // Id 155.
      case  LAYOUT_LISTITEMLINKEDITEM: {
        if ("layout/list_item_linked_item_0".equals(tag)) {
          return new ListItemLinkedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_linked_item is invalid. Received: " + tag);
      }
      // Id 156.
      case  LAYOUT_LISTITEMLOADINGROW: {
        if ("layout/list_item_loading_row_0".equals(tag)) {
          return new ListItemLoadingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loading_row is invalid. Received: " + tag);
      }
      // Id 157.
      case  LAYOUT_LISTITEMLOCATIONSUGGESTION: {
        if ("layout/list_item_location_suggestion_0".equals(tag)) {
          return new ListItemLocationSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_location_suggestion is invalid. Received: " + tag);
      }
      // Ids 158 to 160 are the three mini image layouts.
      case  LAYOUT_LISTITEMMINIIMAGECURRENTVIEW: {
        if ("layout/list_item_mini_image_current_view_0".equals(tag)) {
          return new ListItemMiniImageCurrentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mini_image_current_view is invalid. Received: " + tag);
      }
      // Id 159.
      case  LAYOUT_LISTITEMMINIIMAGESPACERVIEW: {
        if ("layout/list_item_mini_image_spacer_view_0".equals(tag)) {
          return new ListItemMiniImageSpacerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mini_image_spacer_view is invalid. Received: " + tag);
      }
      // Id 160; (160 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMMINIIMAGEVIEW: {
        if ("layout/list_item_mini_image_view_0".equals(tag)) {
          return new ListItemMiniImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_mini_image_view is invalid. Received: " + tag);
      }
      // Id 161, listed before 162 and 163 in value order even though its constant is declared
      // after theirs.
      case  LAYOUT_LISTITEMPLAYLOG: {
        if ("layout/list_item_play_log_0".equals(tag)) {
          return new ListItemPlayLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_play_log is invalid. Received: " + tag);
      }
      // Id 162.
      case  LAYOUT_LISTITEMPLAYERDETAIL: {
        if ("layout/list_item_player_detail_0".equals(tag)) {
          return new ListItemPlayerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_detail is invalid. Received: " + tag);
      }
      // Id 163.
      case  LAYOUT_LISTITEMPLAYERSUGGESTION: {
        if ("layout/list_item_player_suggestion_0".equals(tag)) {
          return new ListItemPlayerSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_suggestion is invalid. Received: " + tag);
      }
      // Id 164.
      case  LAYOUT_LISTITEMPODCAST: {
        if ("layout/list_item_podcast_0".equals(tag)) {
          return new ListItemPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_podcast is invalid. Received: " + tag);
      }
      // Ids 165 to 168 are the poll items; each centered variant has its own tag.
      case  LAYOUT_LISTITEMPOLLHEADER: {
        if ("layout/list_item_poll_header_0".equals(tag)) {
          return new ListItemPollHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poll_header is invalid. Received: " + tag);
      }
      // Id 166.
      case  LAYOUT_LISTITEMPOLLHEADERCENTERED: {
        if ("layout/list_item_poll_header_centered_0".equals(tag)) {
          return new ListItemPollHeaderCenteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poll_header_centered is invalid. Received: " + tag);
      }
      // Id 167.
      case  LAYOUT_LISTITEMPOLLRESULT: {
        if ("layout/list_item_poll_result_0".equals(tag)) {
          return new ListItemPollResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poll_result is invalid. Received: " + tag);
      }
      // Id 168.
      case  LAYOUT_LISTITEMPOLLRESULTCENTERED: {
        if ("layout/list_item_poll_result_centered_0".equals(tag)) {
          return new ListItemPollResultCenteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poll_result_centered is invalid. Received: " + tag);
      }
      // Id 169.
      case  LAYOUT_LISTITEMRATINGCOMMENT: {
        if ("layout/list_item_rating_comment_0".equals(tag)) {
          return new ListItemRatingCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rating_comment is invalid. Received: " + tag);
      }
      // Id 170; (170 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMRECSCOLUMN: {
        if ("layout/list_item_recs_column_0".equals(tag)) {
          return new ListItemRecsColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recs_column is invalid. Received: " + tag);
      }
      // Id 171.
      case  LAYOUT_LISTITEMRECSITEM: {
        if ("layout/list_item_recs_item_0".equals(tag)) {
          return new ListItemRecsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recs_item is invalid. Received: " + tag);
      }
      // Id 172.
      case  LAYOUT_LISTITEMREVIEW: {
        if ("layout/list_item_review_0".equals(tag)) {
          return new ListItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review is invalid. Received: " + tag);
      }
      // Id 173, the id traced in getDataBinder's example.
      case  LAYOUT_LISTITEMROLL: {
        if ("layout/list_item_roll_0".equals(tag)) {
          return new ListItemRollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_roll is invalid. Received: " + tag);
      }
      // Id 174.
      case  LAYOUT_LISTITEMROLLALL: {
        if ("layout/list_item_roll_all_0".equals(tag)) {
          return new ListItemRollAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_roll_all is invalid. Received: " + tag);
      }
      // Ids 175 to 178 are the recent-search items.
      case  LAYOUT_LISTITEMSEARCHRECENTENTITY: {
        if ("layout/list_item_search_recent_entity_0".equals(tag)) {
          return new ListItemSearchRecentEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_recent_entity is invalid. Received: " + tag);
      }
      // Id 176.
      case  LAYOUT_LISTITEMSEARCHRECENTGAME: {
        if ("layout/list_item_search_recent_game_0".equals(tag)) {
          return new ListItemSearchRecentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_recent_game is invalid. Received: " + tag);
      }
      // Id 177.
      case  LAYOUT_LISTITEMSEARCHRECENTPROPERTY: {
        if ("layout/list_item_search_recent_property_0".equals(tag)) {
          return new ListItemSearchRecentPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_recent_property is invalid. Received: " + tag);
      }
      // Id 178.
      case  LAYOUT_LISTITEMSEARCHRECENTQUERY: {
        if ("layout/list_item_search_recent_query_0".equals(tag)) {
          return new ListItemSearchRecentQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_recent_query is invalid. Received: " + tag);
      }
      // Id 179.
      case  LAYOUT_LISTITEMSEARCHRESULT: {
        if ("layout/list_item_search_result_0".equals(tag)) {
          return new ListItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result is invalid. Received: " + tag);
      }
      // Id 180; (180 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMSECTIONHEADER: {
        if ("layout/list_item_section_header_0".equals(tag)) {
          return new ListItemSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_header is invalid. Received: " + tag);
      }
      // Ids 181 to 184 are the settings list items.
      case  LAYOUT_LISTITEMSETTINGSLINKROW: {
        if ("layout/list_item_settings_link_row_0".equals(tag)) {
          return new ListItemSettingsLinkRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_link_row is invalid. Received: " + tag);
      }
      // Id 182.
      case  LAYOUT_LISTITEMSETTINGSROW: {
        if ("layout/list_item_settings_row_0".equals(tag)) {
          return new ListItemSettingsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_row is invalid. Received: " + tag);
      }
      // Id 183.
      case  LAYOUT_LISTITEMSETTINGSSUBHEADER: {
        if ("layout/list_item_settings_sub_header_0".equals(tag)) {
          return new ListItemSettingsSubHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_sub_header is invalid. Received: " + tag);
      }
      // Id 184.
      case  LAYOUT_LISTITEMSETTINGSSWITCHROW: {
        if ("layout/list_item_settings_switch_row_0".equals(tag)) {
          return new ListItemSettingsSwitchRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_switch_row is invalid. Received: " + tag);
      }
      // Id 185.
      case  LAYOUT_LISTITEMSPOTLIGHTVIDEO: {
        if ("layout/list_item_spotlight_video_0".equals(tag)) {
          return new ListItemSpotlightVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spotlight_video is invalid. Received: " + tag);
      }
      // Id 186.
      case  LAYOUT_LISTITEMSUBFORUM: {
        if ("layout/list_item_subforum_0".equals(tag)) {
          return new ListItemSubforumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subforum is invalid. Received: " + tag);
      }
      // Ids 187 to 191 are the subscription list items.
      case  LAYOUT_LISTITEMSUBSCRIPTIONDATEHEADER: {
        if ("layout/list_item_subscription_date_header_0".equals(tag)) {
          return new ListItemSubscriptionDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_date_header is invalid. Received: " + tag);
      }
      // Id 188.
      case  LAYOUT_LISTITEMSUBSCRIPTIONITEM: {
        if ("layout/list_item_subscription_item_0".equals(tag)) {
          return new ListItemSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_item is invalid. Received: " + tag);
      }
      // Id 189.
      case  LAYOUT_LISTITEMSUBSCRIPTIONSEARCHGROUP: {
        if ("layout/list_item_subscription_search_group_0".equals(tag)) {
          return new ListItemSubscriptionSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_search_group is invalid. Received: " + tag);
      }
      // Id 190; (190 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMSUBSCRIPTIONSEARCHITEM: {
        if ("layout/list_item_subscription_search_item_0".equals(tag)) {
          return new ListItemSubscriptionSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_search_item is invalid. Received: " + tag);
      }
      // Id 191.
      case  LAYOUT_LISTITEMSUBSCRIPTIONSEARCHTEXT: {
        if ("layout/list_item_subscription_search_text_0".equals(tag)) {
          return new ListItemSubscriptionSearchTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_search_text is invalid. Received: " + tag);
      }
      // Id 192.
      case  LAYOUT_LISTITEMTAPPABLEUSER: {
        if ("layout/list_item_tappable_user_0".equals(tag)) {
          return new ListItemTappableUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tappable_user is invalid. Received: " + tag);
      }
      // Id 193.
      case  LAYOUT_LISTITEMUSERCOLLECTIONITEM: {
        if ("layout/list_item_user_collection_item_0".equals(tag)) {
          return new ListItemUserCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_collection_item is invalid. Received: " + tag);
      }
      // Id 194.
      case  LAYOUT_LISTITEMVERSION: {
        if ("layout/list_item_version_0".equals(tag)) {
          return new ListItemVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_version is invalid. Received: " + tag);
      }
      // Id 195. Only "layout/list_item_video_0" matches; list_item_video_gallery_video (196) has
      // its own case.
      case  LAYOUT_LISTITEMVIDEO: {
        if ("layout/list_item_video_0".equals(tag)) {
          return new ListItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video is invalid. Received: " + tag);
      }
      // Id 196.
      case  LAYOUT_LISTITEMVIDEOGALLERYVIDEO: {
        if ("layout/list_item_video_gallery_video_0".equals(tag)) {
          return new ListItemVideoGalleryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_gallery_video is invalid. Received: " + tag);
      }
      // Id 197.
      case  LAYOUT_LISTITEMWEBLINK: {
        if ("layout/list_item_web_link_0".equals(tag)) {
          return new ListItemWebLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_web_link is invalid. Received: " + tag);
      }
      // Ids 198 to 200 are the list items with icons or images.
      case  LAYOUT_LISTITEMWITHICON: {
        if ("layout/list_item_with_icon_0".equals(tag)) {
          return new ListItemWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_with_icon is invalid. Received: " + tag);
      }
      // Id 199.
      case  LAYOUT_LISTITEMWITHIMAGEICON: {
        if ("layout/list_item_with_image_icon_0".equals(tag)) {
          return new ListItemWithImageIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_with_image_icon is invalid. Received: " + tag);
      }
      // Id 200, the last case of group 3: (200 - 1) / 50 = 3.
      case  LAYOUT_LISTITEMWITHSMALLIMAGE: {
        if ("layout/list_item_with_small_image_0".equals(tag)) {
          return new ListItemWithSmallImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_with_small_image is invalid. Received: " + tag);
      }
    }
    // An id that no case above lists gives null.
    return null;
  }

  /**
   * Builds the binding for local ids 201 through 206, the last six layouts. Same contract as the
   * other group methods.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends here only ids with (id - 1) / 50 equal to 4.
    switch(localizedLayoutId) {
      // Id 201: (201 - 1) / 50 = 4.
      case  LAYOUT_OBJECTFORUMHEADER: {
        if ("layout/object_forum_header_0".equals(tag)) {
          return new ObjectForumHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for object_forum_header is invalid. Received: " + tag);
      }
      // Id 202.
      case  LAYOUT_PROPERTYDETAILHEADER: {
        if ("layout/property_detail_header_0".equals(tag)) {
          return new PropertyDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_detail_header is invalid. Received: " + tag);
      }
      // Id 203.
      case  LAYOUT_THUMBSANDTIPSDETAILSFRAGMENT: {
        if ("layout/thumbs_and_tips_details_fragment_0".equals(tag)) {
          return new ThumbsAndTipsDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thumbs_and_tips_details_fragment is invalid. Received: " + tag);
      }
      // Id 204.
      case  LAYOUT_USERDETAILHEADER: {
        if ("layout/user_detail_header_0".equals(tag)) {
          return new UserDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_header is invalid. Received: " + tag);
      }
      // Id 205.
      case  LAYOUT_USERDETAILMICROBADGES: {
        if ("layout/user_detail_microbadges_0".equals(tag)) {
          return new UserDetailMicrobadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_microbadges is invalid. Received: " + tag);
      }
      // Id 206, the highest local id.
      case  LAYOUT_USERDETAILPATRON: {
        if ("layout/user_detail_patron_0".equals(tag)) {
          return new UserDetailPatronBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_detail_patron is invalid. Received: " + tag);
      }
    }
    // An id that no case above lists gives null.
    return null;
  }

  /**
   * Returns a binding for one root view inflated from layoutId, or null when layoutId is not one
   * of the 206 layouts registered here. The view must carry a tag: a null tag throws
   * RuntimeException here, and a wrong tag throws IllegalArgumentException in the group method.
   * Example: R.layout.list_item_roll → local id 173 → (173 - 1) / 50 = 3 →
   * internalGetViewDataBinding3, which requires the tag "layout/list_item_roll_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id with no entry, for instance a layout without
    // data binding, and the next test treats that as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids run from 1 to 206, so a value above 0 means the layout is known. The tag is read only
    // for known layouts, so an unknown one returns null even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the group method, which compares it without reading it
      // again.
      final Object tag = view.getTag();
      // Checked once here, so the group methods only have to tell a right tag from a wrong one. A
      // missing tag gets this RuntimeException instead of their IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 to keep each lookup method small
      int bindingComponentIndex = (localizedLayoutId - 1) / 50;
      // Example: local id 100 gives 99 / 50 = 1 and local id 101 gives 100 / 50 = 2. Indexes 0 to
      // 4 cover ids 1 to 250; with 206 layouts, index 4 holds only ids 201 to 206.
      switch(bindingComponentIndex) {
        // Ids 1 to 50: article_view_rolls through fragment_reviews.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: fragment_rolls through list_item_button_progress.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150: list_item_button_subtext through list_item_home_video.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200: list_item_image through list_item_with_small_image.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 206: object_forum_header through user_detail_patron.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null for a null or empty array,
   * requires a tag on the first view when the layout is known, and otherwise also returns null: no
   * layout in this table gets a binding built from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that views[0] below cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same membership test as the single-view overload: a 0 from the lookup means the layout
    // is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Maps a tag string back to a resource id. For example, "layout/fragment_poll_0" gives
   * R.layout.fragment_poll, which INTERNAL_LAYOUT_ID_LOOKUP maps to local id 47. Returns 0 for a
   * null or unknown tag, the same "none" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but returning early gives 0 without touching
    // InnerLayoutIdLookup, so a null tag does not cause that nested class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // static block and fills all 206 entries; later calls reuse the filled map. The JVM runs that
    // initializer only once, even when several threads reach this line at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values, so an absent key returns null. That null is turned into 0
    // here before unboxing; unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name, for example 199 → "title" and 0 → "_all". Ids
   * outside 0 to 217 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initializes InnerBrLookup and builds its 218 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name goes back as stored, and may be null; callers have to handle a missing id
    // themselves.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. There is exactly one, the mapper of the
   * data binding library's base adapters module. Each call creates a new list and a new mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one; importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for bindable properties. Because it is a separate nested class, the
   * table is built only when convertBrIdToString first reads sKeys, so getDataBinder never pays
   * for it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 218 equals the number of keys, 0 through 217, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(218);

    static {
      // Id 0 is "_all". From id 1 on, the names are listed in character-code order, each id one
      // above the previous.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeForumTextSize");
      sKeys.put(2, "activePlayLoggingApp");
      sKeys.put(3, "activeUserName");
      sKeys.put(4, "adBlockStatus");
      sKeys.put(5, "adminStub");
      sKeys.put(6, "allNames");
      sKeys.put(7, "amountPledgedText");
      sKeys.put(8, "articleReported");
      sKeys.put(9, "author");
      sKeys.put(10, "authorAndReviewCount");
      sKeys.put(11, "avatarOnly");
      sKeys.put(12, "avgRatingBackground");
      sKeys.put(13, "avgRatingText");
      sKeys.put(14, "backButtonBehavior");
      sKeys.put(15, "backersCountText");
      sKeys.put(16, "badgeAppIconStatus");
      sKeys.put(17, "badgeMyGeekTabStatus");
      sKeys.put(18, "breadcrumb");
      sKeys.put(19, "buildString");
      sKeys.put(20, "button");
      sKeys.put(21, "buttonText");
      sKeys.put(22, "caption");
      sKeys.put(23, "category");
      // The sort is case-sensitive by character code: "category" at 23 comes before "categoryText"
      // at 24 because the shorter name is a prefix of the longer one.
      sKeys.put(24, "categoryText");
      sKeys.put(25, "collapsed");
      sKeys.put(26, "collectionItem");
      sKeys.put(27, "collectionRatingItem");
      sKeys.put(28, "commentCount");
      sKeys.put(29, "commentCountText");
      sKeys.put(30, "commentIcon");
      sKeys.put(31, "commentsCountText");
      sKeys.put(32, "commentsLocked");
      sKeys.put(33, "compactView");
      sKeys.put(34, "countBlogs");
      sKeys.put(35, "countNews");
      sKeys.put(36, "countPodcasts");
      sKeys.put(37, "countString");
      sKeys.put(38, "countText");
      sKeys.put(39, "countVideos");
      sKeys.put(40, "countWebLinks");
      sKeys.put(41, "dateString");
      sKeys.put(42, "dateTimeText");
      sKeys.put(43, "defaultPrice");
      sKeys.put(44, "deltaIcon");
      sKeys.put(45, "description");
      sKeys.put(46, "displayHeaderButtons");
      sKeys.put(47, "displayMetric");
      sKeys.put(48, "displaySortOptions");
      sKeys.put(49, "downloadsText");
      sKeys.put(50, "drawBackground");
      sKeys.put(51, "dropdownTitle");
      sKeys.put(52, "durationText");
      sKeys.put(53, "editDateTimeText");
      sKeys.put(54, "endsInText");
      // "entity" at 55 comes before "entitySubType" at 56, since a prefix sorts first.
      sKeys.put(55, "entity");
      sKeys.put(56, "entitySubType");
      sKeys.put(57, "everyStepChecked");
      sKeys.put(58, "fanCountText");
      sKeys.put(59, "filePage");
      sKeys.put(60, "fileType");
      sKeys.put(61, "firstRankInfo");
      sKeys.put(62, "focused");
      sKeys.put(63, "forumArticle");
      sKeys.put(64, "forumArticleState");
      sKeys.put(65, "forumInfo");
      sKeys.put(66, "forumThread");
      sKeys.put(67, "forumThreadModel");
      sKeys.put(68, "forumTitle");
      sKeys.put(69, "forumTitleInline");
      sKeys.put(70, "fullName");
      sKeys.put(71, "galleryName");
      sKeys.put(72, "gameName");
      sKeys.put(73, "gameTitle");
      sKeys.put(74, "geekListBody");
      sKeys.put(75, "geekListId");
      sKeys.put(76, "geekListItem");
      sKeys.put(77, "geekListModel");
      sKeys.put(78, "geekUser");
      sKeys.put(79, "groupThing");
      sKeys.put(80, "hasDropdown");
      sKeys.put(81, "hasRecommendations");
      sKeys.put(82, "hasRolls");
      sKeys.put(83, "header");
      sKeys.put(84, "heightCompactChecked");
      sKeys.put(85, "heightDefaultChecked");
      // Ids 86 to 92 are all names beginning with "hid"; each holds a distinct id.
      sKeys.put(86, "hidden");
      sKeys.put(87, "hiddenByAdmin");
      sKeys.put(88, "hiddenText");
      sKeys.put(89, "hiddenUser");
      sKeys.put(90, "hideButton");
      sKeys.put(91, "hideInlineSource");
      sKeys.put(92, "hideVia");
      sKeys.put(93, "horizontalView");
      sKeys.put(94, "iconSrc");
      sKeys.put(95, "imageId");
      sKeys.put(96, "indented");
      sKeys.put(97, "isAnnouncements");
      sKeys.put(98, "isAuthor");
      sKeys.put(99, "isBrowsable");
      sKeys.put(100, "isCollapsed");
      sKeys.put(101, "isExpanded");
      sKeys.put(102, "isGeekListRolls");
      sKeys.put(103, "isLast");
      sKeys.put(104, "isOddRow");
      sKeys.put(105, "isPrivateList");
      sKeys.put(106, "isSearchResult");
      sKeys.put(107, "isSponsored");
      sKeys.put(108, "isUnreadList");
      sKeys.put(109, "isUnsubmitted");
      sKeys.put(110, "isVideo");
      sKeys.put(111, "isVisible");
      sKeys.put(112, "isWebLink");
      sKeys.put(113, "item");
      sKeys.put(114, "itemCountText");
      sKeys.put(115, "itemId");
      sKeys.put(116, "itemTitle");
      sKeys.put(117, "label");
      sKeys.put(118, "language");
      sKeys.put(119, "languageAndDurationText");
      sKeys.put(120, "languageText");
      sKeys.put(121, "lastViewTime");
      sKeys.put(122, "license");
      sKeys.put(123, "linkToObject");
      sKeys.put(124, "linkedItem");
      sKeys.put(125, "listCount");
      sKeys.put(126, "listPrice");
      sKeys.put(127, "locationName");
      sKeys.put(128, "logWithBGStatsChecked");
      // Ids 128 and 129 show that the order is by character code: after the shared prefix
      // "logWith", an uppercase letter sorts before a lowercase one.
      sKeys.put(129, "logWithBggChecked");
      sKeys.put(130, "loggedIn");
      sKeys.put(131, "maxTitleLines");
      sKeys.put(132, "modificationString");
      sKeys.put(133, "myRatingBackground");
      sKeys.put(134, "myRatingText");
      sKeys.put(135, "name");
      sKeys.put(136, "newCommentCount");
      sKeys.put(137, "noAvatar");
      sKeys.put(138, "noticeDateString");
      sKeys.put(139, "noticeGroup");
      sKeys.put(140, "noticeTypesText");
      sKeys.put(141, "numCommentsText");
      sKeys.put(142, "numRecommendText");
      sKeys.put(143, "overlayText");
      sKeys.put(144, "pageId");
      sKeys.put(145, "percentageFundedText");
      sKeys.put(146, "playerName");
      sKeys.put(147, "postAndEditedText");
      sKeys.put(148, "postDateText");
      sKeys.put(149, "postDateTimeText");
      sKeys.put(150, "previewId");
      sKeys.put(151, "rankText");
      sKeys.put(152, "ratingBackground");
      sKeys.put(153, "ratingText");
      sKeys.put(154, "resultId");
      sKeys.put(155, "roll");
      sKeys.put(156, "rollsCount");
      sKeys.put(157, "secondRankInfo");
      sKeys.put(158, "selectVersion");
      sKeys.put(159, "showBottomDivider");
      sKeys.put(160, "showCollectionStatus");
      sKeys.put(161, "showEditButton");
      sKeys.put(162, "showFans");
      sKeys.put(163, "showForumTitle");
      sKeys.put(164, "showGameLink");
      sKeys.put(165, "showIcon");
      sKeys.put(166, "showNumVotes");
      sKeys.put(167, "showPath");
      sKeys.put(168, "showPosition");
      sKeys.put(169, "showRank");
      sKeys.put(170, "showSource");
      sKeys.put(171, "showThingLink");
      sKeys.put(172, "showThumbnail");
      sKeys.put(173, "showThumbnails");
      sKeys.put(174, "showVideoDetails");
      sKeys.put(175, "sizeDefaultChecked");
      sKeys.put(176, "sizeLargerChecked");
      sKeys.put(177, "sizeSmallerChecked");
      sKeys.put(178, "sizeText");
      sKeys.put(179, "soldForText");
      sKeys.put(180, "sortValue");
      sKeys.put(181, "source");
      sKeys.put(182, "sourceSeparate");
      sKeys.put(183, "sponsorName");
      sKeys.put(184, "sponsored");
      sKeys.put(185, "spotlight");
      sKeys.put(186, "state");
      sKeys.put(187, "stats");
      sKeys.put(188, "stickyHeadersState");
      sKeys.put(189, "subject");
      sKeys.put(190, "subtext");
      sKeys.put(191, "subtitle");
      sKeys.put(192, "text");
      sKeys.put(193, "thingForImage");
      sKeys.put(194, "thingName");
      sKeys.put(195, "thumbCountText");
      sKeys.put(196, "thumbed");
      sKeys.put(197, "tipAmountString");
      sKeys.put(198, "tipsAmountText");
      // "title" is 199, the value used in the convertBrIdToString example.
      sKeys.put(199, "title");
      sKeys.put(200, "trigger");
      sKeys.put(201, "triggerCountString");
      sKeys.put(202, "upInHierarchyChecked");
      sKeys.put(203, "userId");
      sKeys.put(204, "userModel");
      sKeys.put(205, "userName");
      sKeys.put(206, "value");
      sKeys.put(207, "version");
      sKeys.put(208, "versionInfo");
      sKeys.put(209, "versionString");
      sKeys.put(210, "versionText");
      sKeys.put(211, "video");
      sKeys.put(212, "videoDetail");
      sKeys.put(213, "videoId");
      sKeys.put(214, "viewingComments");
      sKeys.put(215, "webViewHeight");
      sKeys.put(216, "wideScreen");
      // The highest id, 217, which makes this the 218th entry and matches the capacity given to
      // sKeys.
      sKeys.put(217, "wideView");
    }
  }

  /**
   * Tag-string to resource-id table read by getLayoutId. Its keys are exactly the strings the
   * internalGetViewDataBinding cases compare against. So a tag that getLayoutId resolves leads,
   * through getDataBinder, to the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 206 layouts. Every key is a distinct string, so each put adds one entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(206);

    static {
      // Each value is the same R.layout constant the outer static block registers, written fully
      // qualified. It names this package's own R class, so both tables key on identical resource
      // ids.
      sKeys.put("layout/article_view_rolls_0", com.bellefen.app.R.layout.article_view_rolls);
      sKeys.put("layout/button_fan_0", com.bellefen.app.R.layout.button_fan);
      sKeys.put("layout/button_subscription_all_0", com.bellefen.app.R.layout.button_subscription_all);
      sKeys.put("layout/button_subscription_type_0", com.bellefen.app.R.layout.button_subscription_type);
      sKeys.put("layout/button_thumb_0", com.bellefen.app.R.layout.button_thumb);
      sKeys.put("layout/button_tip_0", com.bellefen.app.R.layout.button_tip);
      sKeys.put("layout/entity_detail_header_0", com.bellefen.app.R.layout.entity_detail_header);
      sKeys.put("layout/entity_detail_info_boxes_0", com.bellefen.app.R.layout.entity_detail_info_boxes);
      sKeys.put("layout/entity_image_view_0", com.bellefen.app.R.layout.entity_image_view);
      sKeys.put("layout/explore_item_spotlight_0", com.bellefen.app.R.layout.explore_item_spotlight);
      sKeys.put("layout/fragment_authentication_0", com.bellefen.app.R.layout.fragment_authentication);
      sKeys.put("layout/fragment_blogs_0", com.bellefen.app.R.layout.fragment_blogs);
      sKeys.put("layout/fragment_board_game_comments_0", com.bellefen.app.R.layout.fragment_board_game_comments);
      sKeys.put("layout/fragment_board_game_detail_0", com.bellefen.app.R.layout.fragment_board_game_detail);
      sKeys.put("layout/fragment_board_game_full_credits_0", com.bellefen.app.R.layout.fragment_board_game_full_credits);
      sKeys.put("layout/fragment_collection_0", com.bellefen.app.R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_search_0", com.bellefen.app.R.layout.fragment_collection_search);
      sKeys.put("layout/fragment_crowdfund_list_0", com.bellefen.app.R.layout.fragment_crowdfund_list);
      sKeys.put("layout/fragment_dashboard_module_0", com.bellefen.app.R.layout.fragment_dashboard_module);
      sKeys.put("layout/fragment_edit_subscription_0", com.bellefen.app.R.layout.fragment_edit_subscription);
      sKeys.put("layout/fragment_entity_detail_0", com.bellefen.app.R.layout.fragment_entity_detail);
      sKeys.put("layout/fragment_fan_items_list_0", com.bellefen.app.R.layout.fragment_fan_items_list);
      sKeys.put("layout/fragment_featured_videos_0", com.bellefen.app.R.layout.fragment_featured_videos);
      sKeys.put("layout/fragment_file_page_0", com.bellefen.app.R.layout.fragment_file_page);
      sKeys.put("layout/fragment_files_0", com.bellefen.app.R.layout.fragment_files);
      sKeys.put("layout/fragment_forum_search_0", com.bellefen.app.R.layout.fragment_forum_search);
      sKeys.put("layout/fragment_forum_thread_0", com.bellefen.app.R.layout.fragment_forum_thread);
      sKeys.put("layout/fragment_forum_threads_0", com.bellefen.app.R.layout.fragment_forum_threads);
      sKeys.put("layout/fragment_forums_0", com.bellefen.app.R.layout.fragment_forums);
      sKeys.put("layout/fragment_game_geeklists_0", com.bellefen.app.R.layout.fragment_game_geeklists);
      sKeys.put("layout/fragment_game_geeklists_overview_0", com.bellefen.app.R.layout.fragment_game_geeklists_overview);
      sKeys.put("layout/fragment_games_0", com.bellefen.app.R.layout.fragment_games);
      sKeys.put("layout/fragment_games_top_list_0", com.bellefen.app.R.layout.fragment_games_top_list);
      sKeys.put("layout/fragment_geek_bay_0", com.bellefen.app.R.layout.fragment_geek_bay);
      sKeys.put("layout/fragment_geek_list_0", com.bellefen.app.R.layout.fragment_geek_list);
      sKeys.put("layout/fragment_geek_list_items_0", com.bellefen.app.R.layout.fragment_geek_list_items);
      // "layout/fragment_geek_market_0" comes before "layout/fragment_geeklists_0" here, in the
      // same order as the outer table. HashMap ignores insertion order, so this has no effect on
      // lookups.
      sKeys.put("layout/fragment_geek_market_0", com.bellefen.app.R.layout.fragment_geek_market);
      sKeys.put("layout/fragment_geek_previews_0", com.bellefen.app.R.layout.fragment_geek_previews);
      sKeys.put("layout/fragment_geeklists_0", com.bellefen.app.R.layout.fragment_geeklists);
      sKeys.put("layout/fragment_home_videos_0", com.bellefen.app.R.layout.fragment_home_videos);
      sKeys.put("layout/fragment_image_gallery_0", com.bellefen.app.R.layout.fragment_image_gallery);
      sKeys.put("layout/fragment_linked_items_0", com.bellefen.app.R.layout.fragment_linked_items);
      sKeys.put("layout/fragment_linked_items_list_0", com.bellefen.app.R.layout.fragment_linked_items_list);
      sKeys.put("layout/fragment_my_geek_0", com.bellefen.app.R.layout.fragment_my_geek);
      sKeys.put("layout/fragment_play_logs_0", com.bellefen.app.R.layout.fragment_play_logs);
      sKeys.put("layout/fragment_podcasts_0", com.bellefen.app.R.layout.fragment_podcasts);
      sKeys.put("layout/fragment_poll_0", com.bellefen.app.R.layout.fragment_poll);
      sKeys.put("layout/fragment_poll_question_0", com.bellefen.app.R.layout.fragment_poll_question);
      sKeys.put("layout/fragment_property_detail_0", com.bellefen.app.R.layout.fragment_property_detail);
      sKeys.put("layout/fragment_reviews_0", com.bellefen.app.R.layout.fragment_reviews);
      sKeys.put("layout/fragment_rolls_0", com.bellefen.app.R.layout.fragment_rolls);
      sKeys.put("layout/fragment_settings_0", com.bellefen.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_about_0", com.bellefen.app.R.layout.fragment_settings_about);
      sKeys.put("layout/fragment_settings_account_0", com.bellefen.app.R.layout.fragment_settings_account);
      sKeys.put("layout/fragment_settings_back_button_behavior_0", com.bellefen.app.R.layout.fragment_settings_back_button_behavior);
      sKeys.put("layout/fragment_settings_play_logging_app_0", com.bellefen.app.R.layout.fragment_settings_play_logging_app);
      sKeys.put("layout/fragment_settings_text_size_0", com.bellefen.app.R.layout.fragment_settings_text_size);
      sKeys.put("layout/fragment_subforums_0", com.bellefen.app.R.layout.fragment_subforums);
      sKeys.put("layout/fragment_subscription_overview_0", com.bellefen.app.R.layout.fragment_subscription_overview);
      sKeys.put("layout/fragment_subscription_purchase_0", com.bellefen.app.R.layout.fragment_subscription_purchase);
      sKeys.put("layout/fragment_subscription_search_0", com.bellefen.app.R.layout.fragment_subscription_search);
      sKeys.put("layout/fragment_user_collection_0", com.bellefen.app.R.layout.fragment_user_collection);
      sKeys.put("layout/fragment_user_detail_0", com.bellefen.app.R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_versions_0", com.bellefen.app.R.layout.fragment_versions);
      sKeys.put("layout/fragment_video_0", com.bellefen.app.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_gallery_0", com.bellefen.app.R.layout.fragment_video_gallery);
      sKeys.put("layout/fragment_web_links_0", com.bellefen.app.R.layout.fragment_web_links);
      sKeys.put("layout/game_detail_buycopy_0", com.bellefen.app.R.layout.game_detail_buycopy);
      sKeys.put("layout/game_detail_community_0", com.bellefen.app.R.layout.game_detail_community);
      sKeys.put("layout/game_detail_credits_slider_0", com.bellefen.app.R.layout.game_detail_credits_slider);
      sKeys.put("layout/game_detail_header_0", com.bellefen.app.R.layout.game_detail_header);
      sKeys.put("layout/game_detail_image_slider_0", com.bellefen.app.R.layout.game_detail_image_slider);
      // The three info box tags are put in file-name order, and each maps to its own resource id.
      sKeys.put("layout/game_detail_info_box_stats_0", com.bellefen.app.R.layout.game_detail_info_box_stats);
      sKeys.put("layout/game_detail_info_box_text_0", com.bellefen.app.R.layout.game_detail_info_box_text);
      sKeys.put("layout/game_detail_info_boxes_0", com.bellefen.app.R.layout.game_detail_info_boxes);
      sKeys.put("layout/game_detail_linked_items_0", com.bellefen.app.R.layout.game_detail_linked_items);
      sKeys.put("layout/game_detail_more_of_this_game_0", com.bellefen.app.R.layout.game_detail_more_of_this_game);
      sKeys.put("layout/game_detail_news_and_links_0", com.bellefen.app.R.layout.game_detail_news_and_links);
      sKeys.put("layout/game_detail_official_links_0", com.bellefen.app.R.layout.game_detail_official_links);
      sKeys.put("layout/game_detail_ranking_bar_0", com.bellefen.app.R.layout.game_detail_ranking_bar);
      sKeys.put("layout/game_detail_recommendations_0", com.bellefen.app.R.layout.game_detail_recommendations);
      sKeys.put("layout/game_detail_video_slider_0", com.bellefen.app.R.layout.game_detail_video_slider);
      sKeys.put("layout/header_user_detail_0", com.bellefen.app.R.layout.header_user_detail);
      sKeys.put("layout/home_contest_item_0", com.bellefen.app.R.layout.home_contest_item);
      sKeys.put("layout/home_crowdfund_item_0", com.bellefen.app.R.layout.home_crowdfund_item);
      sKeys.put("layout/home_forum_review_item_0", com.bellefen.app.R.layout.home_forum_review_item);
      sKeys.put("layout/home_game_list_column_0", com.bellefen.app.R.layout.home_game_list_column);
      sKeys.put("layout/home_game_list_item_0", com.bellefen.app.R.layout.home_game_list_item);
      sKeys.put("layout/home_geek_list_item_0", com.bellefen.app.R.layout.home_geek_list_item);
      sKeys.put("layout/home_hero_item_0", com.bellefen.app.R.layout.home_hero_item);
      sKeys.put("layout/home_hotness_item_0", com.bellefen.app.R.layout.home_hotness_item);
      sKeys.put("layout/image_viewer_overlay_0", com.bellefen.app.R.layout.image_viewer_overlay);
      sKeys.put("layout/license_view_0", com.bellefen.app.R.layout.license_view);
      sKeys.put("layout/list_featured_video_list_item_0", com.bellefen.app.R.layout.list_featured_video_list_item);
      sKeys.put("layout/list_item_ad_affiliate_0", com.bellefen.app.R.layout.list_item_ad_affiliate);
      sKeys.put("layout/list_item_ad_amazon_0", com.bellefen.app.R.layout.list_item_ad_amazon);
      sKeys.put("layout/list_item_ad_suggested_retail_0", com.bellefen.app.R.layout.list_item_ad_suggested_retail);
      sKeys.put("layout/list_item_blog_post_0", com.bellefen.app.R.layout.list_item_blog_post);
      sKeys.put("layout/list_item_button_0", com.bellefen.app.R.layout.list_item_button);
      sKeys.put("layout/list_item_button_progress_0", com.bellefen.app.R.layout.list_item_button_progress);
      sKeys.put("layout/list_item_button_subtext_0", com.bellefen.app.R.layout.list_item_button_subtext);
      sKeys.put("layout/list_item_collection_item_0", com.bellefen.app.R.layout.list_item_collection_item);
      sKeys.put("layout/list_item_crowdfund_item_0", com.bellefen.app.R.layout.list_item_crowdfund_item);
      sKeys.put("layout/list_item_dashboard_0", com.bellefen.app.R.layout.list_item_dashboard);
      sKeys.put("layout/list_item_dashboard_header_0", com.bellefen.app.R.layout.list_item_dashboard_header);
      sKeys.put("layout/list_item_dashboard_item_button_0", com.bellefen.app.R.layout.list_item_dashboard_item_button);
      sKeys.put("layout/list_item_dashboard_list_header_0", com.bellefen.app.R.layout.list_item_dashboard_list_header);
      sKeys.put("layout/list_item_data_row_0", com.bellefen.app.R.layout.list_item_data_row);
      sKeys.put("layout/list_item_detail_search_result_0", com.bellefen.app.R.layout.list_item_detail_search_result);
      sKeys.put("layout/list_item_edit_dashboard_item_0", com.bellefen.app.R.layout.list_item_edit_dashboard_item);
      sKeys.put("layout/list_item_edit_subscription_0", com.bellefen.app.R.layout.list_item_edit_subscription);
      sKeys.put("layout/list_item_entity_0", com.bellefen.app.R.layout.list_item_entity);
      sKeys.put("layout/list_item_entity_link_row_0", com.bellefen.app.R.layout.list_item_entity_link_row);
      sKeys.put("layout/list_item_entity_row_0", com.bellefen.app.R.layout.list_item_entity_row);
      sKeys.put("layout/list_item_featured_video_0", com.bellefen.app.R.layout.list_item_featured_video);
      sKeys.put("layout/list_item_file_0", com.bellefen.app.R.layout.list_item_file);
      sKeys.put("layout/list_item_file_page_0", com.bellefen.app.R.layout.list_item_file_page);
      sKeys.put("layout/list_item_forum_article_0", com.bellefen.app.R.layout.list_item_forum_article);
      sKeys.put("layout/list_item_forum_header_0", com.bellefen.app.R.layout.list_item_forum_header);
      sKeys.put("layout/list_item_forum_inset_row_0", com.bellefen.app.R.layout.list_item_forum_inset_row);
      sKeys.put("layout/list_item_forum_row_0", com.bellefen.app.R.layout.list_item_forum_row);
      sKeys.put("layout/list_item_forum_search_result_0", com.bellefen.app.R.layout.list_item_forum_search_result);
      sKeys.put("layout/list_item_forum_thread_0", com.bellefen.app.R.layout.list_item_forum_thread);
      sKeys.put("layout/list_item_forum_thread_header_0", com.bellefen.app.R.layout.list_item_forum_thread_header);
      sKeys.put("layout/list_item_forum_thread_message_0", com.bellefen.app.R.layout.list_item_forum_thread_message);
      sKeys.put("layout/list_item_forum_threads_header_0", com.bellefen.app.R.layout.list_item_forum_threads_header);
      sKeys.put("layout/list_item_forum_threads_pager_0", com.bellefen.app.R.layout.list_item_forum_threads_pager);
      sKeys.put("layout/list_item_game_0", com.bellefen.app.R.layout.list_item_game);
      sKeys.put("layout/list_item_game_geek_list_0", com.bellefen.app.R.layout.list_item_game_geek_list);
      sKeys.put("layout/list_item_game_geek_list_detail_0", com.bellefen.app.R.layout.list_item_game_geek_list_detail);
      sKeys.put("layout/list_item_game_geek_list_item_image_0", com.bellefen.app.R.layout.list_item_game_geek_list_item_image);
      sKeys.put("layout/list_item_geek_bay_0", com.bellefen.app.R.layout.list_item_geek_bay);
      sKeys.put("layout/list_item_geek_list_0", com.bellefen.app.R.layout.list_item_geek_list);
      sKeys.put("layout/list_item_geek_list_actions_0", com.bellefen.app.R.layout.list_item_geek_list_actions);
      sKeys.put("layout/list_item_geek_list_comments_0", com.bellefen.app.R.layout.list_item_geek_list_comments);
      sKeys.put("layout/list_item_geek_list_details_0", com.bellefen.app.R.layout.list_item_geek_list_details);
      sKeys.put("layout/list_item_geek_list_header_0", com.bellefen.app.R.layout.list_item_geek_list_header);
      sKeys.put("layout/list_item_geek_list_item_0", com.bellefen.app.R.layout.list_item_geek_list_item);
      sKeys.put("layout/list_item_geek_list_items_header_0", com.bellefen.app.R.layout.list_item_geek_list_items_header);
      sKeys.put("layout/list_item_geek_list_items_item_0", com.bellefen.app.R.layout.list_item_geek_list_items_item);
      sKeys.put("layout/list_item_geek_list_items_pager_0", com.bellefen.app.R.layout.list_item_geek_list_items_pager);
      sKeys.put("layout/list_item_geek_list_message_0", com.bellefen.app.R.layout.list_item_geek_list_message);
      sKeys.put("layout/list_item_geek_list_pager_0", com.bellefen.app.R.layout.list_item_geek_list_pager);
      sKeys.put("layout/list_item_geek_market_0", com.bellefen.app.R.layout.list_item_geek_market);
      sKeys.put("layout/list_item_geek_preview_0", com.bellefen.app.R.layout.list_item_geek_preview);
      sKeys.put("layout/list_item_geek_preview_details_0", com.bellefen.app.R.layout.list_item_geek_preview_details);
      sKeys.put("layout/list_item_header_0", com.bellefen.app.R.layout.list_item_header);
      sKeys.put("layout/list_item_hidden_user_0", com.bellefen.app.R.layout.list_item_hidden_user);
      sKeys.put("layout/list_item_home_list_item_0", com.bellefen.app.R.layout.list_item_home_list_item);
      sKeys.put("layout/list_item_home_video_0", com.bellefen.app.R.layout.list_item_home_video);
      sKeys.put("layout/list_item_image_0", com.bellefen.app.R.layout.list_item_image);
      sKeys.put("layout/list_item_image_gallery_image_0", com.bellefen.app.R.layout.list_item_image_gallery_image);
      sKeys.put("layout/list_item_label_0", com.bellefen.app.R.layout.list_item_label);
      sKeys.put("layout/list_item_large_button_0", com.bellefen.app.R.layout.list_item_large_button);
      sKeys.put("layout/list_item_linked_item_0", com.bellefen.app.R.layout.list_item_linked_item);
      sKeys.put("layout/list_item_loading_row_0", com.bellefen.app.R.layout.list_item_loading_row);
      sKeys.put("layout/list_item_location_suggestion_0", com.bellefen.app.R.layout.list_item_location_suggestion);
      sKeys.put("layout/list_item_mini_image_current_view_0", com.bellefen.app.R.layout.list_item_mini_image_current_view);
      sKeys.put("layout/list_item_mini_image_spacer_view_0", com.bellefen.app.R.layout.list_item_mini_image_spacer_view);
      sKeys.put("layout/list_item_mini_image_view_0", com.bellefen.app.R.layout.list_item_mini_image_view);
      // "layout/list_item_play_log_0" maps to the resource that the outer table turns into local
      // id 161.
      sKeys.put("layout/list_item_play_log_0", com.bellefen.app.R.layout.list_item_play_log);
      sKeys.put("layout/list_item_player_detail_0", com.bellefen.app.R.layout.list_item_player_detail);
      sKeys.put("layout/list_item_player_suggestion_0", com.bellefen.app.R.layout.list_item_player_suggestion);
      sKeys.put("layout/list_item_podcast_0", com.bellefen.app.R.layout.list_item_podcast);
      sKeys.put("layout/list_item_poll_header_0", com.bellefen.app.R.layout.list_item_poll_header);
      sKeys.put("layout/list_item_poll_header_centered_0", com.bellefen.app.R.layout.list_item_poll_header_centered);
      sKeys.put("layout/list_item_poll_result_0", com.bellefen.app.R.layout.list_item_poll_result);
      sKeys.put("layout/list_item_poll_result_centered_0", com.bellefen.app.R.layout.list_item_poll_result_centered);
      sKeys.put("layout/list_item_rating_comment_0", com.bellefen.app.R.layout.list_item_rating_comment);
      sKeys.put("layout/list_item_recs_column_0", com.bellefen.app.R.layout.list_item_recs_column);
      sKeys.put("layout/list_item_recs_item_0", com.bellefen.app.R.layout.list_item_recs_item);
      sKeys.put("layout/list_item_review_0", com.bellefen.app.R.layout.list_item_review);
      sKeys.put("layout/list_item_roll_0", com.bellefen.app.R.layout.list_item_roll);
      sKeys.put("layout/list_item_roll_all_0", com.bellefen.app.R.layout.list_item_roll_all);
      sKeys.put("layout/list_item_search_recent_entity_0", com.bellefen.app.R.layout.list_item_search_recent_entity);
      sKeys.put("layout/list_item_search_recent_game_0", com.bellefen.app.R.layout.list_item_search_recent_game);
      sKeys.put("layout/list_item_search_recent_property_0", com.bellefen.app.R.layout.list_item_search_recent_property);
      sKeys.put("layout/list_item_search_recent_query_0", com.bellefen.app.R.layout.list_item_search_recent_query);
      sKeys.put("layout/list_item_search_result_0", com.bellefen.app.R.layout.list_item_search_result);
      sKeys.put("layout/list_item_section_header_0", com.bellefen.app.R.layout.list_item_section_header);
      sKeys.put("layout/list_item_settings_link_row_0", com.bellefen.app.R.layout.list_item_settings_link_row);
      sKeys.put("layout/list_item_settings_row_0", com.bellefen.app.R.layout.list_item_settings_row);
      sKeys.put("layout/list_item_settings_sub_header_0", com.bellefen.app.R.layout.list_item_settings_sub_header);
      sKeys.put("layout/list_item_settings_switch_row_0", com.bellefen.app.R.layout.list_item_settings_switch_row);
      sKeys.put("layout/list_item_spotlight_video_0", com.bellefen.app.R.layout.list_item_spotlight_video);
      sKeys.put("layout/list_item_subforum_0", com.bellefen.app.R.layout.list_item_subforum);
      sKeys.put("layout/list_item_subscription_date_header_0", com.bellefen.app.R.layout.list_item_subscription_date_header);
      sKeys.put("layout/list_item_subscription_item_0", com.bellefen.app.R.layout.list_item_subscription_item);
      sKeys.put("layout/list_item_subscription_search_group_0", com.bellefen.app.R.layout.list_item_subscription_search_group);
      sKeys.put("layout/list_item_subscription_search_item_0", com.bellefen.app.R.layout.list_item_subscription_search_item);
      sKeys.put("layout/list_item_subscription_search_text_0", com.bellefen.app.R.layout.list_item_subscription_search_text);
      sKeys.put("layout/list_item_tappable_user_0", com.bellefen.app.R.layout.list_item_tappable_user);
      sKeys.put("layout/list_item_user_collection_item_0", com.bellefen.app.R.layout.list_item_user_collection_item);
      sKeys.put("layout/list_item_version_0", com.bellefen.app.R.layout.list_item_version);
      sKeys.put("layout/list_item_video_0", com.bellefen.app.R.layout.list_item_video);
      sKeys.put("layout/list_item_video_gallery_video_0", com.bellefen.app.R.layout.list_item_video_gallery_video);
      sKeys.put("layout/list_item_web_link_0", com.bellefen.app.R.layout.list_item_web_link);
      sKeys.put("layout/list_item_with_icon_0", com.bellefen.app.R.layout.list_item_with_icon);
      sKeys.put("layout/list_item_with_image_icon_0", com.bellefen.app.R.layout.list_item_with_image_icon);
      sKeys.put("layout/list_item_with_small_image_0", com.bellefen.app.R.layout.list_item_with_small_image);
      sKeys.put("layout/object_forum_header_0", com.bellefen.app.R.layout.object_forum_header);
      sKeys.put("layout/property_detail_header_0", com.bellefen.app.R.layout.property_detail_header);
      sKeys.put("layout/thumbs_and_tips_details_fragment_0", com.bellefen.app.R.layout.thumbs_and_tips_details_fragment);
      sKeys.put("layout/user_detail_header_0", com.bellefen.app.R.layout.user_detail_header);
      sKeys.put("layout/user_detail_microbadges_0", com.bellefen.app.R.layout.user_detail_microbadges);
      // The last of the 206 entries. The key "layout/user_detail_patron_0" resolves to the
      // resource that the outer table maps to local id 206, handled in
      // internalGetViewDataBinding4.
      sKeys.put("layout/user_detail_patron_0", com.bellefen.app.R.layout.user_detail_patron);
    }
  }
}
