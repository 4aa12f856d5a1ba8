/*
 * Holds the mall API's HTTP endpoint addresses as string constants. Each one appends a leaf route
 * to a group prefix, which itself builds on BASE_URL and the host URL. Interface fields are
 * implicitly public static final. Every value here joins only constants, so each is a constant
 * expression, and classes that read these fields must be rebuilt to see an edit made here. There
 * are no methods or state; callers only read the strings.
 */
package com.telvero.android.kumei.net;

public interface NetURL {
    /**
     * Every address below starts from this root, so changing it moves all endpoints at once. It
     * must keep its trailing slash, because BASE_URL appends the next segment without adding a
     * separator.
     */
    String URL = "https://mall.example/";
    String BASE_URL = URL + "Mapi/?url=/";
    /**
     * sms
     */
    String SMS_URL = BASE_URL + "sms/";
    /**
     * Group prefixes such as SMS_URL end in a slash, so each leaf is appended bare. A leaf that
     * began with a slash would produce a double slash.
     */
    String SMS_SEND = SMS_URL + "send";
    /**
     * user
     */
    String USER_URL = BASE_URL + "user/";
    String USER_LOGIN = USER_URL + "login";
    String USER_REGISTER = USER_URL + "register";
    String UPLOAD_IMG = USER_URL + "upload_img";
    String USER_EDITINFO = USER_URL + "edit_userinfo";
    String GET_USERINFO = USER_URL + "get_userinfo";
    /**
     * Resolves to the same string as GET_USERINFO, since both end in get_userinfo, so callers can
     * use either name for the same route.
     */
    String USER_INITINFO = USER_URL + "get_userinfo";
    String USER_UPDATE_PWD = USER_URL + "update_pwd";
    /**
     * The leaf here is set_pwd, which is a different route from USER_UPDATE_PWD's update_pwd
     * despite the similar names.
     */
    String USER_UPDATEPASSWROD = USER_URL + "set_pwd";
    /**
     * HOME相关
     **/
    String HOME_URL = BASE_URL + "home/";
    String MY_HOMEPAGE = HOME_URL + "my_homepage";//获取个人首页信息
    String GET_ALIPAY = HOME_URL + "get_alipay";
    String SET_ALIPAY = HOME_URL + "set_alipay";
    String GET_JOIN_SHARE = HOME_URL + "get_join_share";//加入分享
    String CANCEL_ALERT = HOME_URL + "cancel_alert";//取消提醒
    String SET_ACCOUNT = HOME_URL + "set_account";//绑定账户
    String SHARE_CODE = HOME_URL + "share_code";//获取二维码图像
    String GET_START_ADS = HOME_URL + "get_start_ads";//获取启动图片
    String HOME_HOME = HOME_URL + "get_home_page";//获取首页信息
    /**
     * category相关
     **/
    String CATEGORY_URL = BASE_URL + "category/";
    String CATEGORY_LIST = CATEGORY_URL + "category_list";
    String CATEGORY_GOODS_LIST = CATEGORY_URL + "goods_list";
    /**
     * search
     **/
    String SEARCH_URL = BASE_URL + "search/";
    String SEARCH_HOT_KEYWORD = SEARCH_URL + "hot_keyword";//热门关键字搜索
    String SEARCH_INDEX_LIST = SEARCH_URL + "index";//首页搜索
    /**
     * activity
     **/
    String ACTIVITY_URL = BASE_URL + "activity/";
    String ACTIVITY_GOODS_LIST = ACTIVITY_URL + "goods_list";
    /**
     * hotgoods
     **/
    String HOT_GOODS_URL = BASE_URL + "hotgoods/";
    String HOT_GOODS_INDEX = HOT_GOODS_URL + "index";
    String HOT_GOODS_NAV_LIST = HOT_GOODS_URL + "nav_list";
    String HOT_GOODS_DETAILS = HOT_GOODS_URL + "details";
    /**
     * exchange
     **/
    String EXCHANGE_URL = BASE_URL + "exchange/";
    String EXCHANGE_HOME = EXCHANGE_URL + "index";
    String EXCHANGE_SIGN = EXCHANGE_URL + "sign_in";
    /**
     * pintuan
     **/
    String USER_GROUP = BASE_URL + "pintuan/";
    String USER_GROUPWALL = USER_GROUP + "index";//拼团列表
    /**
     * Uses the same leaf as GET_SHIP_INFO in the order group, but the pintuan prefix makes it a
     * separate route, so choose by group, not by leaf.
     */
    String USER_GROUPLOGS = USER_GROUP + "get_ship_info";//拼团物流信息
    String USER_GROUPLIST = USER_GROUP + "order_list";//拼团订单
    String USER_GROUPBUYGOODS = USER_GROUP + "order_confirm";//拼团购买商品
    String USER_GROUPOLDERDETAILS = USER_GROUP + "order_details";//拼团订单详情
    String USER_GROUP_COMMENTLIST = USER_GROUP + "comment_info";//拼团商品评论列表
    String USER_GROUP_SEND_COMMENT = USER_GROUP + "send_comment";//拼团商品评论
    /**
     * Same string as USER_GROUPOLDERDETAILS; both resolve to pintuan/order_details.
     */
    String GROUP_ORDER_DETAILS = USER_GROUP + "order_details";
    String GROUP_ORDER_DELETE = USER_GROUP + "order_delete";
    String GROUP_ORDER_PAY_LIST = USER_GROUP + "pay_list";
    String GROUP_ORDER_ORDER_PAY = USER_GROUP + "order_pay";
    String GROUP_ORDER_INVITE = USER_GROUP + "invite";
    /**
     * 藕盾支付
     */
    String USER_ACCOUTN = BASE_URL+"account/";
    String USER_BALANCEMONEY = USER_ACCOUTN+"index";//藕盾首页
    String USER_UNENTERMONEY = USER_ACCOUTN+"award_list";//未入账藕量
    String USER_BALANCEDETAILS = USER_ACCOUTN+"account_list";//藕量明细
    String USER_WITHDRAW = USER_ACCOUTN+"send_drawings";//发提现藕量
    String USER_FROZENMONEY = USER_ACCOUTN+"frozen_list";//结算中，冻结藕量
    String USER_WITHDRAWMONEY = USER_ACCOUTN+"show_drawings";//提现首页
    /**
     * coupon
     **/
    String COUPON_URL = BASE_URL + "coupon/";
    String GET_TICKET = COUPON_URL + "get_ticket";
    String GET_LIST = COUPON_URL + "get_list";
    String PAY_COUPON_LIST = COUPON_URL + "pay_coupon_list";
    String VALID_LIST = COUPON_URL + "valid_list";
    /**
     * comment
     **/
    String COMMENT_URL = BASE_URL + "comment/";
    String COMMENT_LIST = COMMENT_URL + "comment_list";
    String SEND_COMMENT = COMMENT_URL + "send_comment";
    String COMMENT_REPLY = COMMENT_URL + "comment_reply";
    String COMMENT_INFO = COMMENT_URL + "comment_info";
    String COMMENT_AGREE = COMMENT_URL + "comment_agree";
    /**
     * agency
     */
    String AGENCY_URL = BASE_URL + "agency/";
    String SHOW_REGION = AGENCY_URL + "show_region";//获取地区id
    String FIND_ACCOUNT = AGENCY_URL + "find_account";
    String CASH_INFO = AGENCY_URL + "cash_info";
    String UPLOAD_CASH = AGENCY_URL + "upload_cash";
    String HOME_PAGE = AGENCY_URL + "home_page";//授权激活码首页
    String AWARD_INFO = AGENCY_URL + "award_info";//授权奖励
    String ALLOT_ACCOUNT = AGENCY_URL + "allot_account";//获取授权激活码
    String ALLOT_LIST = AGENCY_URL + "allot_list";//获取授权激活码列表
    String SHOW_REGION_DETAIL = AGENCY_URL + "show_region_detail";//省市区分站选择
    /**
     * Cart
     */
    String CART_URL = BASE_URL + "cart/";
    String CART_LIST = CART_URL + "get_list";//获取购物车列表
    String DELETE_CART = CART_URL + "delete_cart";//删除购物车
    String UPDATE_CART = CART_URL + "update_cart";//更新购物车
    String CREATE_CART = CART_URL + "create_cart";//创建购物车
    /**
     * Order
     */
    String ORDER_URL = BASE_URL + "order/";
    String ORDER_LIST = ORDER_URL + "order_list";//订单列表
    String ORDER_CANCEL = ORDER_URL + "order_cancel";//取消订单
    /**
     * Sits under order/, and is distinct from GROUP_ORDER_PAY_LIST, which uses the same pay_list
     * leaf under pintuan/.
     */
    String PAY_LIST = ORDER_URL + "pay_list";//订单充值列表
    String ORDER_DETAILS = ORDER_URL + "order_details";//订单详情
    String ORDER_DELETE = ORDER_URL + "order_delete";//删除订单
    String ORDER_PAY = ORDER_URL + "order_pay";//订单提交支付
    String ORDER_CONFIRM = ORDER_URL + "order_confirm";//确认订单（提交订单）
    String ORDER_RECHARGE = ORDER_URL + "order_recharge";//订单充值
    String CREATE_ORDER = ORDER_URL + "create_order";//生成订单
    String SHOW_ORDER = ORDER_URL + "show_order";//查看订单
    String SHOW_ORDER_ADDRESS = ORDER_URL + "show_order_address";//查看订单地址
    String RETURN_LIST = ORDER_URL + "return_list";//退货订单列表
    String ORDER_RETURN = ORDER_URL + "order_return";//提交退货
    String ORDER_RETURN_INFO = ORDER_URL + "order_return_info";//获取退货详情
    /**
     * The leaf return_info differs from ORDER_RETURN_INFO's order_return_info, so these are two
     * separate routes even though both are labelled as return details.
     */
    String RETURN_INFO = ORDER_URL + "return_info";//获取退货详情
    String GET_SHIP_INFO = ORDER_URL + "get_ship_info";//查询物流
    /**
     * The leaf comment_info appears under three prefixes, each its own route: here under order/,
     * COMMENT_INFO under comment/, and USER_GROUP_COMMENTLIST under pintuan/.
     */
    String COMMENT_GOODS_INFO = ORDER_URL + "comment_info";//商品评论详情

    /**
     * goods
     */
    String GOODS_URL = BASE_URL + "goods/";
    String GOODS_DETAILS = GOODS_URL + "details";
    /**
     * Focus
     */
    String FOCUS_URL = BASE_URL + "focus/";
    String FOCUS_GOODS = FOCUS_URL + "focus_goods";//添加关注
    String UNFOCUS_GOODS = FOCUS_URL + "unfocus_goods";//取消关注
    String FOCUS_LIST = FOCUS_URL + "focus_list";//关注列表
    /**
     * address
     */
    String ADDRESS_URL = BASE_URL + "address/";
    String ADDRESS_LIST = ADDRESS_URL + "address_list";//地址列表
    String ADDRESS_DETAILS = ADDRESS_URL + "address_details";//地址详情
    String ADD_ADDRESS = ADDRESS_URL + "add_address";//添加地址
    String EDIT_ADDRESS = ADDRESS_URL + "edit_address";//编辑地址
    String DEL_ADDRESS = ADDRESS_URL + "del_address";//删除地址
    String SET_DEFAULT = ADDRESS_URL + "set_default";//设置默认
    /**
     * region
     */
    String REGION_URL = BASE_URL + "region/";
    String GET_REGION = REGION_URL + "get_region";//获取地址
    /**
     * svip
     */
    String SVIP_URL = BASE_URL + "svip/";
    String SVIP_DISCOUNTS_LIST = SVIP_URL + "discounts_list";//获取会员优惠
    String SVIP_Home = SVIP_URL + "discounts_index";//获取VIP类型
    /**
     * Sits under svip/ despite its general name. CATEGORY_GOODS_LIST and ACTIVITY_GOODS_LIST use
     * the same goods_list leaf under their own groups.
     */
    String GOODS_LIST = SVIP_URL + "goods_list";//获取VIP商品

    /**
     * 拼团
     **/
    String JOIN_PINTUAN = BASE_URL + "pintuan/join_pintuan";//加入拼团
    String SHOW_PINTUAN = BASE_URL + "pintuan/show_pintuan";//拼团信息
    String CREATE_PINTUAN = BASE_URL + "pintuan/create_pintuan";//创建拼团
    String GET_FOUNDER_LIST = BASE_URL + "pintuan/get_founder_list";//拼团
    String DETAILS = BASE_URL + "pintuan/details";//详情
}
