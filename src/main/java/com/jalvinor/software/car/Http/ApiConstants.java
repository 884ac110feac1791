/*
 * Holds the server addresses and endpoint paths used by the HTTP layer. A private three-value enum
 * selects the environment. A static block then derives BASE_URL from that choice, and IMG_URL from
 * BASE_URL, once, when the class is initialized. The remaining members are path strings grouped by
 * backend resource, a few complete page addresses and three int codes. Static final fields with
 * literal values are compile-time constants that Java copies into every class using them, while
 * BASE_URL, IMG_URL, tonglianUrl and webUrl are mutable statics read at run time.
 */
package com.jalvinor.software.car.Http;

public class ApiConstants {
    //server
    private enum EnvironmentConfig{
        /**
         * Only ENVIRONMENTCONFIG selects among these values, and the static block has exactly one
         * branch per value with no fallback.
         */
        PRODUCTION,
        EXTRANET,
        NEIWANG,
    }
    /**
     * Switching environment means changing only this initializer; with EXTRANET selected, the
     * static block sets BASE_URL to tonglianUrl.
     */
    public static final EnvironmentConfig ENVIRONMENTCONFIG =  EnvironmentConfig.EXTRANET ;

    /**
     * The static block never reads this field; it builds BASE_URL only from tonglianUrl or the
     * NEIWANG host.
     */
    public static final String SERVER = "https://test.backend.example/";
    /**
     * Both fields stay empty until the static block runs, and being non-final, either can be
     * reassigned by any code afterwards.
     */
    public static String BASE_URL = "";
    public static String IMG_URL = "";
    /**
     * Both the PRODUCTION and EXTRANET branches use this value, so those two environments resolve
     * to the same base URL.
     */
    public static String tonglianUrl = "https://www.freight.example:8392/";

    public static String webUrl = "http://www.freight.example/h5";
    /**
     * Repeats webUrl's text instead of being built from it, so reassigning webUrl at run time
     * leaves this constant unchanged.
     */
    public static final String USERPROFILE = "http://www.freight.example/h5/#/userprofile";

    // choose the base url for the configured environment
    static {
        // Static initializers run in textual order, so this block must stay below the field
        // declarations above. Placed earlier, it could not read tonglianUrl, and the ""
        // initializers would overwrite what it sets.
        if (ENVIRONMENTCONFIG ==  EnvironmentConfig.PRODUCTION) {
            BASE_URL = tonglianUrl;
        } else if (ENVIRONMENTCONFIG ==  EnvironmentConfig.EXTRANET) {
            BASE_URL = tonglianUrl;
        }else if (ENVIRONMENTCONFIG ==  EnvironmentConfig.NEIWANG) {
            BASE_URL = "http://192.168.0.119:8392/";
        }
        // Computed once from BASE_URL's value at this point, so later reassignments of BASE_URL
        // never reach IMG_URL. If an enum value had no branch, BASE_URL would stay "" and IMG_URL
        // would be just "/view/".
        IMG_URL = BASE_URL+"/view/";
    }

    /**
     * From here on the constants are path strings with no host part. Most begin with "/", but
     * some, such as COMMONAPP_IMGUPLOAD, do not, so any code joining them to a host receives both
     * forms.
     */
    public static final String NOTICE_ARTICLEBYID = "/api/notice/get"; //公告消息公告
    public static final String FEEDBACK_SAVE = "/feedback/save"; //意见反馈
    public static final String MESSAGE_SELECTTYPEPAGE = "/message/selectTypePage"; //消息列表系统库 和 消息列表交易库
    public static final String MESSAGE_ACCESSMESSAGECOUNT = "/message/accessMessageCount"; //未读消息数量查询
    public static final String MESSAGE_DELETE = "/message/delete"; //删除
    public static final String API_REFUND_PAY = "/api/refund/pay"; //立即支付
    public static final String COMMONAPP_IMGUPLOAD = "upload"; // 图片上传

    public static final String DICT_GETLISTVALUE = "/dict/getListValue"; // 数据字典类型获取
    public static final String API_CALCULATE = "/api/cargoMatter/calculateTotalAmount"; //计算总费用
    /**
     * The four driver action paths share the /api/driver prefix and differ only in their final
     * segment.
     */
    public static final String API_DRIVER_ZHIKA = "/api/driver/zhika";  //司机车板多少
    public static final String API_DRIVER_TIHUO = "/api/driver/tihuo";  //司机提货
    public static final String API_DRIVER_DAOCHANG = "/api/driver/daochang";  //司机到场
    public static final String API_DRIVER_XIEHUO = "/api/driver/xiehuo";  //司机卸货
    public static final String API_DRIVER_WAYBILLLIST = "/api/driver/waybillList";  //运单列表查询
    public static final String API_DRIVER_INTRANSITWAYBILL = "/api/driver/inTransitWaybill"; //运输列表查询

    /**
     * Despite the constant's name, this points at the getOne endpoint of the customerService
     * resource.
     */
    public static final String SERVERCONFIG_GETLIST = "/customerService/getOne"; //获取后台配置列表

    public static final String API_USEDADDRESS_ADD = "/api/usedAddress/add"; // 个人经常使用的地址添加
    public static final String API_USEDADDRESS_DELETE = "/api/usedAddress/delete"; //删除地址
    public static final String API_USEDADDRESS_LIST = "/api/usedAddress/list"; //列表

    /**
     * These card paths under /api/bankcard/carOwner form a separate resource from the
     * /api/carOwnerPersonalBankCard group further down, so bind, unbind and list each exist twice
     * with different paths.
     */
    public static final String API_BANKCARD_CAROWNER_BINDCARDNO = "/api/bankcard/carOwner/bindCardNo"; //绑定银行卡
    public static final String API_BANKCARD_CAROWNER_UNBINDCARDNO = "/api/bankcard/carOwner/unbindCardNo"; //解绑银行卡
    public static final String API_BANKCARD_CAROWNER_LIST = "/api/bankcard/carOwner/list"; // 绑定银行卡列表
    public static final String API_BANKCARD_CAROWNER_SETDEFAULTCARD = "/api/bankcard/carOwner/setDefaultCard"; // 设为默认银行卡

    public static final String API_CARGOSOURCE_OPENPAGE = "/api/cargoSource/openPage"; //公开货源不登录列表
    public static final String API_CARGOSOURCE_OPENDETAILS = "/api/cargoSource/openDetails"; //公开货源不登录详情

    public static final String API_CARCARGOOWNER_GETCUSTOMER = "/api/carCargoOwner/getCustomer";//根据登录用户账号获取用户信息
    public static final String API_CARCARGOOWNER_CAROWNERREGISTER = "/api/carCargoOwner/carOwnerRegister";  //平台用户注册
    public static final String API_CARCARGOOWNER_CAROWNERDETAILS = "/api/carCargoOwner/carOwnerDetails";  //平台用户信息
    public static final String API_CARCARGOOWNER_CHECKUSERACCOUNT = "/api/carCargoOwner/checkUserAccount"; //平台用户账号是否存在
    public static final String API_CARCARGOOWNER_CHECKTEL = "/api/carCargoOwner/checkTel"; // 根据登录手机号验证码直接登录
    public static final String API_CARCARGOOWNER_CAROWNERSETACCOUNTNO = "/api/carCargoOwner/carOwnerSetAccountNo"; // 设置付款登录密码

    public static final String API_CARCARGOOWNER_CAROWNERUPDATEPERSONINFO = "/api/carCargoOwner/carOwnerUpdatePersonInfo"; //修改个人用户信息

    public static final String API_CARCARGOOWNER_CAROWNERSIGNCONTRACT = "api/carCargoOwner/carOwnerSignContract"; //签订合同
    public static final String API_CARCARGOOWNER_UPDATECAROWNER = "/api/carCargoOwner/updateCarOwner";
    /**
     * Both balance and customer-type lookups live under the same carCargoOwner prefix as the
     * registration and profile paths above.
     */
    public static final String API_QUERYBALANCE = "/api/carCargoOwner/queryBalance";  //查询余额
    public static final String GETCUSTOMERTYPE = "/api/carCargoOwner/getCustomerType";//获取用户类型 0. 个人 1. 企业

    public static final String API_CARCARGOOWNER_CAROWNERUPDATEORGANIZEINFO = "/api/carCargoOwner/carOwnerUpdateOrganizeInfo"; //修改企业用户信息

    public static final String API_CARGOMATTER_ADD = "/api/cargoMatter/add"; //发布
    public static final String API_CARGOMATTER_BID = "/api/cargoMatter/bid";//中标
    public static final String API_CARGOMATTER_CAROWNERCARGOMATTERPAGE = "/api/cargoMatter/carOwnerCargoMatterPage";  //我发布的运输中
    public static final String API_CARGOMATTER_CAROWNERCARGOMATTERDETAILS = "/api/cargoMatter/carOwnerCargoMatterDetails";  //我发布的详情
    public static final String API_CARGOMATTER_DELETE = "/api/cargoMatter/delete";// 删除货物


    public static final String API_CAROWNERPERSONALACCOUNT_FINDCANBINDCARD = "api/carOwnerPersonalAccount/findCanBindCard"; //个人账户，寻找可用卡回显
    public static final String API_CAROWNERPERSONALBANKCARD_BINDBANKCARD = "/api/carOwnerPersonalBankCard/bindBankCard";//绑定银行卡
    public static final String API_CAROWNERPERSONALBANKCARD_UNBINDBANKCARD = "/api/carOwnerPersonalBankCard/unBindBankCard"; //解绑银行卡
    public static final String API_CAROWNERPERSONALBANKCARD_LIST = "/api/carOwnerPersonalBankCard/list";  //个人列表


    public static final String API_CAROWNERTRANSPORTMEDIUM_ADD = "/api/carOwnerTransportMedium/add"; //添加车辆车牌号
    public static final String API_CAROWNERTRANSPORTMEDIUM_DELETE = "/api/carOwnerTransportMedium/delete"; // 删除车辆车牌号
    public static final String API_CAROWNERTRANSPORTMEDIUM_UPDATE = "/api/carOwnerTransportMedium/update"; // 修改车辆车牌号
    public static final String API_CAROWNERTRANSPORTMEDIUM_PAGE = "/api/carOwnerTransportMedium/page"; // 车辆列表
    public static final String API_CAROWNERPERSONALWITHDRAW_PAY = "/api/carOwnerPersonalWithdraw/pay";//提现密码验证
    public static final String API_CAROWNERPERSONALWITHDRAW_PAGE = "/api/carOwnerPersonalWithdraw/page";//提现记录

    public static final String API_CAROWNERPERSONALWITHDRAW_WITHDRAWAPPLY = "/api/carOwnerPersonalWithdraw/withdrawApply";  //提现

    /**
     * This is a second withdraw-apply endpoint, distinct from
     * API_CAROWNERPERSONALWITHDRAW_WITHDRAWAPPLY, and it pairs with the carOwner withdraw page
     * path below.
     */
    public static final String API_WITHDRAW_CAROWNER_WITHDRAWAPPLY = "/api/withdraw/carOwner/withdrawApply";  //提现申请



    public static final String API_WITHDRAW_CAROWNER_PAGE = "/api/withdraw/carOwner/page";//提现记录列表

    /**
     * Despite its name, this path lies under /api/refund, the same resource as API_REFUND_PAY and
     * API_TUIKUAN_APPLY.
     */
    public static final String API_WITHDRAW_RETURN_MONEY = "/api/refund/carOwnerPage"; //退款列表
    public static final String API_TUIKUAN_APPLY = "/api/refund/consumeApply"; //申请退款

    public static final String API_CHONGZHI_PAGE = "/api/deposit/carOwnerPage";//充值列表
    public static final String API_CAR_ADD = "/api/car/add"; //车辆添加
    public static final String API_CAR_DELETE = "/api/car/delete"; // 车辆删除
    public static final String API_CAR_UPDATE = "/api/car/updateStatus"; //车辆状态
    public static final String API_CAR_MYCARPAGE = "/api/car/myCarPage";  //车辆分页查询

    public static final String API_CUSTOMER_DRIVER_LOGIN = "/api/customer/driver/login"; //货主和司机密码登录
    /**
     * The verification-code counterpart of API_CUSTOMER_DRIVER_LOGIN under the same prefix; the
     * carOwner pair below follows the same password-plus-code split.
     */
    public static final String VERCODELOGIN = "/api/customer/driver/verCodeLogin";

    public static final String API_CUSTOMER_CAROWNER_LOGIN = "/api/customer/carOwner/login";  //司机密码登录
    public static final String API_CUSTOMER_CAROWNER_LOGIN_VCODE = "/api/customer/carOwner/verCodeLogin";  // 司机验证码登录

    public static final String API_CARSOURCE_ADD = "/api/carSource/add"; //空车发布
    public static final String API_CARSOURCE_MYCARSOURCEPAGE = "/api/carSource/myCarSourcePage"; //个人可见空车货源
    public static final String API_CARSOURCE_OPENCARSOURCEPAGE = "/api/carSource/openCarSourcePage"; //公开可见空车货源
    public static final String API_CARSOURCE_DOWN = "/api/carSource/down"; //空车货源下架
    public static final String API_CARSOURCE_DETAILS = "/api/carSource/details"; //空车货源详情

    public static final String API_PINGLUN = "/api/evaluate/openPage"; //个人分页查询公开的评论
    public static final String API_EVALUATE_TOCARGO = "/api/evaluate/toCargo";//，平台用户评论货主
    public static final String API_EVALUATE_CAREVALUATECARGO = "/api/evaluate/carEvaluateCargo";//，平台用户评论货源（所有人可见）
    public static final String API_EVALUATE_FROMCARGO = "/api/evaluate/fromCargo"; // fromCargo

    public static final String API_MYFOCUSPERSON_ADDORDELFOUCSCARGO = "/api/myFocusPerson/addOrDelFoucsCargo";//收藏/取消货源
    public static final String API_MYFOCUSPERSON_FOUCSCARGOLIST = "/api/myFocusPerson/foucsCargoList"; //货主收藏列表
    public static final String API_MYFOCUSLINE_LIST = "/api/myFocusLine/list";//收藏 list
    public static final String API_CARLOCATION_ADD = "/api/carLocation/add"; //我的车辆信息添加
    public static final String API_CARLOCATION_CARLOCATIONPAGE = "api/carLocation/carLocationPage";

    public static final String API_CARPERSON_MYDRIVER = "/api/carPerson/myDriver"; ///个人可见，查询当前登录人的司机和装卸工——司机列表
    public static final String API_CARPERSON_CREATE = "/api/carPerson/create"; // 添加司机
    public static final String API_CARPERSON_GETONE = "/api/carPerson/getOne"; // 根据IDR查单个司机或装卸工详情
    public static final String API_CARPERSON_DELETE = "/api/carPerson/delete"; // 删除司机
    public static final String API_CARPERSON_MYSUPERCARGO = "/api/carPerson/mySupercargo"; //装卸工
    public static final String API_CARPERSONUPDATALOGO = "/api/carPerson/updateLogo"; // 上传头像

    /**
     * Waybill reads and edits sit under /api/waybill, while the detail list is read from the
     * separate /api/waybilldetail resource.
     */
    public static final String API_WAYBILL_CAROWNERDETAILS = "/api/waybill/carOwnerDetails"; //根据运单ID获取 进行装车待运货和运输中货源信息详情
    public static final String API_WAYBILL_CANCEL = "/api/waybill/cancel"; //取消运单
    public static final String API_WAYBILLDETAIL_LOCLIST = "/api/waybilldetail/locList"; //运单详情列表
    public static final String API_WAYBILL_SUBMIT = "/api/waybill/submit"; //提交运单详情的多个
    public static final String API_WAYBILL_CAROWNERWAYBILLPAGE = "/api/waybill/carOwnerWaybillPage"; //查看货主全部订单
    public static final  String API_INFORMATION_INFORPAGE = "api/information/inforPage"; //资讯动态不用登录的
    public static final String API_NOTICE_NOTICEPAGE = "/api/notice/noticePage"; //公告

    /**
     * These detail and location edit paths share the /api/waybill prefix with the waybill reads
     * above.
     */
    public static final String API_WAYBILL_ADDWAYBILLDETAIL = "/api/waybill/addWaybillDetail"; //添加运单详情
    public static final String API_WAYBILL_UPDATEWAYBILLDETAIL = "/api/waybill/updateWaybillDetail"; //司机修改订单详情
    public static final String API_WAYBILL_DELETEWAYBILLDETAIL = "/api/waybill/deleteWaybillDetail";//司机删除运单详情
    public static final String API_WAYBILL_ADDBILLLOCATION = "/api/waybill/addBillLocation"; //司机保存定位信息
    public static final String API_WAYBILL_DELETEBILLLOCATION = "/api/waybill/deleteBillLocation";//司机删除定位图片
    public static final String API_WAYBILL_CONFIRMBALANCE = "/api/waybill/confirmBalance";//确认完结付款

    public static final String API_WAYBILL_TRANSPORTRECORDLIST = "api/waybill/transportRecordList";

    public static final String SAFTE_BINDING_CODE = "/api/carCargoOwner/carOwnerBindPhone"; //绑定手机号
    public static final String SAFTE_BINDING_SEND_CODE = "/api/carCargoOwner/carOwnerSendVerificationCode"; //发送验证码

    /**
     * Holds the same value as API_CARLOCATION_ADD, so both constants address one endpoint;
     * changing only one of them would split callers across two paths.
     */
    public static final String ADD_LOCATION = "/api/carLocation/add"; //添加定位




    /**
     * The tx, customer, message and category paths from here on carry no /api segment, unlike most
     * paths above.
     */
    public static final String TX_SENDVERIFCODEBYALIYUN = "/tx/sendVerifCodeByAliyun";//验证码
    public static final String CUSTOMER_FORGET = "/customer/forget";//忘记密码
    public static final String CUSTOMER_BANKLIST = "/customer/bankList";//获取银行列表
    public static final String CUSTOMER_API_UPDATEPASSWORD = "/customer/api/updatePassword"; // 修改密码

    public static final String MESSAGE_MARKREAD = "/message/markRead";  //已读

    public static final String CATEGORY_TREE = "/category/tree"; //货物装箱类型

    /**
     * These are complete page addresses, not paths, and each ends in an open query string:
     * PUBLISHCARS expects a token value after "token=", and WAYBILL expects parameters after the
     * bare "?".
     */
    public static final String PUBLISHCARS = "http://www.freight.example/h5/#/publishCars?token=";
    public static final String WAYBILL = "http://www.freight.example/h5/#/waybill?";
    /**
     * These are integer codes, not URL parts, and all three values differ from one another.
     */
    public static final int REQUEST_RENZHEN_INFOR = 20191117;
    public static final int SAVE_IMG_SUCCESS = 2019624;
    public static final int TIXIAN_SUCCESS = 20200611;

    //微信相关
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
