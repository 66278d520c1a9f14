/*
 * Gives each of 218 names its own int constant, numbered from 0 to 217 in case-sensitive character
 * order of the names, with no gaps and no repeats. There are no methods and no state besides these
 * constants, so each value depends only on where its name falls in the sorted list. Because the
 * numbering is dense, any of these values can index an array of length 218.
 */
package com.bellefen.app;

/**
 * Holds only public static final int fields initialized with literals, so each is a compile-time
 * constant that Java copies into every class that reads it; renumbering here does not reach those
 * classes until they are recompiled.
 */
public class BR {
  /**
   * _all sorts before every other name because the underscore character (95) comes before all
   * lowercase letters (97 and up), which is why it holds 0.
   */
  public static final int _all = 0;

  /**
   * Lowercase names follow in character order; after the shared prefix active, F sorts before P
   * and U, so activeForumTextSize is 1, activePlayLoggingApp 2 and activeUserName 3.
   */
  public static final int activeForumTextSize = 1;

  public static final int activePlayLoggingApp = 2;

  public static final int activeUserName = 3;

  public static final int adBlockStatus = 4;

  public static final int adminStub = 5;

  public static final int allNames = 6;

  public static final int amountPledgedText = 7;

  public static final int articleReported = 8;

  public static final int author = 9;

  public static final int authorAndReviewCount = 10;

  public static final int avatarOnly = 11;

  public static final int avgRatingBackground = 12;

  public static final int avgRatingText = 13;

  public static final int backButtonBehavior = 14;

  public static final int backersCountText = 15;

  public static final int badgeAppIconStatus = 16;

  public static final int badgeMyGeekTabStatus = 17;

  public static final int breadcrumb = 18;

  public static final int buildString = 19;

  public static final int button = 20;

  public static final int buttonText = 21;

  public static final int caption = 22;

  public static final int category = 23;

  public static final int categoryText = 24;

  /**
   * Values come from sorted position alone, so related names need not sit together: collapsed is
   * 25 while isCollapsed is 100.
   */
  public static final int collapsed = 25;

  public static final int collectionItem = 26;

  public static final int collectionRatingItem = 27;

  public static final int commentCount = 28;

  public static final int commentCountText = 29;

  public static final int commentIcon = 30;

  /**
   * commentsCountText comes after commentIcon because, past the shared prefix comment, lowercase s
   * (115) sorts after uppercase I (73) and C (67).
   */
  public static final int commentsCountText = 31;

  public static final int commentsLocked = 32;

  public static final int compactView = 33;

  public static final int countBlogs = 34;

  public static final int countNews = 35;

  public static final int countPodcasts = 36;

  public static final int countString = 37;

  public static final int countText = 38;

  public static final int countVideos = 39;

  public static final int countWebLinks = 40;

  public static final int dateString = 41;

  public static final int dateTimeText = 42;

  public static final int defaultPrice = 43;

  public static final int deltaIcon = 44;

  public static final int description = 45;

  public static final int displayHeaderButtons = 46;

  public static final int displayMetric = 47;

  public static final int displaySortOptions = 48;

  public static final int downloadsText = 49;

  public static final int drawBackground = 50;

  public static final int dropdownTitle = 51;

  public static final int durationText = 52;

  public static final int editDateTimeText = 53;

  public static final int endsInText = 54;

  public static final int entity = 55;

  public static final int entitySubType = 56;

  public static final int everyStepChecked = 57;

  public static final int fanCountText = 58;

  public static final int filePage = 59;

  public static final int fileType = 60;

  public static final int firstRankInfo = 61;

  public static final int focused = 62;

  public static final int forumArticle = 63;

  public static final int forumArticleState = 64;

  public static final int forumInfo = 65;

  public static final int forumThread = 66;

  public static final int forumThreadModel = 67;

  public static final int forumTitle = 68;

  public static final int forumTitleInline = 69;

  public static final int fullName = 70;

  public static final int galleryName = 71;

  public static final int gameName = 72;

  public static final int gameTitle = 73;

  public static final int geekListBody = 74;

  public static final int geekListId = 75;

  public static final int geekListItem = 76;

  public static final int geekListModel = 77;

  public static final int geekUser = 78;

  public static final int groupThing = 79;

  public static final int hasDropdown = 80;

  public static final int hasRecommendations = 81;

  public static final int hasRolls = 82;

  public static final int header = 83;

  public static final int heightCompactChecked = 84;

  public static final int heightDefaultChecked = 85;

  /**
   * A name that is a prefix of another sorts first, so hidden is 86 and hiddenByAdmin is 87.
   */
  public static final int hidden = 86;

  public static final int hiddenByAdmin = 87;

  public static final int hiddenText = 88;

  public static final int hiddenUser = 89;

  public static final int hideButton = 90;

  public static final int hideInlineSource = 91;

  public static final int hideVia = 92;

  public static final int horizontalView = 93;

  public static final int iconSrc = 94;

  public static final int imageId = 95;

  public static final int indented = 96;

  /**
   * Names starting with is fill the unbroken run from 97 to 112 because they share that prefix;
   * indented (96) comes just before them since n sorts before s.
   */
  public static final int isAnnouncements = 97;

  public static final int isAuthor = 98;

  public static final int isBrowsable = 99;

  public static final int isCollapsed = 100;

  public static final int isExpanded = 101;

  public static final int isGeekListRolls = 102;

  public static final int isLast = 103;

  public static final int isOddRow = 104;

  public static final int isPrivateList = 105;

  public static final int isSearchResult = 106;

  public static final int isSponsored = 107;

  public static final int isUnreadList = 108;

  public static final int isUnsubmitted = 109;

  public static final int isVideo = 110;

  public static final int isVisible = 111;

  public static final int isWebLink = 112;

  /**
   * Adding a name shifts every later value up by one; for example, a new name placed between
   * isWebLink and item would make item 114 instead of 113 and wideView 218 instead of 217.
   */
  public static final int item = 113;

  public static final int itemCountText = 114;

  public static final int itemId = 115;

  public static final int itemTitle = 116;

  public static final int label = 117;

  public static final int language = 118;

  public static final int languageAndDurationText = 119;

  public static final int languageText = 120;

  public static final int lastViewTime = 121;

  public static final int license = 122;

  public static final int linkToObject = 123;

  public static final int linkedItem = 124;

  public static final int listCount = 125;

  public static final int listPrice = 126;

  public static final int locationName = 127;

  /**
   * The order is case-sensitive: past the shared prefix logWithB, uppercase G (71) sorts before
   * lowercase g (103), so logWithBGStatsChecked gets 128 and logWithBggChecked gets 129.
   */
  public static final int logWithBGStatsChecked = 128;

  public static final int logWithBggChecked = 129;

  public static final int loggedIn = 130;

  public static final int maxTitleLines = 131;

  public static final int modificationString = 132;

  public static final int myRatingBackground = 133;

  public static final int myRatingText = 134;

  public static final int name = 135;

  public static final int newCommentCount = 136;

  public static final int noAvatar = 137;

  public static final int noticeDateString = 138;

  public static final int noticeGroup = 139;

  public static final int noticeTypesText = 140;

  public static final int numCommentsText = 141;

  public static final int numRecommendText = 142;

  public static final int overlayText = 143;

  public static final int pageId = 144;

  public static final int percentageFundedText = 145;

  public static final int playerName = 146;

  public static final int postAndEditedText = 147;

  public static final int postDateText = 148;

  public static final int postDateTimeText = 149;

  public static final int previewId = 150;

  public static final int rankText = 151;

  public static final int ratingBackground = 152;

  public static final int ratingText = 153;

  public static final int resultId = 154;

  public static final int roll = 155;

  public static final int rollsCount = 156;

  public static final int secondRankInfo = 157;

  public static final int selectVersion = 158;

  public static final int showBottomDivider = 159;

  public static final int showCollectionStatus = 160;

  public static final int showEditButton = 161;

  public static final int showFans = 162;

  public static final int showForumTitle = 163;

  public static final int showGameLink = 164;

  public static final int showIcon = 165;

  public static final int showNumVotes = 166;

  public static final int showPath = 167;

  public static final int showPosition = 168;

  public static final int showRank = 169;

  public static final int showSource = 170;

  public static final int showThingLink = 171;

  /**
   * Removing a name shifts later values down by one; deleting showThumbnail would turn
   * showThumbnails into 172 and end the range at 216.
   */
  public static final int showThumbnail = 172;

  public static final int showThumbnails = 173;

  public static final int showVideoDetails = 174;

  public static final int sizeDefaultChecked = 175;

  public static final int sizeLargerChecked = 176;

  public static final int sizeSmallerChecked = 177;

  public static final int sizeText = 178;

  public static final int soldForText = 179;

  public static final int sortValue = 180;

  public static final int source = 181;

  public static final int sourceSeparate = 182;

  public static final int sponsorName = 183;

  public static final int sponsored = 184;

  public static final int spotlight = 185;

  public static final int state = 186;

  public static final int stats = 187;

  public static final int stickyHeadersState = 188;

  public static final int subject = 189;

  public static final int subtext = 190;

  public static final int subtitle = 191;

  public static final int text = 192;

  public static final int thingForImage = 193;

  public static final int thingName = 194;

  public static final int thumbCountText = 195;

  public static final int thumbed = 196;

  public static final int tipAmountString = 197;

  public static final int tipsAmountText = 198;

  public static final int title = 199;

  public static final int trigger = 200;

  public static final int triggerCountString = 201;

  public static final int upInHierarchyChecked = 202;

  public static final int userId = 203;

  public static final int userModel = 204;

  public static final int userName = 205;

  /**
   * The compiler sees these ids only as plain ints and cannot tell one from another, so passing
   * 206 where value is meant is correct only while value keeps this position in the sorted list.
   */
  public static final int value = 206;

  public static final int version = 207;

  public static final int versionInfo = 208;

  public static final int versionString = 209;

  public static final int versionText = 210;

  public static final int video = 211;

  public static final int videoDetail = 212;

  public static final int videoId = 213;

  public static final int viewingComments = 214;

  public static final int webViewHeight = 215;

  public static final int wideScreen = 216;

  /**
   * wideView is last in sort order and holds the highest value, 217; with 0 as the lowest, the
   * range has 218 values, which is the length needed for any array indexed by these constants.
   */
  public static final int wideView = 217;
}
