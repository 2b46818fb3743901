/*
 * Defines the integer ids that Android data binding uses to name bindable variables and
 * properties, one public constant per name. Code passes these ids to a binding's variable setters
 * or to property-change notifications. The ids run from 0 to 177 without gaps, and no two names
 * share a number. The class holds no state or behaviour beyond these constants.
 */
package com.chad.library;

/**
 * Every member is a public static final int initialised with a literal, so it is a compile-time
 * constant. Callers embed the number itself, which means a changed value only reaches code that is
 * compiled again.
 */
public class BR {
  /**
   * Id 0 is the data-binding wildcard. Notifying a change with it tells observers to re-evaluate
   * every bound property rather than one named property.
   */
  public static final int _all = 0;

  /**
   * Apart from _all, ids rise with the name in sorted order. Adding a name in the middle therefore
   * renumbers everything after it. Store or compare these values only through the constants, never
   * as literal numbers.
   */
  public static final int action = 1;

  public static final int actionType = 2;

  public static final int aliPay = 3;

  public static final int annId = 4;

  public static final int attention = 5;

  public static final int attentionHe = 6;

  public static final int avatarFrame = 7;

  public static final int bala = 8;

  public static final int bean = 9;

  public static final int bgImgs = 10;

  public static final int birthday = 11;

  public static final int blogger = 12;

  public static final int brokerage = 13;

  public static final int brokerageMonth = 14;

  public static final int brokerageToday = 15;

  public static final int btnStatus = 16;

  public static final int bu = 17;

  public static final int buy = 18;

  public static final int canWatch = 19;

  public static final int checkSum = 20;

  public static final int cinemaVipType = 21;

  public static final int cityCode = 22;

  public static final int cityName = 23;

  public static final int clicks = 24;

  public static final int code = 25;

  public static final int commentNum = 26;

  public static final int commitStatus = 27;

  public static final int content = 28;

  public static final int cover = 29;

  public static final int coverImg = 30;

  public static final int createdAt = 31;

  public static final int creator = 32;

  public static final int details = 33;

  /**
   * Each name gets exactly one id. Every layout that declares a variable or property called id is
   * addressed through this same value.
   */
  public static final int deviceId = 34;

  public static final int domain = 35;

  public static final int downloadStatus = 36;

  public static final int dynamicNum = 37;

  public static final int editState = 38;

  public static final int endTime = 39;

  public static final int exclusiveNum = 40;

  public static final int expired = 41;

  public static final int expiredVip = 42;

  public static final int fakeFavorites = 43;

  public static final int fakeLikes = 44;

  /**
   * Shared by every layout that declares a variable named main. The binding setter for that
   * variable is keyed by this id.
   */
  public static final int fakeScoreNum = 45;

  public static final int fakeShareNum = 46;

  public static final int fakeWatchNum = 47;

  public static final int fakeWatchTimes = 48;

  public static final int fansGroupNum = 49;

  public static final int fansInfo = 50;

  public static final int fansOne = 51;

  public static final int fansThree = 52;

  public static final int fansTwo = 53;

  public static final int favorite = 54;

  public static final int favoritesNum = 55;

  public static final int featured = 56;

  public static final int feedbackImgs = 57;

  public static final int fileName = 58;

  public static final int forbiddenWord = 59;

  public static final int fourInviteUserNum = 60;

  public static final int freeVip = 61;

  public static final int freeWatches = 62;

  public static final int gender = 63;

  public static final int gold = 64;

  public static final int goldCardId = 65;

  public static final int goldWatchNum = 66;

  public static final int groupAnno = 67;

  public static final int groupId = 68;

  public static final int groupLogo = 69;

  public static final int groupName = 70;

  public static final int hasFansGroup = 71;

  public static final int height = 72;

  public static final int id = 73;

  public static final int imgDomain = 74;

  public static final int imgNums = 75;

  public static final int indicator = 76;

  public static final int info = 77;

  public static final int invitationCode = 78;

  public static final int inviteCode = 79;

  public static final int inviteUserMonthNum = 80;

  public static final int inviteUserNum = 81;

  public static final int inviteUserTodayNum = 82;

  /**
   * Names are compared character by character by code value, so this name sorts before the one
   * below.
   */
  public static final int isEdit = 83;

  public static final int isJoin = 84;

  public static final int isSDKAd = 85;

  public static final int isSeckill = 86;

  public static final int isSign = 87;

  public static final int isVideo = 88;

  public static final int level = 89;

  public static final int like = 90;

  public static final int likeStatus = 91;

  public static final int link = 92;

  public static final int linkText = 93;

  public static final int logo = 94;

  public static final int main = 95;

  public static final int meetCard = 96;

  public static final int meetLock = 97;

  public static final int meetPrice = 98;

  public static final int mobile = 99;

  public static final int money = 100;

  public static final int monthTicketPrice = 101;

  public static final int name = 102;

  public static final int newFans = 103;

  public static final int nickName = 104;

  public static final int noticeNotReadNum = 105;

  public static final int noticeNum = 106;

  public static final int nums = 107;

  public static final int official = 108;

  public static final int path = 109;

  public static final int performance = 110;

  public static final int performanceMonth = 111;

  public static final int performanceToday = 112;

  public static final int personSign = 113;

  public static final int phone = 114;

  public static final int playStatus = 115;

  public static final int playTime = 116;

  public static final int portrayId = 117;

  public static final int position = 118;

  public static final int posts = 119;

  public static final int previewUrl = 120;

  public static final int price = 121;

  public static final int progressNum = 122;

  public static final int provinceCode = 123;

  public static final int provinceName = 124;

  public static final int purType = 125;

  public static final int purVideosNum = 126;

  public static final int qq = 127;

  public static final int realWatchTimes = 128;

  public static final int reasonType = 129;

  public static final int rechType = 130;

  public static final int recharge = 131;

  public static final int recommend = 132;

  public static final int relateStatus = 133;

  public static final int seasonTicketPrice = 134;

  public static final int show = 135;

  public static final int size = 136;

  public static final int source = 137;

  public static final int startTime = 138;

  public static final int status = 139;

  public static final int statusRefresh = 140;

  public static final int subscribeNum = 141;

  public static final int sumDay = 142;

  public static final int targetId = 143;

  public static final int taskinfo = 144;

  public static final int threeInviteUserNum = 145;

  public static final int ticketType = 146;

  public static final int title = 147;

  public static final int token = 148;

  public static final int topicInfo = 149;

  public static final int topicSubNum = 150;

  public static final int twoInviteUserNum = 151;

  public static final int twoInviteUserPayNum = 152;

  public static final int type = 153;

  public static final int ua = 154;

  public static final int updatedAt = 155;

  public static final int url = 156;

  public static final int userAccount = 157;

  public static final int userId = 158;

  public static final int userInfo = 159;

  public static final int userType = 160;

  public static final int vIP = 161;

  public static final int videoBean = 162;

  public static final int videoId = 163;

  public static final int videoMark = 164;

  public static final int videoType = 165;

  public static final int videoUrl = 166;

  public static final int vipCardId = 167;

  public static final int vipStatus = 168;

  public static final int vipType = 169;

  public static final int watched = 170;

  public static final int weChat = 171;

  public static final int wechat = 172;

  public static final int width = 173;

  public static final int workNum = 174;

  public static final int year = 175;

  public static final int yearTicketPrice = 176;

  /**
   * Highest id. Together with _all this gives 178 distinct values.
   */
  public static final int ysf = 177;
}
