/*
 * Holds the string constants the app uses for approval, waybill, car, cargo, person, account,
 * certification, customer and evaluation states. Each group starts with a bare name string such as
 * approve_status, followed by its values. Several values repeat across groups, so a raw string
 * alone cannot say which group it belongs to; compare against the constant from the group that the
 * field came from.
 */
package com.jalvinor.software.car.Utils;

public class Status {
    /**
     * Approval values are unprefixed, so STATUS_UNCERTIFIED equals CAR_STATUS_UNCERTIFIED,
     * PERSON_STATUS_UNCERTIFIED and RENZHENG_STATUS_UNCERTIFIED.
     */
    public final static String STATUS = "approve_status";
    public final static String STATUS_UNCERTIFIED = "uncertified";
    public final static String STATUS_NOT_APPROVED = "not_approved";
    public final static String STATUS_APPROVAL_PENDING = "approval_pending";
    public final static String STATUS_BE_APPROVED = "be_approved";

    /**
     * Every waybill value starts with the group name followed by an underscore.
     */
    public final static String WAYBILL_STATUS = "waybill_status";
    public final static String WAYBILL_STATUS_CANCELLED = "waybill_status_cancelled";
    public final static String WAYBILL_STATUS_COMPLETED = "waybill_status_completed";
    public final static String WAYBILL_STATUS_IN_TRANSIT = "waybill_status_in_transit";
    public final static String WAYBILL_STATUS_WAIT_COMMENT = "waybill_status_wait_comment";
    public final static String WAYBILL_STATUS_WAIT_GENERATE = "waybill_status_wait_generate";
    public final static String WAYBILL_STATUS_WAIT_PAY_ADVANCE_MONEY = "waybill_status_wait_pay_advance_money";
    public final static String WAYBILL_STATUS_WAIT_PAY_FINAL_MONEY = "waybill_status_wait_pay_final_money";

    /**
     * CAR_STATUS_FREE and CAR_STATUS_BUSY hold the same strings as PERSON_STATUS_FREE and
     * PERSON_STATUS_BUSY.
     */
    public final static String CAR_SOURCE_STATUS = "car_source_status";
    public final static String CAR_STATUS_FREE = "free";
    public final static String CAR_STATUS_BUSY = "busy";
    public final static String CAR_STATUS_REST = "rest";
    /**
     * STATUS_CANCEL has no group prefix, unlike the prefixed cancelled values in the waybill and
     * cargo source groups.
     */
    public final static String STATUS_CANCEL = "cancel";
    public final static String CAR_STATUS_UNCERTIFIED = "uncertified";

    /**
     * This group mixes the short values release and down with prefixed forms such as
     * cargo_source_status_release, so the two spellings never compare equal.
     */
    public final static String CARGO_SOURCE_STATUS = "cargo_source_status";
    public final static String STATUS_RELEASE = "release";
    public final static String STATUS_DOWN = "down";
    public final static String CARGO_SOURCE_STATUS_CANCELED = "cargo_source_status_canceled";//已取消
    public final static String CARGO_SOURCE_STATUS_COMPLETED = "cargo_source_status_completed";//已完成
    public final static String CARGO_SOURCE_STATUS_DOWN = "cargo_source_status_down";//已结束
    public final static String CARGO_SOURCE_STATUS_EXPIRED = "cargo_source_status_expired";//已过期
    public final static String CARGO_SOURCE_STATUS_RELEASE = "cargo_source_status_release";//已发布
    public final static String CARGO_SOURCE_STATUS_WAIT_CHECK = "cargo_source_status_wait_check";//待发布

    /**
     * Cargo matter values are all prefixed with the group name.
     */
    public final static String CARGO_MATTER_STATUS = "cargo_matter_status";
    public final static String CARGO_MATTER_STATUS_RELEASE = "cargo_matter_status_release";
    public final static String CARGO_MATTER_STATUS_UN_TENDER = "cargo_matter_status_un_tender";
    public final static String CARGO_MATTER_STATUS_TENDER = "cargo_matter_status_tender";

    public final static String BID_MARK = "bid_mark";
    public final static String TENDER_MARK = "tender_mark";

    public final static String PUSH_MARK_WAY = "push_mark_way";

    /**
     * Account-number values are prefixed and have no bare group name constant.
     */
    public final static String ACCOUNT_NO_STATUS_PENDING = "account_no_status_pending";
    public final static String ACCOUNT_NO_STATUS_FAIL = "account_no_status_fail";
    public final static String ACCOUNT_NO_STATUS_SUCCESS = "account_no_status_success";
    public final static String ACCOUNT_NO_STATUS_UNSET = "account_no_status_unset";


    /**
     * TYPE_DRIVER and PERSON_TYPE_DRIVER are both driver, so equals cannot tell these two groups
     * apart.
     */
    public final static String TYPE_CAR_OWNER = "car_owner";//车主
    public final static String TYPE_CARGO_OWNER = "cargo_owner";//货主
    public final static String TYPE_DRIVER = "driver";//司机

    public final static String PERSON_TYPE = "car_person_type";
    public final static String PERSON_TYPE_DRIVER = "driver";
    public final static String PERSON_TYPE_SUPERCARGO = "supercargo";

    public final static String PERSON_STATUS = "car_person_status";
    public final static String PERSON_STATUS_FREE = "free";
    public final static String PERSON_STATUS_BUSY = "busy";
    public final static String PERSON_STATUS_UNCERTIFIED = "uncertified";

    /**
     * A single name string; no values are declared alongside it.
     */
    public final static String PLATFORM_PRICE = "platform_price";

    /**
     * Of these four spellings, only the uncertified value is shared with other groups.
     */
    public final static String RENZHENG_STATUS_CERTIFIED = "certified";
    public final static String RENZHENG_STATUS_INCERTIFIED = "incertified";
    public final static String RENZHENG_STATUS_INCER_NOPASS = "incertinopass";
    public final static String RENZHENG_STATUS_UNCERTIFIED = "uncertified";

    /**
     * The two customer types have no group name constant.
     */
    public final static String CUSTOMERTYPE_PERSON = "person";
    public final static String CUSTOMERTYPE_ORGANIZE = "organize";

    /**
     * Each evaluation value names who rates whom, for example the car side rating the cargo side.
     */
    public final static String EVALUATE_TYPE = "evaluate_type";
    public final static String EVALUATE_TYPE_CAR_COMMENTS_CARGO = "evaluate_type_car_comments_cargo";
    public final static String EVALUATE_TYPE_CARGO_COMMENTS_CAR = "evaluate_type_cargo_comments_car";
    public final static String EVALUATE_TYPE_DRIVER_COMMENTS_CARGO = "evaluate_type_driver_comments_cargo";
    public final static String EVALUATE_TYPE_CARGO_COMMENTS_DRIVER = "evaluate_type_cargo_comments_driver";
}
