/*
 * Turns a layout id and its root view into the matching ViewDataBinding subclass for 151 layouts.
 * getDataBinder converts the R.layout value to a dense local id from 1 to 151 through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null view tag, and hands off to one of four helper
 * switches chosen by buckets of 50 ids. In that helper, a case builds its binding only if the tag
 * equals that layout's expected string. getLayoutId maps a tag string back to its R.layout value,
 * and convertBrIdToString names ids 0 to 4. Static tables are filled once in static initializers
 * and only read afterwards.
 */
package com.brarenia.xunjiestar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.databinding.ActivityBigCleanupStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityBuildBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityCheckAgainBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityCleanAllocationBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityCleanBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityCleaningSettingsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityConsumablesEntryBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityDayOnJobDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityDoubleCheckDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityDoubleCheckListDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityDoubleCheckStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityFeedbackBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityHistorySupplementBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityJobSupplementBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityListBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityLockRoomBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityLogCleanDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityLogRepairDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityLoginBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityLostFoundDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityLostFoundManageBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityMainBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityMaintenanceInspectionBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityMaintenanceStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityMaintenanceStatisticsDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityMonthOnJobDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityNewCleaningStatisticsDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityNewWorkOrderActivityBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityOnTheJobDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityPickRoomBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityPlanCleanBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityPlanCleanTypeBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityReasonStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRegistrationRelicsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRepairAreaBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRepairCheckDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRepairInfoBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRepairListBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRepairTypeSelectBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRepairUnprocessableBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRepairWaitCheckListBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityReworkBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomCheckAgainBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomInfoBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomMaintenanceBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomMaintenanceListBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomOptionsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomStatsBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomStatusDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityRoomStatusLogBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityTakeOrderBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityTestBindingImpl;
import com.brarenia.xunjiestar.databinding.ActivityTestListBindingImpl;
import com.brarenia.xunjiestar.databinding.DialogConsumableCheckConfirmBindingImpl;
import com.brarenia.xunjiestar.databinding.DialogConsumableConfirmBindingImpl;
import com.brarenia.xunjiestar.databinding.DialogFragmentDataFillterBindingImpl;
import com.brarenia.xunjiestar.databinding.DialogLostAndFoundFilterBindingImpl;
import com.brarenia.xunjiestar.databinding.DialogRepairOrderFilterBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentAuthorizeBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCheaningAdjustmentBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCheaningDistributionBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCheckToDoBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCleanLogBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCleanLogDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCleanReworkBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoInnerCleanToBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCleaningScheduleBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentCleaningStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentFunctionCenterBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentHomeCheckToDoBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentHomeRepairWorkOrderBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentHomeRepairWorkOrderToDoBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentHouseStatusBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentIndividualOnJobStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentLostFoundBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentMainManager2BindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentMineBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentOnJobStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentPublicAreaSelectionBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRegistrationRelicsBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRepairCompleteBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRepairIncompleteBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRepairIncompleteChildBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRepairLogBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRepairStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRepairWorkOrderBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRoomAreaSelectBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRoomChangeBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRoomCheckBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRoomCheckDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.FragmentRoomStatusFilterBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemAudioFeedbackBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemBigCleanStatsDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemBigCleanupStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemCleaningStatisticsDetailsHorizontalBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemDialogConsumableConfirmBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckStatusBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckTotalBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemFloorBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemLogCleanBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemLogCleanDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemLogRepairBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemLogRepairDetailBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemMaintenanceStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRepairDetailsBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRepairListBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRepairRoomFloorBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRepairStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRepairUnprocessableStatisticsBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRoomBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRoomFloorBindingImpl;
import com.brarenia.xunjiestar.databinding.ItemRoomSelectBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutActivityCleanFinishedBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutActivityEmployeeScheduleBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutActivityOrderCenterBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutActivityRoomTypeLogBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutActivitySearchHotelsBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutActivityTakeOrderBottomBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutActivityTakeOrderContentBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutAddConsumableBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutAddNewShiftBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutAddThemeRoomTypeBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutAiChatListBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutAudioAndPhotoBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutBuildingAllocateBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutClearStatisticsHeaderBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutConsumableSettingBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutDialogConsumableFilterBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutFragmentSuiteTypeBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutFragmentThemeRoomTypeBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutListBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutModifyShiftBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsCheckingBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsCompletedBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsStartRepairBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsUnprocessableBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsWaitingBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutRoomTypeSettingBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutTemporarySettingBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutTestActivityBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutThemeRoomTypeInnerItemBindingImpl;
import com.brarenia.xunjiestar.databinding.LayoutThemeRoomTypeItemBindingImpl;
import com.brarenia.xunjiestar.databinding.NewRepairOrderListItemBindingImpl;
import com.brarenia.xunjiestar.databinding.PopupFilterMultiSelectBindingImpl;
import com.brarenia.xunjiestar.databinding.PopupFilterSingleSelectBindingImpl;
import com.brarenia.xunjiestar.databinding.RoomTypePopupFilterMultiSelectBindingImpl;
import com.brarenia.xunjiestar.databinding.ShiftSettingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field here is static, so all instances of this mapper behave the same and carry no state
 * of their own. Four places must stay in step for each layout: its LAYOUT_ constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the helper for its bucket, and its entry in
 * InnerLayoutIdLookup. A layout put in the lookup but given no case makes getDataBinder return
 * null. A case whose constant is never put is unreachable. A layout missing from
 * InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 151, in the same order as the imports. None of them is 0,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not
   * greater than 0 as a layout it does not handle. A constant set to 0 would make its layout
   * unbindable through this mapper without any error being raised.
   */
  private static final int LAYOUT_ACTIVITYBIGCLEANUPSTATISTICS = 1;

  /**
   * A constant's value alone decides which helper holds its case. The helper is picked by (value -
   * 1) / 50, so for LAYOUT_ACTIVITYBUILD = 2 the result is (2 - 1) / 50 = 0, and its case lives in
   * internalGetViewDataBinding0. Renumbering constants can move layouts between helpers, and each
   * moved case must then be moved too.
   */
  private static final int LAYOUT_ACTIVITYBUILD = 2;

  private static final int LAYOUT_ACTIVITYCHECKAGAIN = 3;

  private static final int LAYOUT_ACTIVITYCLEAN = 4;

  private static final int LAYOUT_ACTIVITYCLEANALLOCATION = 5;

  private static final int LAYOUT_ACTIVITYCLEANINGSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYCONSUMABLESENTRY = 7;

  private static final int LAYOUT_ACTIVITYDAYONJOBDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDOUBLECHECKDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDOUBLECHECKLISTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYDOUBLECHECKSTATISTICS = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYHISTORYSUPPLEMENT = 13;

  private static final int LAYOUT_ACTIVITYJOBSUPPLEMENT = 14;

  private static final int LAYOUT_ACTIVITYLIST = 15;

  private static final int LAYOUT_ACTIVITYLOCKROOM = 16;

  private static final int LAYOUT_ACTIVITYLOGCLEANDETAIL = 17;

  private static final int LAYOUT_ACTIVITYLOGREPAIRDETAIL = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYLOSTFOUNDDETAILS = 20;

  private static final int LAYOUT_ACTIVITYLOSTFOUNDMANAGE = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMAINTENANCEINSPECTION = 23;

  private static final int LAYOUT_ACTIVITYMAINTENANCESTATISTICS = 24;

  private static final int LAYOUT_ACTIVITYMAINTENANCESTATISTICSDETAILS = 25;

  /**
   * Example of locating a case from its number: 26 gives (26 - 1) / 50 = 0 by integer division, so
   * the case for this layout is in internalGetViewDataBinding0, between the cases for 25 and 27.
   */
  private static final int LAYOUT_ACTIVITYMONTHONJOBDETAIL = 26;

  private static final int LAYOUT_ACTIVITYNEWCLEANINGSTATISTICSDETAILS = 27;

  private static final int LAYOUT_ACTIVITYNEWWORKORDERACTIVITY = 28;

  private static final int LAYOUT_ACTIVITYONTHEJOBDETAILS = 29;

  private static final int LAYOUT_ACTIVITYPICKROOM = 30;

  private static final int LAYOUT_ACTIVITYPLANCLEAN = 31;

  private static final int LAYOUT_ACTIVITYPLANCLEANTYPE = 32;

  private static final int LAYOUT_ACTIVITYREASONSTATISTICS = 33;

  private static final int LAYOUT_ACTIVITYREGISTRATIONRELICS = 34;

  private static final int LAYOUT_ACTIVITYREPAIRAREA = 35;

  private static final int LAYOUT_ACTIVITYREPAIRCHECKDETAILS = 36;

  private static final int LAYOUT_ACTIVITYREPAIRINFO = 37;

  private static final int LAYOUT_ACTIVITYREPAIRLIST = 38;

  private static final int LAYOUT_ACTIVITYREPAIRTYPESELECT = 39;

  private static final int LAYOUT_ACTIVITYREPAIRUNPROCESSABLE = 40;

  private static final int LAYOUT_ACTIVITYREPAIRWAITCHECKLIST = 41;

  private static final int LAYOUT_ACTIVITYREWORK = 42;

  private static final int LAYOUT_ACTIVITYROOMCHECKAGAIN = 43;

  private static final int LAYOUT_ACTIVITYROOMINFO = 44;

  private static final int LAYOUT_ACTIVITYROOMMAINTENANCE = 45;

  private static final int LAYOUT_ACTIVITYROOMMAINTENANCELIST = 46;

  private static final int LAYOUT_ACTIVITYROOMOPTIONS = 47;

  private static final int LAYOUT_ACTIVITYROOMSTATS = 48;

  private static final int LAYOUT_ACTIVITYROOMSTATUSDETAIL = 49;

  /**
   * 50 is the last id of bucket 0. (50 - 1) / 50 = 49 / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0, whose switch ends with this case.
   */
  private static final int LAYOUT_ACTIVITYROOMSTATUSLOG = 50;

  /**
   * 51 is the first id of bucket 1. (51 - 1) / 50 = 1, so its case opens
   * internalGetViewDataBinding1 rather than closing the first helper.
   */
  private static final int LAYOUT_ACTIVITYTAKEORDER = 51;

  private static final int LAYOUT_ACTIVITYTEST = 52;

  private static final int LAYOUT_ACTIVITYTESTLIST = 53;

  /**
   * The dialog layouts continue the same numbering without a gap. At 54 they sit in bucket 1,
   * because (54 - 1) / 50 = 1. The grouping into helpers follows the numbers only, not the kind of
   * layout.
   */
  private static final int LAYOUT_DIALOGCONSUMABLECHECKCONFIRM = 54;

  private static final int LAYOUT_DIALOGCONSUMABLECONFIRM = 55;

  private static final int LAYOUT_DIALOGFRAGMENTDATAFILLTER = 56;

  private static final int LAYOUT_DIALOGLOSTANDFOUNDFILTER = 57;

  private static final int LAYOUT_DIALOGREPAIRORDERFILTER = 58;

  /**
   * 59 falls in bucket 1: (59 - 1) / 50 = 1. The fragment layouts from here through 92 are all
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZE = 59;

  private static final int LAYOUT_FRAGMENTCHEANINGADJUSTMENT = 60;

  private static final int LAYOUT_FRAGMENTCHEANINGDISTRIBUTION = 61;

  private static final int LAYOUT_FRAGMENTCHECKTODO = 62;

  private static final int LAYOUT_FRAGMENTCLEANLOG = 63;

  private static final int LAYOUT_FRAGMENTCLEANLOGDETAIL = 64;

  private static final int LAYOUT_FRAGMENTCLEANREWORK = 65;

  private static final int LAYOUT_FRAGMENTCLEANTODO = 66;

  /**
   * Example: (67 - 1) / 50 = 1, so fragment_clean_to_do_inner_clean_to is matched in
   * internalGetViewDataBinding1. Its tag string there ends in "_clean_to_0" and must match
   * exactly, since the check uses String.equals.
   */
  private static final int LAYOUT_FRAGMENTCLEANTODOINNERCLEANTO = 67;

  private static final int LAYOUT_FRAGMENTCLEANINGSCHEDULE = 68;

  private static final int LAYOUT_FRAGMENTCLEANINGSTATISTICS = 69;

  private static final int LAYOUT_FRAGMENTFUNCTIONCENTER = 70;

  private static final int LAYOUT_FRAGMENTHOMECHECKTODO = 71;

  private static final int LAYOUT_FRAGMENTHOMEREPAIRWORKORDER = 72;

  private static final int LAYOUT_FRAGMENTHOMEREPAIRWORKORDERTODO = 73;

  private static final int LAYOUT_FRAGMENTHOUSESTATUS = 74;

  private static final int LAYOUT_FRAGMENTINDIVIDUALONJOBSTATISTICS = 75;

  private static final int LAYOUT_FRAGMENTLOSTFOUND = 76;

  /**
   * The 2 belongs to the layout name fragment_main_manager2, so it appears in the tag string just
   * before the suffix: "layout/fragment_main_manager2_0".
   */
  private static final int LAYOUT_FRAGMENTMAINMANAGER2 = 77;

  private static final int LAYOUT_FRAGMENTMINE = 78;

  private static final int LAYOUT_FRAGMENTONJOBSTATISTICS = 79;

  private static final int LAYOUT_FRAGMENTPUBLICAREASELECTION = 80;

  private static final int LAYOUT_FRAGMENTREGISTRATIONRELICS = 81;

  private static final int LAYOUT_FRAGMENTREPAIRCOMPLETE = 82;

  private static final int LAYOUT_FRAGMENTREPAIRINCOMPLETE = 83;

  private static final int LAYOUT_FRAGMENTREPAIRINCOMPLETECHILD = 84;

  private static final int LAYOUT_FRAGMENTREPAIRLOG = 85;

  private static final int LAYOUT_FRAGMENTREPAIRSTATISTICS = 86;

  private static final int LAYOUT_FRAGMENTREPAIRWORKORDER = 87;

  private static final int LAYOUT_FRAGMENTROOMAREASELECT = 88;

  private static final int LAYOUT_FRAGMENTROOMCHANGE = 89;

  private static final int LAYOUT_FRAGMENTROOMCHECK = 90;

  private static final int LAYOUT_FRAGMENTROOMCHECKDETAILS = 91;

  private static final int LAYOUT_FRAGMENTROOMSTATUSFILTER = 92;

  /**
   * Item layouts start at 93. 93 and the eight ids after it up to 100 stay in bucket 1, because
   * (100 - 1) / 50 = 1. The remaining item layouts from 101 go to bucket 2.
   */
  private static final int LAYOUT_ITEMAUDIOFEEDBACK = 93;

  private static final int LAYOUT_ITEMBIGCLEANSTATSDETAILS = 94;

  private static final int LAYOUT_ITEMBIGCLEANUPSTATISTICS = 95;

  private static final int LAYOUT_ITEMCLEANINGSTATISTICSDETAILSHORIZONTAL = 96;

  private static final int LAYOUT_ITEMDIALOGCONSUMABLECONFIRM = 97;

  private static final int LAYOUT_ITEMDOUBLECHECK = 98;

  private static final int LAYOUT_ITEMDOUBLECHECKDETAIL = 99;

  /**
   * 100 is the last id of bucket 1. (100 - 1) / 50 = 99 / 50 = 1, so this is the final case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMDOUBLECHECKSTATUS = 100;

  /**
   * 101 opens bucket 2. (101 - 1) / 50 = 2, so item_double_check_total is the first case in
   * internalGetViewDataBinding2, even though its sibling item_double_check_status sits in the
   * previous helper.
   */
  private static final int LAYOUT_ITEMDOUBLECHECKTOTAL = 101;

  private static final int LAYOUT_ITEMFLOOR = 102;

  private static final int LAYOUT_ITEMLOGCLEAN = 103;

  private static final int LAYOUT_ITEMLOGCLEANDETAIL = 104;

  private static final int LAYOUT_ITEMLOGREPAIR = 105;

  private static final int LAYOUT_ITEMLOGREPAIRDETAIL = 106;

  private static final int LAYOUT_ITEMMAINTENANCESTATISTICS = 107;

  private static final int LAYOUT_ITEMREPAIRDETAILS = 108;

  private static final int LAYOUT_ITEMREPAIRLIST = 109;

  private static final int LAYOUT_ITEMREPAIRROOMFLOOR = 110;

  private static final int LAYOUT_ITEMREPAIRSTATISTICS = 111;

  private static final int LAYOUT_ITEMREPAIRUNPROCESSABLESTATISTICS = 112;

  private static final int LAYOUT_ITEMROOM = 113;

  private static final int LAYOUT_ITEMROOMFLOOR = 114;

  private static final int LAYOUT_ITEMROOMSELECT = 115;

  /**
   * Layouts whose file names begin with layout_ get constants with a doubled LAYOUT_LAYOUT prefix.
   * The constant is always LAYOUT_ followed by the upper-cased file name with underscores removed.
   */
  private static final int LAYOUT_LAYOUTACTIVITYCLEANFINISHED = 116;

  private static final int LAYOUT_LAYOUTACTIVITYEMPLOYEESCHEDULE = 117;

  private static final int LAYOUT_LAYOUTACTIVITYORDERCENTER = 118;

  private static final int LAYOUT_LAYOUTACTIVITYROOMTYPELOG = 119;

  private static final int LAYOUT_LAYOUTACTIVITYSEARCHHOTELS = 120;

  private static final int LAYOUT_LAYOUTACTIVITYTAKEORDERBOTTOM = 121;

  private static final int LAYOUT_LAYOUTACTIVITYTAKEORDERCONTENT = 122;

  private static final int LAYOUT_LAYOUTADDCONSUMABLE = 123;

  private static final int LAYOUT_LAYOUTADDNEWSHIFT = 124;

  private static final int LAYOUT_LAYOUTADDTHEMEROOMTYPE = 125;

  private static final int LAYOUT_LAYOUTAICHATLIST = 126;

  private static final int LAYOUT_LAYOUTAUDIOANDPHOTO = 127;

  private static final int LAYOUT_LAYOUTBUILDINGALLOCATE = 128;

  private static final int LAYOUT_LAYOUTCLEARSTATISTICSHEADER = 129;

  private static final int LAYOUT_LAYOUTCONSUMABLESETTING = 130;

  private static final int LAYOUT_LAYOUTDIALOGCONSUMABLEFILTER = 131;

  private static final int LAYOUT_LAYOUTFRAGMENTSUITETYPE = 132;

  private static final int LAYOUT_LAYOUTFRAGMENTTHEMEROOMTYPE = 133;

  /**
   * Example: 134 gives (134 - 1) / 50 = 2, so layout_list is matched in
   * internalGetViewDataBinding2. Its tag string is "layout/layout_list_0".
   */
  private static final int LAYOUT_LAYOUTLIST = 134;

  private static final int LAYOUT_LAYOUTMODIFYSHIFT = 135;

  private static final int LAYOUT_LAYOUTREPAIRSTATISTICSAI = 136;

  private static final int LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSCHECKING = 137;

  private static final int LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSCOMPLETED = 138;

  private static final int LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSSTARTREPAIR = 139;

  private static final int LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSUNPROCESSABLE = 140;

  private static final int LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSWAITING = 141;

  private static final int LAYOUT_LAYOUTROOMTYPESETTING = 142;

  private static final int LAYOUT_LAYOUTTEMPORARYSETTING = 143;

  private static final int LAYOUT_LAYOUTTESTACTIVITY = 144;

  private static final int LAYOUT_LAYOUTTHEMEROOMTYPEINNERITEM = 145;

  private static final int LAYOUT_LAYOUTTHEMEROOMTYPEITEM = 146;

  /**
   * The constant name follows the file name new_repair_order_list_item, whatever prefix the name
   * starts with. The numbering and the bucket formula treat it like any other layout: (147 - 1) /
   * 50 = 2.
   */
  private static final int LAYOUT_NEWREPAIRORDERLISTITEM = 147;

  private static final int LAYOUT_POPUPFILTERMULTISELECT = 148;

  private static final int LAYOUT_POPUPFILTERSINGLESELECT = 149;

  /**
   * 150 is the last id of bucket 2. (150 - 1) / 50 = 2 by integer division, so this case closes
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROOMTYPEPOPUPFILTERMULTISELECT = 150;

  /**
   * 151 is the only id in bucket 3: (151 - 1) / 50 = 3. A new layout numbered 152 would also give
   * (152 - 1) / 50 = 3 and belong in internalGetViewDataBinding3. One numbered 201 would give 4
   * and need a new helper plus a case 4 in getDataBinder.
   */
  private static final int LAYOUT_SHIFTSETTINGACTIVITY = 151;

  /**
   * Maps R.layout values to the dense local ids above. The capacity of 151 equals the number of
   * puts below, so the arrays are sized once. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so the order of the puts does not matter. An absent key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once, when the class is initialized, before getDataBinder can read the table. Putting
    // the same R.layout value twice would keep only the later local id. Mapping two R.layout
    // values to one constant would send both to the same case, where only one of the two tag
    // strings can pass.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_cleanup_statistics, LAYOUT_ACTIVITYBIGCLEANUPSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build, LAYOUT_ACTIVITYBUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_again, LAYOUT_ACTIVITYCHECKAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean, LAYOUT_ACTIVITYCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_allocation, LAYOUT_ACTIVITYCLEANALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cleaning_settings, LAYOUT_ACTIVITYCLEANINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumables_entry, LAYOUT_ACTIVITYCONSUMABLESENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_on_job_detail, LAYOUT_ACTIVITYDAYONJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_double_check_detail, LAYOUT_ACTIVITYDOUBLECHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_double_check_list_detail, LAYOUT_ACTIVITYDOUBLECHECKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_double_check_statistics, LAYOUT_ACTIVITYDOUBLECHECKSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_supplement, LAYOUT_ACTIVITYHISTORYSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_supplement, LAYOUT_ACTIVITYJOBSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_room, LAYOUT_ACTIVITYLOCKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_clean_detail, LAYOUT_ACTIVITYLOGCLEANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_repair_detail, LAYOUT_ACTIVITYLOGREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_found_details, LAYOUT_ACTIVITYLOSTFOUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_found_manage, LAYOUT_ACTIVITYLOSTFOUNDMANAGE);
    // activity_main follows the same pattern as the other layouts: local id 22, bucket (22 - 1) /
    // 50 = 0, and expected tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_inspection, LAYOUT_ACTIVITYMAINTENANCEINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_statistics, LAYOUT_ACTIVITYMAINTENANCESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_statistics_details, LAYOUT_ACTIVITYMAINTENANCESTATISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_on_job_detail, LAYOUT_ACTIVITYMONTHONJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_cleaning_statistics_details, LAYOUT_ACTIVITYNEWCLEANINGSTATISTICSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_work_order_activity, LAYOUT_ACTIVITYNEWWORKORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_the_job_details, LAYOUT_ACTIVITYONTHEJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_room, LAYOUT_ACTIVITYPICKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_clean, LAYOUT_ACTIVITYPLANCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_clean_type, LAYOUT_ACTIVITYPLANCLEANTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reason_statistics, LAYOUT_ACTIVITYREASONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_relics, LAYOUT_ACTIVITYREGISTRATIONRELICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_area, LAYOUT_ACTIVITYREPAIRAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_check_details, LAYOUT_ACTIVITYREPAIRCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_info, LAYOUT_ACTIVITYREPAIRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_list, LAYOUT_ACTIVITYREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_type_select, LAYOUT_ACTIVITYREPAIRTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_unprocessable, LAYOUT_ACTIVITYREPAIRUNPROCESSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_wait_check_list, LAYOUT_ACTIVITYREPAIRWAITCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rework, LAYOUT_ACTIVITYREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_check_again, LAYOUT_ACTIVITYROOMCHECKAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_info, LAYOUT_ACTIVITYROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_maintenance, LAYOUT_ACTIVITYROOMMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_maintenance_list, LAYOUT_ACTIVITYROOMMAINTENANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_options, LAYOUT_ACTIVITYROOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_stats, LAYOUT_ACTIVITYROOMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_status_detail, LAYOUT_ACTIVITYROOMSTATUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_status_log, LAYOUT_ACTIVITYROOMSTATUSLOG);
    // From this put on, the local ids are 51 and above. Lookups for these layouts are dispatched
    // to internalGetViewDataBinding1 and the helpers after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_order, LAYOUT_ACTIVITYTAKEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_list, LAYOUT_ACTIVITYTESTLIST);
    // The dialog entries use the same key-to-constant pairing as the activities. The R.layout key
    // and the LAYOUT_ value must name the same layout, or the matching case will reject the tag
    // the view actually carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consumable_check_confirm, LAYOUT_DIALOGCONSUMABLECHECKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consumable_confirm, LAYOUT_DIALOGCONSUMABLECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_data_fillter, LAYOUT_DIALOGFRAGMENTDATAFILLTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lost_and_found_filter, LAYOUT_DIALOGLOSTANDFOUNDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repair_order_filter, LAYOUT_DIALOGREPAIRORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize, LAYOUT_FRAGMENTAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheaning_adjustment, LAYOUT_FRAGMENTCHEANINGADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cheaning_distribution, LAYOUT_FRAGMENTCHEANINGDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_to_do, LAYOUT_FRAGMENTCHECKTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_log, LAYOUT_FRAGMENTCLEANLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_log_detail, LAYOUT_FRAGMENTCLEANLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_rework, LAYOUT_FRAGMENTCLEANREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_to_do, LAYOUT_FRAGMENTCLEANTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_to_do_inner_clean_to, LAYOUT_FRAGMENTCLEANTODOINNERCLEANTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaning_schedule, LAYOUT_FRAGMENTCLEANINGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaning_statistics, LAYOUT_FRAGMENTCLEANINGSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_function_center, LAYOUT_FRAGMENTFUNCTIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_check_to_do, LAYOUT_FRAGMENTHOMECHECKTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_repair_work_order, LAYOUT_FRAGMENTHOMEREPAIRWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_repair_work_order_to_do, LAYOUT_FRAGMENTHOMEREPAIRWORKORDERTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_status, LAYOUT_FRAGMENTHOUSESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_on_job_statistics, LAYOUT_FRAGMENTINDIVIDUALONJOBSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lost_found, LAYOUT_FRAGMENTLOSTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_manager2, LAYOUT_FRAGMENTMAINMANAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_job_statistics, LAYOUT_FRAGMENTONJOBSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_area_selection, LAYOUT_FRAGMENTPUBLICAREASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_relics, LAYOUT_FRAGMENTREGISTRATIONRELICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_complete, LAYOUT_FRAGMENTREPAIRCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_incomplete, LAYOUT_FRAGMENTREPAIRINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_incomplete_child, LAYOUT_FRAGMENTREPAIRINCOMPLETECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_log, LAYOUT_FRAGMENTREPAIRLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_statistics, LAYOUT_FRAGMENTREPAIRSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_work_order, LAYOUT_FRAGMENTREPAIRWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_area_select, LAYOUT_FRAGMENTROOMAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_change, LAYOUT_FRAGMENTROOMCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_check, LAYOUT_FRAGMENTROOMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_check_details, LAYOUT_FRAGMENTROOMCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_status_filter, LAYOUT_FRAGMENTROOMSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_feedback, LAYOUT_ITEMAUDIOFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_clean_stats_details, LAYOUT_ITEMBIGCLEANSTATSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_cleanup_statistics, LAYOUT_ITEMBIGCLEANUPSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cleaning_statistics_details_horizontal, LAYOUT_ITEMCLEANINGSTATISTICSDETAILSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_consumable_confirm, LAYOUT_ITEMDIALOGCONSUMABLECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_check, LAYOUT_ITEMDOUBLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_check_detail, LAYOUT_ITEMDOUBLECHECKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_check_status, LAYOUT_ITEMDOUBLECHECKSTATUS);
    // The put for id 101, the first one dispatched to internalGetViewDataBinding2. Its neighbour
    // item_double_check_status, one put earlier, maps to 100 and is handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_check_total, LAYOUT_ITEMDOUBLECHECKTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor, LAYOUT_ITEMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_clean, LAYOUT_ITEMLOGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_clean_detail, LAYOUT_ITEMLOGCLEANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_repair, LAYOUT_ITEMLOGREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_repair_detail, LAYOUT_ITEMLOGREPAIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenance_statistics, LAYOUT_ITEMMAINTENANCESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_details, LAYOUT_ITEMREPAIRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_list, LAYOUT_ITEMREPAIRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_room_floor, LAYOUT_ITEMREPAIRROOMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_statistics, LAYOUT_ITEMREPAIRSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repair_unprocessable_statistics, LAYOUT_ITEMREPAIRUNPROCESSABLESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_floor, LAYOUT_ITEMROOMFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_select, LAYOUT_ITEMROOMSELECT);
    // The puts for layout_-prefixed files map into ids 116 to 146, all in bucket 2, since (116 -
    // 1) / 50 = 2 and (146 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_clean_finished, LAYOUT_LAYOUTACTIVITYCLEANFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_employee_schedule, LAYOUT_LAYOUTACTIVITYEMPLOYEESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_order_center, LAYOUT_LAYOUTACTIVITYORDERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_room_type_log, LAYOUT_LAYOUTACTIVITYROOMTYPELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_search_hotels, LAYOUT_LAYOUTACTIVITYSEARCHHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_take_order_bottom, LAYOUT_LAYOUTACTIVITYTAKEORDERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_take_order_content, LAYOUT_LAYOUTACTIVITYTAKEORDERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_consumable, LAYOUT_LAYOUTADDCONSUMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_new_shift, LAYOUT_LAYOUTADDNEWSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_theme_room_type, LAYOUT_LAYOUTADDTHEMEROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_chat_list, LAYOUT_LAYOUTAICHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_and_photo, LAYOUT_LAYOUTAUDIOANDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_building_allocate, LAYOUT_LAYOUTBUILDINGALLOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clear_statistics_header, LAYOUT_LAYOUTCLEARSTATISTICSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_consumable_setting, LAYOUT_LAYOUTCONSUMABLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_consumable_filter, LAYOUT_LAYOUTDIALOGCONSUMABLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_suite_type, LAYOUT_LAYOUTFRAGMENTSUITETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_theme_room_type, LAYOUT_LAYOUTFRAGMENTTHEMEROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_modify_shift, LAYOUT_LAYOUTMODIFYSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repair_statistics_ai, LAYOUT_LAYOUTREPAIRSTATISTICSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repair_statistics_details_checking, LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repair_statistics_details_completed, LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repair_statistics_details_start_repair, LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSSTARTREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repair_statistics_details_unprocessable, LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSUNPROCESSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_repair_statistics_details_waiting, LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_type_setting, LAYOUT_LAYOUTROOMTYPESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_temporary_setting, LAYOUT_LAYOUTTEMPORARYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_activity, LAYOUT_LAYOUTTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_room_type_inner_item, LAYOUT_LAYOUTTHEMEROOMTYPEINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_room_type_item, LAYOUT_LAYOUTTHEMEROOMTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_repair_order_list_item, LAYOUT_NEWREPAIRORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_multi_select, LAYOUT_POPUPFILTERMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_single_select, LAYOUT_POPUPFILTERSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_type_popup_filter_multi_select, LAYOUT_ROOMTYPEPOPUPFILTERMULTISELECT);
    // The last put pairs shift_setting_activity with 151, the only id that getDataBinder sends to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_setting_activity, LAYOUT_SHIFTSETTINGACTIVITY);
  }

  /**
   * Handles local ids 1 to 50. In each case, the tag must equal the exact string for that layout.
   * The check is written as literal.equals(tag), so a tag of any non-String type simply compares
   * unequal and reaches the throw, not a ClassCastException. The component argument is passed
   * unchanged to the binding constructor; this method does not read it itself.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The cases cover exactly the ids 1 to 50. getDataBinder calls this helper only when
    // (localizedLayoutId - 1) / 50 is 0, so the return null after the switch is reached only if an
    // id in that range has no case.
    switch(localizedLayoutId) {
      // Each case block either returns a new binding or throws, so control never falls through
      // into the next case.
      case  LAYOUT_ACTIVITYBIGCLEANUPSTATISTICS: {
        // tag is non-null here, because getDataBinder rejects a null tag before dispatching. A
        // root view tagged "layout/activity_big_cleanup_statistics_0" gets a new
        // ActivityBigCleanupStatisticsBindingImpl; any other value, including a tag with different
        // letter case, goes to the throw below.
        if ("layout/activity_big_cleanup_statistics_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached. Binding the same
          // view twice therefore gives two distinct instances.
          return new ActivityBigCleanupStatisticsBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation. For example, a view tagged
        // "layout/activity_build_0" arriving under this id reports "The tag for
        // activity_big_cleanup_statistics is invalid. Received: layout/activity_build_0", naming
        // both the expected layout and the value that was found.
        throw new IllegalArgumentException("The tag for activity_big_cleanup_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUILD: {
        // Example of the check: the tag "layout/activity_build_0" passes and builds
        // ActivityBuildBindingImpl. "layout/activity_build_1" or "activity_build" fails and throws
        // IllegalArgumentException, which getDataBinder does not catch.
        if ("layout/activity_build_0".equals(tag)) {
          return new ActivityBuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_build is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKAGAIN: {
        if ("layout/activity_check_again_0".equals(tag)) {
          return new ActivityCheckAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_again is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEAN: {
        if ("layout/activity_clean_0".equals(tag)) {
          return new ActivityCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANALLOCATION: {
        if ("layout/activity_clean_allocation_0".equals(tag)) {
          return new ActivityCleanAllocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEANINGSETTINGS: {
        if ("layout/activity_cleaning_settings_0".equals(tag)) {
          return new ActivityCleaningSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleaning_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMABLESENTRY: {
        if ("layout/activity_consumables_entry_0".equals(tag)) {
          return new ActivityConsumablesEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumables_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYONJOBDETAIL: {
        if ("layout/activity_day_on_job_detail_0".equals(tag)) {
          return new ActivityDayOnJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_day_on_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBLECHECKDETAIL: {
        if ("layout/activity_double_check_detail_0".equals(tag)) {
          return new ActivityDoubleCheckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_double_check_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBLECHECKLISTDETAIL: {
        if ("layout/activity_double_check_list_detail_0".equals(tag)) {
          return new ActivityDoubleCheckListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_double_check_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBLECHECKSTATISTICS: {
        if ("layout/activity_double_check_statistics_0".equals(tag)) {
          return new ActivityDoubleCheckStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_double_check_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYSUPPLEMENT: {
        if ("layout/activity_history_supplement_0".equals(tag)) {
          return new ActivityHistorySupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBSUPPLEMENT: {
        if ("layout/activity_job_supplement_0".equals(tag)) {
          return new ActivityJobSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKROOM: {
        if ("layout/activity_lock_room_0".equals(tag)) {
          return new ActivityLockRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGCLEANDETAIL: {
        if ("layout/activity_log_clean_detail_0".equals(tag)) {
          return new ActivityLogCleanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_clean_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGREPAIRDETAIL: {
        if ("layout/activity_log_repair_detail_0".equals(tag)) {
          return new ActivityLogRepairDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_repair_detail is invalid. Received: " + tag);
      }
      // As with every case, the view must carry exactly "layout/activity_login_0". A view inflated
      // from another layout file but looked up under this id is rejected here rather than bound to
      // the wrong class.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTFOUNDDETAILS: {
        if ("layout/activity_lost_found_details_0".equals(tag)) {
          return new ActivityLostFoundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_found_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTFOUNDMANAGE: {
        if ("layout/activity_lost_found_manage_0".equals(tag)) {
          return new ActivityLostFoundManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_found_manage is invalid. Received: " + tag);
      }
      // activity_main is checked and built like any other layout. It has no special handling
      // beyond its own tag string and binding class.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCEINSPECTION: {
        if ("layout/activity_maintenance_inspection_0".equals(tag)) {
          return new ActivityMaintenanceInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_inspection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCESTATISTICS: {
        if ("layout/activity_maintenance_statistics_0".equals(tag)) {
          return new ActivityMaintenanceStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCESTATISTICSDETAILS: {
        if ("layout/activity_maintenance_statistics_details_0".equals(tag)) {
          return new ActivityMaintenanceStatisticsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_statistics_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHONJOBDETAIL: {
        if ("layout/activity_month_on_job_detail_0".equals(tag)) {
          return new ActivityMonthOnJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_on_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCLEANINGSTATISTICSDETAILS: {
        if ("layout/activity_new_cleaning_statistics_details_0".equals(tag)) {
          return new ActivityNewCleaningStatisticsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_cleaning_statistics_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWWORKORDERACTIVITY: {
        if ("layout/activity_new_work_order_activity_0".equals(tag)) {
          return new ActivityNewWorkOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_work_order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONTHEJOBDETAILS: {
        if ("layout/activity_on_the_job_details_0".equals(tag)) {
          return new ActivityOnTheJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_the_job_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKROOM: {
        if ("layout/activity_pick_room_0".equals(tag)) {
          return new ActivityPickRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANCLEAN: {
        if ("layout/activity_plan_clean_0".equals(tag)) {
          return new ActivityPlanCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANCLEANTYPE: {
        if ("layout/activity_plan_clean_type_0".equals(tag)) {
          return new ActivityPlanCleanTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_clean_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREASONSTATISTICS: {
        if ("layout/activity_reason_statistics_0".equals(tag)) {
          return new ActivityReasonStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reason_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONRELICS: {
        if ("layout/activity_registration_relics_0".equals(tag)) {
          return new ActivityRegistrationRelicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_relics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRAREA: {
        if ("layout/activity_repair_area_0".equals(tag)) {
          return new ActivityRepairAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRCHECKDETAILS: {
        if ("layout/activity_repair_check_details_0".equals(tag)) {
          return new ActivityRepairCheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_check_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRINFO: {
        if ("layout/activity_repair_info_0".equals(tag)) {
          return new ActivityRepairInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRLIST: {
        if ("layout/activity_repair_list_0".equals(tag)) {
          return new ActivityRepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRTYPESELECT: {
        if ("layout/activity_repair_type_select_0".equals(tag)) {
          return new ActivityRepairTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRUNPROCESSABLE: {
        if ("layout/activity_repair_unprocessable_0".equals(tag)) {
          return new ActivityRepairUnprocessableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_unprocessable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRWAITCHECKLIST: {
        if ("layout/activity_repair_wait_check_list_0".equals(tag)) {
          return new ActivityRepairWaitCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_wait_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWORK: {
        if ("layout/activity_rework_0".equals(tag)) {
          return new ActivityReworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMCHECKAGAIN: {
        if ("layout/activity_room_check_again_0".equals(tag)) {
          return new ActivityRoomCheckAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_check_again is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMINFO: {
        if ("layout/activity_room_info_0".equals(tag)) {
          return new ActivityRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMMAINTENANCE: {
        if ("layout/activity_room_maintenance_0".equals(tag)) {
          return new ActivityRoomMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMMAINTENANCELIST: {
        if ("layout/activity_room_maintenance_list_0".equals(tag)) {
          return new ActivityRoomMaintenanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_maintenance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMOPTIONS: {
        if ("layout/activity_room_options_0".equals(tag)) {
          return new ActivityRoomOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMSTATS: {
        if ("layout/activity_room_stats_0".equals(tag)) {
          return new ActivityRoomStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMSTATUSDETAIL: {
        if ("layout/activity_room_status_detail_0".equals(tag)) {
          return new ActivityRoomStatusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_status_detail is invalid. Received: " + tag);
      }
      // Last case of this helper, for local id 50. A rename of activity_room_status_log would
      // require changing this constant, the tag literal, the message text, the import and the
      // entries in both lookup tables together.
      case  LAYOUT_ACTIVITYROOMSTATUSLOG: {
        if ("layout/activity_room_status_log_0".equals(tag)) {
          return new ActivityRoomStatusLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_status_log is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 1 to 50 that has no case. getDataBinder passes this null to its
    // caller unchanged, the same result it gives for a layout that is not in this mapper at all.
    return null;
  }

  /**
   * Handles local ids 51 to 100, from LAYOUT_ACTIVITYTAKEORDER to LAYOUT_ITEMDOUBLECHECKSTATUS.
   * The split points come only from the constants' values, not from the layout name or kind, which
   * is why this bucket mixes activities, dialogs, fragments and items. Each case follows the same
   * compare-then-construct-or-throw pattern as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder enters this switch only when (localizedLayoutId - 1) / 50 is 1, which holds
    // for ids 51 to 100 inclusive.
    switch(localizedLayoutId) {
      // First case of this bucket: 51 is the smallest id for which (id - 1) / 50 equals 1.
      case  LAYOUT_ACTIVITYTAKEORDER: {
        if ("layout/activity_take_order_0".equals(tag)) {
          return new ActivityTakeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTLIST: {
        if ("layout/activity_test_list_0".equals(tag)) {
          return new ActivityTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_list is invalid. Received: " + tag);
      }
      // The first dialog layout. Dialog bindings go through the same tag check as activity
      // bindings; nothing in this mapper treats them differently.
      case  LAYOUT_DIALOGCONSUMABLECHECKCONFIRM: {
        if ("layout/dialog_consumable_check_confirm_0".equals(tag)) {
          return new DialogConsumableCheckConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consumable_check_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONSUMABLECONFIRM: {
        if ("layout/dialog_consumable_confirm_0".equals(tag)) {
          return new DialogConsumableConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_consumable_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDATAFILLTER: {
        if ("layout/dialog_fragment_data_fillter_0".equals(tag)) {
          return new DialogFragmentDataFillterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_data_fillter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOSTANDFOUNDFILTER: {
        if ("layout/dialog_lost_and_found_filter_0".equals(tag)) {
          return new DialogLostAndFoundFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lost_and_found_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPAIRORDERFILTER: {
        if ("layout/dialog_repair_order_filter_0".equals(tag)) {
          return new DialogRepairOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_repair_order_filter is invalid. Received: " + tag);
      }
      // The fragment cases start here and run to LAYOUT_FRAGMENTROOMSTATUSFILTER at 92. All of
      // them are still in bucket 1.
      case  LAYOUT_FRAGMENTAUTHORIZE: {
        if ("layout/fragment_authorize_0".equals(tag)) {
          return new FragmentAuthorizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authorize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEANINGADJUSTMENT: {
        if ("layout/fragment_cheaning_adjustment_0".equals(tag)) {
          return new FragmentCheaningAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheaning_adjustment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHEANINGDISTRIBUTION: {
        if ("layout/fragment_cheaning_distribution_0".equals(tag)) {
          return new FragmentCheaningDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cheaning_distribution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKTODO: {
        if ("layout/fragment_check_to_do_0".equals(tag)) {
          return new FragmentCheckToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANLOG: {
        if ("layout/fragment_clean_log_0".equals(tag)) {
          return new FragmentCleanLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANLOGDETAIL: {
        if ("layout/fragment_clean_log_detail_0".equals(tag)) {
          return new FragmentCleanLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_log_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANREWORK: {
        if ("layout/fragment_clean_rework_0".equals(tag)) {
          return new FragmentCleanReworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_rework is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANTODO: {
        if ("layout/fragment_clean_to_do_0".equals(tag)) {
          return new FragmentCleanToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANTODOINNERCLEANTO: {
        if ("layout/fragment_clean_to_do_inner_clean_to_0".equals(tag)) {
          return new FragmentCleanToDoInnerCleanToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_to_do_inner_clean_to is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANINGSCHEDULE: {
        if ("layout/fragment_cleaning_schedule_0".equals(tag)) {
          return new FragmentCleaningScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cleaning_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANINGSTATISTICS: {
        if ("layout/fragment_cleaning_statistics_0".equals(tag)) {
          return new FragmentCleaningStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cleaning_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUNCTIONCENTER: {
        if ("layout/fragment_function_center_0".equals(tag)) {
          return new FragmentFunctionCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_function_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHECKTODO: {
        if ("layout/fragment_home_check_to_do_0".equals(tag)) {
          return new FragmentHomeCheckToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_check_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEREPAIRWORKORDER: {
        if ("layout/fragment_home_repair_work_order_0".equals(tag)) {
          return new FragmentHomeRepairWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_repair_work_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEREPAIRWORKORDERTODO: {
        if ("layout/fragment_home_repair_work_order_to_do_0".equals(tag)) {
          return new FragmentHomeRepairWorkOrderToDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_repair_work_order_to_do is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSESTATUS: {
        if ("layout/fragment_house_status_0".equals(tag)) {
          return new FragmentHouseStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDIVIDUALONJOBSTATISTICS: {
        if ("layout/fragment_individual_on_job_statistics_0".equals(tag)) {
          return new FragmentIndividualOnJobStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_individual_on_job_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOSTFOUND: {
        if ("layout/fragment_lost_found_0".equals(tag)) {
          return new FragmentLostFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_found is invalid. Received: " + tag);
      }
      // The expected tag keeps the digit from the layout name: "layout/fragment_main_manager2_0".
      // A view tagged "layout/fragment_main_manager_0" would fail the check and throw.
      case  LAYOUT_FRAGMENTMAINMANAGER2: {
        if ("layout/fragment_main_manager2_0".equals(tag)) {
          return new FragmentMainManager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_manager2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONJOBSTATISTICS: {
        if ("layout/fragment_on_job_statistics_0".equals(tag)) {
          return new FragmentOnJobStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_job_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICAREASELECTION: {
        if ("layout/fragment_public_area_selection_0".equals(tag)) {
          return new FragmentPublicAreaSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_area_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONRELICS: {
        if ("layout/fragment_registration_relics_0".equals(tag)) {
          return new FragmentRegistrationRelicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_relics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRCOMPLETE: {
        if ("layout/fragment_repair_complete_0".equals(tag)) {
          return new FragmentRepairCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRINCOMPLETE: {
        if ("layout/fragment_repair_incomplete_0".equals(tag)) {
          return new FragmentRepairIncompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_incomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRINCOMPLETECHILD: {
        if ("layout/fragment_repair_incomplete_child_0".equals(tag)) {
          return new FragmentRepairIncompleteChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_incomplete_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRLOG: {
        if ("layout/fragment_repair_log_0".equals(tag)) {
          return new FragmentRepairLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRSTATISTICS: {
        if ("layout/fragment_repair_statistics_0".equals(tag)) {
          return new FragmentRepairStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPAIRWORKORDER: {
        if ("layout/fragment_repair_work_order_0".equals(tag)) {
          return new FragmentRepairWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_work_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMAREASELECT: {
        if ("layout/fragment_room_area_select_0".equals(tag)) {
          return new FragmentRoomAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCHANGE: {
        if ("layout/fragment_room_change_0".equals(tag)) {
          return new FragmentRoomChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCHECK: {
        if ("layout/fragment_room_check_0".equals(tag)) {
          return new FragmentRoomCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMCHECKDETAILS: {
        if ("layout/fragment_room_check_details_0".equals(tag)) {
          return new FragmentRoomCheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_check_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMSTATUSFILTER: {
        if ("layout/fragment_room_status_filter_0".equals(tag)) {
          return new FragmentRoomStatusFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_status_filter is invalid. Received: " + tag);
      }
      // The item layouts begin here at id 93. Only ids 93 to 100 are in this helper; item layouts
      // from 101 on are matched in internalGetViewDataBinding2.
      case  LAYOUT_ITEMAUDIOFEEDBACK: {
        if ("layout/item_audio_feedback_0".equals(tag)) {
          return new ItemAudioFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGCLEANSTATSDETAILS: {
        if ("layout/item_big_clean_stats_details_0".equals(tag)) {
          return new ItemBigCleanStatsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_clean_stats_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIGCLEANUPSTATISTICS: {
        if ("layout/item_big_cleanup_statistics_0".equals(tag)) {
          return new ItemBigCleanupStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_big_cleanup_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLEANINGSTATISTICSDETAILSHORIZONTAL: {
        if ("layout/item_cleaning_statistics_details_horizontal_0".equals(tag)) {
          return new ItemCleaningStatisticsDetailsHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cleaning_statistics_details_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGCONSUMABLECONFIRM: {
        if ("layout/item_dialog_consumable_confirm_0".equals(tag)) {
          return new ItemDialogConsumableConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_consumable_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUBLECHECK: {
        if ("layout/item_double_check_0".equals(tag)) {
          return new ItemDoubleCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_double_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUBLECHECKDETAIL: {
        if ("layout/item_double_check_detail_0".equals(tag)) {
          return new ItemDoubleCheckDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_double_check_detail is invalid. Received: " + tag);
      }
      // Last case of bucket 1, for id 100. (100 - 1) / 50 = 1 keeps it here, while id 101 moves to
      // the next helper.
      case  LAYOUT_ITEMDOUBLECHECKSTATUS: {
        if ("layout/item_double_check_status_0".equals(tag)) {
          return new ItemDoubleCheckStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_double_check_status is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 without a case. The null goes straight back through
    // getDataBinder to its caller.
    return null;
  }

  /**
   * Handles local ids 101 to 150, the remaining item layouts plus the layout_-, new_-, popup_- and
   * room_type_- named files. The tag rule is the same as in the other helpers: an exact string
   * match, or else IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder enters this switch only when (localizedLayoutId - 1) / 50 is 2, which holds
    // for ids 101 to 150.
    switch(localizedLayoutId) {
      // First case of bucket 2, for id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMDOUBLECHECKTOTAL: {
        if ("layout/item_double_check_total_0".equals(tag)) {
          return new ItemDoubleCheckTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_double_check_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOOR: {
        if ("layout/item_floor_0".equals(tag)) {
          return new ItemFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGCLEAN: {
        if ("layout/item_log_clean_0".equals(tag)) {
          return new ItemLogCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGCLEANDETAIL: {
        if ("layout/item_log_clean_detail_0".equals(tag)) {
          return new ItemLogCleanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_clean_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGREPAIR: {
        if ("layout/item_log_repair_0".equals(tag)) {
          return new ItemLogRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGREPAIRDETAIL: {
        if ("layout/item_log_repair_detail_0".equals(tag)) {
          return new ItemLogRepairDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_repair_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTENANCESTATISTICS: {
        if ("layout/item_maintenance_statistics_0".equals(tag)) {
          return new ItemMaintenanceStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRDETAILS: {
        if ("layout/item_repair_details_0".equals(tag)) {
          return new ItemRepairDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRLIST: {
        if ("layout/item_repair_list_0".equals(tag)) {
          return new ItemRepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRROOMFLOOR: {
        if ("layout/item_repair_room_floor_0".equals(tag)) {
          return new ItemRepairRoomFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_room_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRSTATISTICS: {
        if ("layout/item_repair_statistics_0".equals(tag)) {
          return new ItemRepairStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPAIRUNPROCESSABLESTATISTICS: {
        if ("layout/item_repair_unprocessable_statistics_0".equals(tag)) {
          return new ItemRepairUnprocessableStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_unprocessable_statistics is invalid. Received: " + tag);
      }
      // The expected string is "layout/item_room_0". The longer names item_room_floor and
      // item_room_select have their own cases, and equals does not do prefix matching, so their
      // tags never satisfy this case.
      case  LAYOUT_ITEMROOM: {
        if ("layout/item_room_0".equals(tag)) {
          return new ItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMFLOOR: {
        if ("layout/item_room_floor_0".equals(tag)) {
          return new ItemRoomFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMSELECT: {
        if ("layout/item_room_select_0".equals(tag)) {
          return new ItemRoomSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_select is invalid. Received: " + tag);
      }
      // The first file name that itself starts with layout_, so its tag reads
      // "layout/layout_activity_clean_finished_0", with the word layout twice.
      case  LAYOUT_LAYOUTACTIVITYCLEANFINISHED: {
        if ("layout/layout_activity_clean_finished_0".equals(tag)) {
          return new LayoutActivityCleanFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_clean_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYEMPLOYEESCHEDULE: {
        if ("layout/layout_activity_employee_schedule_0".equals(tag)) {
          return new LayoutActivityEmployeeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_employee_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYORDERCENTER: {
        if ("layout/layout_activity_order_center_0".equals(tag)) {
          return new LayoutActivityOrderCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_order_center is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYROOMTYPELOG: {
        if ("layout/layout_activity_room_type_log_0".equals(tag)) {
          return new LayoutActivityRoomTypeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_room_type_log is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYSEARCHHOTELS: {
        if ("layout/layout_activity_search_hotels_0".equals(tag)) {
          return new LayoutActivitySearchHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_search_hotels is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYTAKEORDERBOTTOM: {
        if ("layout/layout_activity_take_order_bottom_0".equals(tag)) {
          return new LayoutActivityTakeOrderBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_take_order_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYTAKEORDERCONTENT: {
        if ("layout/layout_activity_take_order_content_0".equals(tag)) {
          return new LayoutActivityTakeOrderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_take_order_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDCONSUMABLE: {
        if ("layout/layout_add_consumable_0".equals(tag)) {
          return new LayoutAddConsumableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_consumable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDNEWSHIFT: {
        if ("layout/layout_add_new_shift_0".equals(tag)) {
          return new LayoutAddNewShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDTHEMEROOMTYPE: {
        if ("layout/layout_add_theme_room_type_0".equals(tag)) {
          return new LayoutAddThemeRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_theme_room_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAICHATLIST: {
        if ("layout/layout_ai_chat_list_0".equals(tag)) {
          return new LayoutAiChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIOANDPHOTO: {
        if ("layout/layout_audio_and_photo_0".equals(tag)) {
          return new LayoutAudioAndPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_and_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUILDINGALLOCATE: {
        if ("layout/layout_building_allocate_0".equals(tag)) {
          return new LayoutBuildingAllocateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_building_allocate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLEARSTATISTICSHEADER: {
        if ("layout/layout_clear_statistics_header_0".equals(tag)) {
          return new LayoutClearStatisticsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clear_statistics_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONSUMABLESETTING: {
        if ("layout/layout_consumable_setting_0".equals(tag)) {
          return new LayoutConsumableSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_consumable_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCONSUMABLEFILTER: {
        if ("layout/layout_dialog_consumable_filter_0".equals(tag)) {
          return new LayoutDialogConsumableFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_consumable_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTSUITETYPE: {
        if ("layout/layout_fragment_suite_type_0".equals(tag)) {
          return new LayoutFragmentSuiteTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_suite_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTTHEMEROOMTYPE: {
        if ("layout/layout_fragment_theme_room_type_0".equals(tag)) {
          return new LayoutFragmentThemeRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_theme_room_type is invalid. Received: " + tag);
      }
      // The tag "layout/layout_list_0" is distinct from the string for activity_list, which is
      // handled in internalGetViewDataBinding0 under id 15. Each string is owned by exactly one
      // case.
      case  LAYOUT_LAYOUTLIST: {
        if ("layout/layout_list_0".equals(tag)) {
          return new LayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMODIFYSHIFT: {
        if ("layout/layout_modify_shift_0".equals(tag)) {
          return new LayoutModifyShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_shift is invalid. Received: " + tag);
      }
      // Several layout_repair_statistics_ cases follow with near-identical names. Each compares
      // against its full string, so a view tagged for one variant cannot be bound as another.
      case  LAYOUT_LAYOUTREPAIRSTATISTICSAI: {
        if ("layout/layout_repair_statistics_ai_0".equals(tag)) {
          return new LayoutRepairStatisticsAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_repair_statistics_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSCHECKING: {
        if ("layout/layout_repair_statistics_details_checking_0".equals(tag)) {
          return new LayoutRepairStatisticsDetailsCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_repair_statistics_details_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSCOMPLETED: {
        if ("layout/layout_repair_statistics_details_completed_0".equals(tag)) {
          return new LayoutRepairStatisticsDetailsCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_repair_statistics_details_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSSTARTREPAIR: {
        if ("layout/layout_repair_statistics_details_start_repair_0".equals(tag)) {
          return new LayoutRepairStatisticsDetailsStartRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_repair_statistics_details_start_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSUNPROCESSABLE: {
        if ("layout/layout_repair_statistics_details_unprocessable_0".equals(tag)) {
          return new LayoutRepairStatisticsDetailsUnprocessableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_repair_statistics_details_unprocessable is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPAIRSTATISTICSDETAILSWAITING: {
        if ("layout/layout_repair_statistics_details_waiting_0".equals(tag)) {
          return new LayoutRepairStatisticsDetailsWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_repair_statistics_details_waiting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROOMTYPESETTING: {
        if ("layout/layout_room_type_setting_0".equals(tag)) {
          return new LayoutRoomTypeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_type_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPORARYSETTING: {
        if ("layout/layout_temporary_setting_0".equals(tag)) {
          return new LayoutTemporarySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_temporary_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTESTACTIVITY: {
        if ("layout/layout_test_activity_0".equals(tag)) {
          return new LayoutTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHEMEROOMTYPEINNERITEM: {
        if ("layout/layout_theme_room_type_inner_item_0".equals(tag)) {
          return new LayoutThemeRoomTypeInnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_theme_room_type_inner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTHEMEROOMTYPEITEM: {
        if ("layout/layout_theme_room_type_item_0".equals(tag)) {
          return new LayoutThemeRoomTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_theme_room_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREPAIRORDERLISTITEM: {
        if ("layout/new_repair_order_list_item_0".equals(tag)) {
          return new NewRepairOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_repair_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFILTERMULTISELECT: {
        if ("layout/popup_filter_multi_select_0".equals(tag)) {
          return new PopupFilterMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filter_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFILTERSINGLESELECT: {
        if ("layout/popup_filter_single_select_0".equals(tag)) {
          return new PopupFilterSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_filter_single_select is invalid. Received: " + tag);
      }
      // Last case of bucket 2, for id 150: (150 - 1) / 50 = 2.
      case  LAYOUT_ROOMTYPEPOPUPFILTERMULTISELECT: {
        if ("layout/room_type_popup_filter_multi_select_0".equals(tag)) {
          return new RoomTypePopupFilterMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_type_popup_filter_multi_select is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101 to 150 without a case. The null is returned as-is by
    // getDataBinder.
    return null;
  }

  /**
   * Handles bucket 3, which at present holds only local id 151. New layouts numbered up to 200
   * would also be dispatched here, since (200 - 1) / 50 = 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The only case in this helper: id 151, giving (151 - 1) / 50 = 3.
      case  LAYOUT_SHIFTSETTINGACTIVITY: {
        if ("layout/shift_setting_activity_0".equals(tag)) {
          return new ShiftSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shift_setting_activity is invalid. Received: " + tag);
      }
    }
    // Reached only if getDataBinder sends an id in 151 to 200 that has no case here. With the
    // current constants, that is every id in that range except 151.
    return null;
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to a local id; 0 means
   * the layout is not handled here, and null is returned without touching the view. Otherwise the
   * tag is read, a null tag is rejected with RuntimeException, and a helper is picked by bucket. A
   * tag that does not match surfaces as IllegalArgumentException from the helper, not as null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. A layout that is not in the table, such as
    // one handled by a mapper from collectDependencies, therefore never reaches the tag check
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is between 1 and 151, so any value greater than 0 is a layout this mapper
    // owns. The table never yields a negative value.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id has been recognized. Views of layouts that belong to
      // other mappers are not required to carry a tag by this method.
      final Object tag = view.getTag();
      // For a layout this mapper knows, a missing tag is a hard error rather than a null result.
      // The caller gets an exception that says the view must have a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the dense ids: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give
      // 2, and 151 gives 3. Subtracting 1 first keeps each group's last id at a multiple of 50.
      // Without it, id 50 would compute 50 / 50 = 1, be sent to internalGetViewDataBinding1, find
      // no case and return null.
      switch((localizedLayoutId - 1) / 50) {
        // Each case returns the helper's result directly, so none falls through. The helper's
        // null, binding or exception passes straight to the caller.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3 holds only id 151. With 151 constants, (localizedLayoutId - 1) / 50 cannot
        // exceed 3, so no value leaves this switch without a matching case.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the caller
    // that this mapper cannot bind the layout.
    return null;
  }

  /**
   * Variant taking an array of root views for one layout id. A null or empty array returns null,
   * the id is translated as in the single-view method, and only views[0] has its tag read; a null
   * tag there still throws. The case bodies below are empty, so every path falls through to return
   * null, and no binding is built by this method for any id in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed. A null or zero-length array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view getDataBinder. A layout from another module reads as
    // 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of views[1] and later views are not read
      // here.
      final Object tag = views[0].getTag();
      // Even though no binding is produced afterwards, a null tag on views[0] of a known layout
      // still raises this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The bucket is computed with the same (id - 1) / 50 formula as the single-view method. Here
      // it does not change the result, because no case returns anything.
      switch((localizedLayoutId - 1) / 50) {
        // Empty case body: control falls through cases 1, 2 and 3, leaves the switch and reaches
        // return null.
        case 0: {
        }
        case 1: {
        }
        case 2: {
        }
        case 3: {
        }
      }
    }
    // Reached on every path that does not throw, whether the id is unknown or known.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout value. A null tag returns 0
   * before the map is touched. For example, "layout/item_room_0" returns R.layout.item_room, while
   * "layout/item_room_1" or any string that is not listed returns 0. The result is the R.layout
   * value, not the local LAYOUT_ constant, so it can be passed straight back to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also avoids triggering InnerLayoutIdLookup's static initializer for a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer. The 151-entry map is
    // therefore built on the first non-null lookup rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional maps a missing key
    // to 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP yields.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the integer ids 0 to 4 using InnerBrLookup. Any other id returns null, because
   * SparseArray.get returns null for a missing key. For example, 4 gives "viewModel" and 5 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The string is returned as is, without a default. Callers must handle null for ids outside 0
    // to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts this one does not. The list is built fresh with new
   * mapper instances on each call, and its capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new ArrayList is created on every call. A caller that changes it affects only its own
    // copy.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency, the mapper class from the androidx databinding baseAdapters package.
    // It is stored ahead of the commonlibrary mapper, so the list order is baseAdapters first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.brarenia.commonlibrary module. Its layouts are not in
    // INTERNAL_LAYOUT_ID_LOOKUP, so lookups for them return 0 here and are answered there.
    result.add(new com.brarenia.commonlibrary.DataBinderMapperImpl());
    // Always a two-element list: the two adds above are unconditional.
    return result;
  }

  /**
   * Holder for the id-to-name table. Because it is a nested class, the table is built only when
   * convertBrIdToString first reads sKeys. The keys are consecutive from 0, and the capacity of 5
   * matches the five puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // "_all" takes id 0. The other four names follow in alphabetical order with ids 1 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "floor");
      sKeys.put(2, "model");
      sKeys.put(3, "room");
      // The highest key in the table. convertBrIdToString returns null for 5 and above, and for
      // any negative id.
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Its keys are the same 151 strings the
   * helper switches compare against, so a layout's string must be identical in both places. If a
   * key here differs from its case literal, getLayoutId can report a layout whose binding then
   * throws IllegalArgumentException in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(151) rounds its table up to 256 buckets. With the default 0.75 load factor the
     * resize threshold is 192, so all 151 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // The values are the same R.layout values used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A
      // result from getLayoutId therefore translates straight back to a local id there.
      sKeys.put("layout/activity_big_cleanup_statistics_0", R.layout.activity_big_cleanup_statistics);
      sKeys.put("layout/activity_build_0", R.layout.activity_build);
      sKeys.put("layout/activity_check_again_0", R.layout.activity_check_again);
      sKeys.put("layout/activity_clean_0", R.layout.activity_clean);
      sKeys.put("layout/activity_clean_allocation_0", R.layout.activity_clean_allocation);
      sKeys.put("layout/activity_cleaning_settings_0", R.layout.activity_cleaning_settings);
      sKeys.put("layout/activity_consumables_entry_0", R.layout.activity_consumables_entry);
      sKeys.put("layout/activity_day_on_job_detail_0", R.layout.activity_day_on_job_detail);
      sKeys.put("layout/activity_double_check_detail_0", R.layout.activity_double_check_detail);
      sKeys.put("layout/activity_double_check_list_detail_0", R.layout.activity_double_check_list_detail);
      sKeys.put("layout/activity_double_check_statistics_0", R.layout.activity_double_check_statistics);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_history_supplement_0", R.layout.activity_history_supplement);
      sKeys.put("layout/activity_job_supplement_0", R.layout.activity_job_supplement);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_lock_room_0", R.layout.activity_lock_room);
      sKeys.put("layout/activity_log_clean_detail_0", R.layout.activity_log_clean_detail);
      sKeys.put("layout/activity_log_repair_detail_0", R.layout.activity_log_repair_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lost_found_details_0", R.layout.activity_lost_found_details);
      sKeys.put("layout/activity_lost_found_manage_0", R.layout.activity_lost_found_manage);
      // Key and value name the same layout. A mismatch, such as an activity_main tag mapped to a
      // different R.layout value, would send getDataBinder to a case whose tag check then rejects
      // the view.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_inspection_0", R.layout.activity_maintenance_inspection);
      sKeys.put("layout/activity_maintenance_statistics_0", R.layout.activity_maintenance_statistics);
      sKeys.put("layout/activity_maintenance_statistics_details_0", R.layout.activity_maintenance_statistics_details);
      sKeys.put("layout/activity_month_on_job_detail_0", R.layout.activity_month_on_job_detail);
      sKeys.put("layout/activity_new_cleaning_statistics_details_0", R.layout.activity_new_cleaning_statistics_details);
      sKeys.put("layout/activity_new_work_order_activity_0", R.layout.activity_new_work_order_activity);
      sKeys.put("layout/activity_on_the_job_details_0", R.layout.activity_on_the_job_details);
      sKeys.put("layout/activity_pick_room_0", R.layout.activity_pick_room);
      sKeys.put("layout/activity_plan_clean_0", R.layout.activity_plan_clean);
      sKeys.put("layout/activity_plan_clean_type_0", R.layout.activity_plan_clean_type);
      sKeys.put("layout/activity_reason_statistics_0", R.layout.activity_reason_statistics);
      sKeys.put("layout/activity_registration_relics_0", R.layout.activity_registration_relics);
      sKeys.put("layout/activity_repair_area_0", R.layout.activity_repair_area);
      sKeys.put("layout/activity_repair_check_details_0", R.layout.activity_repair_check_details);
      sKeys.put("layout/activity_repair_info_0", R.layout.activity_repair_info);
      sKeys.put("layout/activity_repair_list_0", R.layout.activity_repair_list);
      sKeys.put("layout/activity_repair_type_select_0", R.layout.activity_repair_type_select);
      sKeys.put("layout/activity_repair_unprocessable_0", R.layout.activity_repair_unprocessable);
      sKeys.put("layout/activity_repair_wait_check_list_0", R.layout.activity_repair_wait_check_list);
      sKeys.put("layout/activity_rework_0", R.layout.activity_rework);
      sKeys.put("layout/activity_room_check_again_0", R.layout.activity_room_check_again);
      sKeys.put("layout/activity_room_info_0", R.layout.activity_room_info);
      sKeys.put("layout/activity_room_maintenance_0", R.layout.activity_room_maintenance);
      sKeys.put("layout/activity_room_maintenance_list_0", R.layout.activity_room_maintenance_list);
      sKeys.put("layout/activity_room_options_0", R.layout.activity_room_options);
      sKeys.put("layout/activity_room_stats_0", R.layout.activity_room_stats);
      sKeys.put("layout/activity_room_status_detail_0", R.layout.activity_room_status_detail);
      sKeys.put("layout/activity_room_status_log_0", R.layout.activity_room_status_log);
      sKeys.put("layout/activity_take_order_0", R.layout.activity_take_order);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_list_0", R.layout.activity_test_list);
      sKeys.put("layout/dialog_consumable_check_confirm_0", R.layout.dialog_consumable_check_confirm);
      sKeys.put("layout/dialog_consumable_confirm_0", R.layout.dialog_consumable_confirm);
      sKeys.put("layout/dialog_fragment_data_fillter_0", R.layout.dialog_fragment_data_fillter);
      sKeys.put("layout/dialog_lost_and_found_filter_0", R.layout.dialog_lost_and_found_filter);
      sKeys.put("layout/dialog_repair_order_filter_0", R.layout.dialog_repair_order_filter);
      sKeys.put("layout/fragment_authorize_0", R.layout.fragment_authorize);
      sKeys.put("layout/fragment_cheaning_adjustment_0", R.layout.fragment_cheaning_adjustment);
      sKeys.put("layout/fragment_cheaning_distribution_0", R.layout.fragment_cheaning_distribution);
      sKeys.put("layout/fragment_check_to_do_0", R.layout.fragment_check_to_do);
      sKeys.put("layout/fragment_clean_log_0", R.layout.fragment_clean_log);
      sKeys.put("layout/fragment_clean_log_detail_0", R.layout.fragment_clean_log_detail);
      sKeys.put("layout/fragment_clean_rework_0", R.layout.fragment_clean_rework);
      sKeys.put("layout/fragment_clean_to_do_0", R.layout.fragment_clean_to_do);
      sKeys.put("layout/fragment_clean_to_do_inner_clean_to_0", R.layout.fragment_clean_to_do_inner_clean_to);
      sKeys.put("layout/fragment_cleaning_schedule_0", R.layout.fragment_cleaning_schedule);
      sKeys.put("layout/fragment_cleaning_statistics_0", R.layout.fragment_cleaning_statistics);
      sKeys.put("layout/fragment_function_center_0", R.layout.fragment_function_center);
      sKeys.put("layout/fragment_home_check_to_do_0", R.layout.fragment_home_check_to_do);
      sKeys.put("layout/fragment_home_repair_work_order_0", R.layout.fragment_home_repair_work_order);
      sKeys.put("layout/fragment_home_repair_work_order_to_do_0", R.layout.fragment_home_repair_work_order_to_do);
      sKeys.put("layout/fragment_house_status_0", R.layout.fragment_house_status);
      sKeys.put("layout/fragment_individual_on_job_statistics_0", R.layout.fragment_individual_on_job_statistics);
      sKeys.put("layout/fragment_lost_found_0", R.layout.fragment_lost_found);
      sKeys.put("layout/fragment_main_manager2_0", R.layout.fragment_main_manager2);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_on_job_statistics_0", R.layout.fragment_on_job_statistics);
      sKeys.put("layout/fragment_public_area_selection_0", R.layout.fragment_public_area_selection);
      sKeys.put("layout/fragment_registration_relics_0", R.layout.fragment_registration_relics);
      sKeys.put("layout/fragment_repair_complete_0", R.layout.fragment_repair_complete);
      sKeys.put("layout/fragment_repair_incomplete_0", R.layout.fragment_repair_incomplete);
      sKeys.put("layout/fragment_repair_incomplete_child_0", R.layout.fragment_repair_incomplete_child);
      sKeys.put("layout/fragment_repair_log_0", R.layout.fragment_repair_log);
      sKeys.put("layout/fragment_repair_statistics_0", R.layout.fragment_repair_statistics);
      sKeys.put("layout/fragment_repair_work_order_0", R.layout.fragment_repair_work_order);
      sKeys.put("layout/fragment_room_area_select_0", R.layout.fragment_room_area_select);
      sKeys.put("layout/fragment_room_change_0", R.layout.fragment_room_change);
      sKeys.put("layout/fragment_room_check_0", R.layout.fragment_room_check);
      sKeys.put("layout/fragment_room_check_details_0", R.layout.fragment_room_check_details);
      sKeys.put("layout/fragment_room_status_filter_0", R.layout.fragment_room_status_filter);
      sKeys.put("layout/item_audio_feedback_0", R.layout.item_audio_feedback);
      sKeys.put("layout/item_big_clean_stats_details_0", R.layout.item_big_clean_stats_details);
      sKeys.put("layout/item_big_cleanup_statistics_0", R.layout.item_big_cleanup_statistics);
      sKeys.put("layout/item_cleaning_statistics_details_horizontal_0", R.layout.item_cleaning_statistics_details_horizontal);
      sKeys.put("layout/item_dialog_consumable_confirm_0", R.layout.item_dialog_consumable_confirm);
      sKeys.put("layout/item_double_check_0", R.layout.item_double_check);
      sKeys.put("layout/item_double_check_detail_0", R.layout.item_double_check_detail);
      sKeys.put("layout/item_double_check_status_0", R.layout.item_double_check_status);
      sKeys.put("layout/item_double_check_total_0", R.layout.item_double_check_total);
      sKeys.put("layout/item_floor_0", R.layout.item_floor);
      sKeys.put("layout/item_log_clean_0", R.layout.item_log_clean);
      sKeys.put("layout/item_log_clean_detail_0", R.layout.item_log_clean_detail);
      sKeys.put("layout/item_log_repair_0", R.layout.item_log_repair);
      sKeys.put("layout/item_log_repair_detail_0", R.layout.item_log_repair_detail);
      sKeys.put("layout/item_maintenance_statistics_0", R.layout.item_maintenance_statistics);
      sKeys.put("layout/item_repair_details_0", R.layout.item_repair_details);
      sKeys.put("layout/item_repair_list_0", R.layout.item_repair_list);
      sKeys.put("layout/item_repair_room_floor_0", R.layout.item_repair_room_floor);
      sKeys.put("layout/item_repair_statistics_0", R.layout.item_repair_statistics);
      sKeys.put("layout/item_repair_unprocessable_statistics_0", R.layout.item_repair_unprocessable_statistics);
      sKeys.put("layout/item_room_0", R.layout.item_room);
      sKeys.put("layout/item_room_floor_0", R.layout.item_room_floor);
      sKeys.put("layout/item_room_select_0", R.layout.item_room_select);
      sKeys.put("layout/layout_activity_clean_finished_0", R.layout.layout_activity_clean_finished);
      sKeys.put("layout/layout_activity_employee_schedule_0", R.layout.layout_activity_employee_schedule);
      sKeys.put("layout/layout_activity_order_center_0", R.layout.layout_activity_order_center);
      sKeys.put("layout/layout_activity_room_type_log_0", R.layout.layout_activity_room_type_log);
      sKeys.put("layout/layout_activity_search_hotels_0", R.layout.layout_activity_search_hotels);
      sKeys.put("layout/layout_activity_take_order_bottom_0", R.layout.layout_activity_take_order_bottom);
      sKeys.put("layout/layout_activity_take_order_content_0", R.layout.layout_activity_take_order_content);
      sKeys.put("layout/layout_add_consumable_0", R.layout.layout_add_consumable);
      sKeys.put("layout/layout_add_new_shift_0", R.layout.layout_add_new_shift);
      sKeys.put("layout/layout_add_theme_room_type_0", R.layout.layout_add_theme_room_type);
      sKeys.put("layout/layout_ai_chat_list_0", R.layout.layout_ai_chat_list);
      sKeys.put("layout/layout_audio_and_photo_0", R.layout.layout_audio_and_photo);
      sKeys.put("layout/layout_building_allocate_0", R.layout.layout_building_allocate);
      sKeys.put("layout/layout_clear_statistics_header_0", R.layout.layout_clear_statistics_header);
      sKeys.put("layout/layout_consumable_setting_0", R.layout.layout_consumable_setting);
      sKeys.put("layout/layout_dialog_consumable_filter_0", R.layout.layout_dialog_consumable_filter);
      sKeys.put("layout/layout_fragment_suite_type_0", R.layout.layout_fragment_suite_type);
      sKeys.put("layout/layout_fragment_theme_room_type_0", R.layout.layout_fragment_theme_room_type);
      sKeys.put("layout/layout_list_0", R.layout.layout_list);
      sKeys.put("layout/layout_modify_shift_0", R.layout.layout_modify_shift);
      sKeys.put("layout/layout_repair_statistics_ai_0", R.layout.layout_repair_statistics_ai);
      sKeys.put("layout/layout_repair_statistics_details_checking_0", R.layout.layout_repair_statistics_details_checking);
      sKeys.put("layout/layout_repair_statistics_details_completed_0", R.layout.layout_repair_statistics_details_completed);
      sKeys.put("layout/layout_repair_statistics_details_start_repair_0", R.layout.layout_repair_statistics_details_start_repair);
      sKeys.put("layout/layout_repair_statistics_details_unprocessable_0", R.layout.layout_repair_statistics_details_unprocessable);
      sKeys.put("layout/layout_repair_statistics_details_waiting_0", R.layout.layout_repair_statistics_details_waiting);
      sKeys.put("layout/layout_room_type_setting_0", R.layout.layout_room_type_setting);
      sKeys.put("layout/layout_temporary_setting_0", R.layout.layout_temporary_setting);
      sKeys.put("layout/layout_test_activity_0", R.layout.layout_test_activity);
      sKeys.put("layout/layout_theme_room_type_inner_item_0", R.layout.layout_theme_room_type_inner_item);
      sKeys.put("layout/layout_theme_room_type_item_0", R.layout.layout_theme_room_type_item);
      sKeys.put("layout/new_repair_order_list_item_0", R.layout.new_repair_order_list_item);
      sKeys.put("layout/popup_filter_multi_select_0", R.layout.popup_filter_multi_select);
      sKeys.put("layout/popup_filter_single_select_0", R.layout.popup_filter_single_select);
      sKeys.put("layout/room_type_popup_filter_multi_select_0", R.layout.room_type_popup_filter_multi_select);
      // The last entry, matching LAYOUT_SHIFTSETTINGACTIVITY = 151 and the single case in
      // internalGetViewDataBinding3.
      sKeys.put("layout/shift_setting_activity_0", R.layout.shift_setting_activity);
    }
  }
}
