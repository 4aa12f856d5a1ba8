/*
 * Lists the user's own group-buy orders of one type and lets each row's footer buttons act on the
 * order. The type comes from the ARG_PARAM1 argument. getRefreshDate posts it with the pagination
 * map to the order_list endpoint and fills myGroupBeen, which GroupListAdapter shows through
 * EmptyWrapper. GroupListAdapter reports button taps to ItemClickKListener, which picks an action
 * by the button's text and posts the order id of that row; whole-row taps go to onItemClick.
 * Actions that change an order end with autoRefresh, which runs getRefreshDate again so the list
 * matches the server.
 */
package com.telvero.android.kumei.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.GroupCommentActivity;
import com.telvero.android.kumei.activity.OrderDetailsActivity;
import com.telvero.android.kumei.adapter.GroupListAdapter;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.ConfirmationGroupOrderBean;
import com.telvero.android.kumei.bean.CreateCommentBean;
import com.telvero.android.kumei.bean.GroupLogsDetailsBean;
import com.telvero.android.kumei.bean.JoinGroupBean;
import com.telvero.android.kumei.bean.MyGroupBean;
import com.telvero.android.kumei.bean.OrderDetailsBean;
import com.telvero.android.kumei.dialog.GroupGoodsPayDialog;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.net.HttpSuccessCallback;
import com.telvero.android.kumei.net.RefreshCallBack;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.GetJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

public class GroupMeListFragment extends BaseFragment implements RefreshCallBack, BaseAdapterItemOnClickListener, MultiItemTypeAdapter.OnItemClickListener {

    private static final String ARG_PARAM1 = "param1";


    @BindView(R.id.grouplist_RecyclerView)
    RecyclerView grouplistRecyclerView;

    @BindView(R.id.grouplist_SmartRefreshLayout)
    SmartRefreshLayout grouplistSmartRefreshLayout;

    private EmptyWrapper emptyWrapper;

    private GroupListAdapter mGroupListAdpter;

    /**
     * Shared by the adapter and every click handler. Handlers read the order id by adapter
     * position, so the list order must match what is on screen.
     */
    private List<MyGroupBean.ListBean> myGroupBeen = new ArrayList<>();

    public GroupMeListFragment() {
    }

    /**
     * param1 is the order type, which is later sent as the type field of the list request.
     */
    public static GroupMeListFragment newInstance(String param1) {
        GroupMeListFragment fragment = new GroupMeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_grouplist;
    }

    @Override
    protected void initViewsAndEvents(View ContentView) {
        grouplistRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // This fragment is passed in as the BaseAdapterItemOnClickListener, which is how footer
        // button taps reach ItemClickKListener.
        mGroupListAdpter = new GroupListAdapter(mContext, myGroupBeen, this);
        // Rows live inside EmptyWrapper, so empty_view appears when myGroupBeen is empty, and all
        // data changes are announced on emptyWrapper.
        emptyWrapper = new EmptyWrapper(mGroupListAdpter);
        emptyWrapper.setEmptyView(R.layout.empty_view);
        grouplistRecyclerView.setAdapter(emptyWrapper);
        setRefresh(grouplistSmartRefreshLayout, this);
        // Row taps are registered on the inner adapter, separately from the footer button listener
        // passed to its constructor.
        mGroupListAdpter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not only once, so results from screens opened from this list
        // show when the user comes back; initViewsAndEvents starts no refresh itself.
        grouplistSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    /**
     * The order type from the arguments is posted together with the pager map; getArguments() is
     * non-null when the fragment was created through newInstance.
     */
    @Override
    public void getRefreshDate(final int page, int count) {
        // paging uses the fields pageRefresh / pageCount kept by BaseFragment
        OkGo.<CommonResponseBean<MyGroupBean>>post("https://shop.example/Mapi/?url=/pintuan/order_list")
                .execute(new DialogCallback<CommonResponseBean<MyGroupBean>>(getActivity(), true, new String[]{"type", "pagination"}, new Object[]{getArguments().getString(ARG_PARAM1), GetJsonUtils.getInstance().getPagerMap(pageRefresh, pageCount)}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<MyGroupBean>> response) {
                        // Here the page parameter, not pageRefresh, decides whether to clear: page
                        // 1 replaces the list, and any other page appends to it.
                        if (page == 1) {
                            myGroupBeen.clear();
                        }
                        myGroupBeen.addAll(response.body().getData().getList());
                        emptyWrapper.notifyDataSetChanged();
                        setFinishRefresh(grouplistSmartRefreshLayout, response.body().getData().getPager());
                    }
                });
    }

    /**
     * Handles footer button taps and picks the action by the button's visible text, so a text that
     * matches no branch does nothing. position indexes myGroupBeen and is final because the
     * callbacks below use it.
     */
    @Override
    public void ItemClickKListener(View view, final int position) {
        switch (view.getId()) {

            // No break: item_group_foot_one falls through to item_group_foot_two, so both buttons
            // share the text-based dispatch.
            case R.id.item_group_foot_one:

            case R.id.item_group_foot_two:
                // Both footer ids are cast to TextView, because their label is what selects the
                // action.
                final String buttonText = ((TextView) view).getText().toString();
                // "查看物流" (view logistics) fetches the shipping info for this order and opens its
                // html_url in the web view activity.
                if (buttonText.equals("查看物流")) {
                    OkGo.<CommonResponseBean<GroupLogsDetailsBean>>post("https://shop.example/Mapi/?url=/pintuan/get_ship_info")
                            .execute(new DialogCallback<CommonResponseBean<GroupLogsDetailsBean>>(getActivity(), true, new String[]{"order_id"}, new String[]{myGroupBeen.get(position).getOrder_id()}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<GroupLogsDetailsBean>> response) {
                                    ActivityUtils.openWebViewActivity(mContext, "", response.body().getData().getHtml_url());
                                }
                            });

                } else if (buttonText.equals("邀请好友")) {
                    // "邀请好友" (invite friends) asks the invite endpoint for the share info of this
                    // order.
                    OkGo.<CommonResponseBean<JoinGroupBean.ShareInfoBean>>post("https://shop.example/Mapi/?url=/pintuan/invite")
                            .execute(new DialogCallback<CommonResponseBean<JoinGroupBean.ShareInfoBean>>(getActivity(), true, new String[]{"order_id"}, new String[]{myGroupBeen.get(position).getOrder_id()}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<JoinGroupBean.ShareInfoBean>> response) {
                                    // A null payload skips sharing; otherwise a web share with
                                    // title, thumbnail image and brief opens, limited to WeChat
                                    // and WeChat Moments.
                                    if (response.body().getData() != null) {
                                        UMWeb umWeb = new UMWeb(response.body().getData().getShare_url());
                                        UMImage umImage = new UMImage(mContext, response.body().getData().getShare_img());
                                        umWeb.setTitle(response.body().getData().getShare_title());
                                        umWeb.setThumb(umImage);
                                        umWeb.setDescription(response.body().getData().getShare_brief());

                                        new ShareAction(getActivity()).withMedia(umWeb).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).open();
                                    }
                                }
                            });

                } else if (buttonText.equals("查看详情")) {

                    // "查看详情" (view details) sends the same request as a row tap: it loads the
                    // order details and passes them as the serializable "bean" extra to
                    // OrderDetailsActivity.
                    OkGo.<CommonResponseBean<OrderDetailsBean>>post("https://shop.example/Mapi/?url=/pintuan/order_details")
                            .execute(new DialogCallback<CommonResponseBean<OrderDetailsBean>>(getActivity(), true, new String[]{"order_id"}, new Object[]{myGroupBeen.get(position).getOrder_id()}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<OrderDetailsBean>> response) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", response.body().getData());
                                    ActivityUtils.startActivity(getActivity(), OrderDetailsActivity.class, bundle);
                                }
                            });

                } else if (buttonText.equals("确认收货")) {
                    //确认收货
                    OkGo.<CommonResponseBean<String>>post("https://shop.example/Mapi/?url=/pintuan/order_confirm")
                            .execute(new DialogCallback<CommonResponseBean<String>>(getActivity(), true, new String[]{"order_id"}, new String[]{myGroupBeen.get(position).getOrder_id()}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<String>> response) {
                                    showToast("确认收货成功");
                                    // Reloading after confirmation lets the row reflect the order
                                    // as the server now reports it.
                                    grouplistSmartRefreshLayout.autoRefresh();
                                }
                            });

                } else if (buttonText.equals("评价")) {
                    // "评价" (review) loads the comment info for the order and opens
                    // GroupCommentActivity with it and the order id.
                    OkGo.<CommonResponseBean<List<CreateCommentBean>>>post("https://shop.example/Mapi/?url=/pintuan/comment_info")
                            .execute(new DialogCallback<CommonResponseBean<List<CreateCommentBean>>>(getActivity(), true, new String[]{"order_id"}, new String[]{myGroupBeen.get(position).getOrder_id()}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<List<CreateCommentBean>>> response) {
                                    Bundle bundle = new Bundle();
                                    // putParcelableArrayList accepts only an ArrayList, hence the
                                    // cast of the response list.
                                    bundle.putParcelableArrayList("list", (ArrayList<CreateCommentBean>) response.body().getData());
                                    bundle.putString("order_id", myGroupBeen.get(position).getOrder_id());
                                    ActivityUtils.startActivity(mContext, GroupCommentActivity.class, bundle);
                                    // The list reloads right after the activity is started, and
                                    // again in onResume when the user returns.
                                    grouplistSmartRefreshLayout.autoRefresh();
                                }
                            });

                } else if (buttonText.equals("删除订单")) {
                    // "删除订单" (delete order) asks for confirmation first. Only the positive button
                    // sends the delete request; cancel just closes the dialog.
                    AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setMessage("您确定要删除订单")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    OkGo.<CommonResponseBean<Void>>post("https://shop.example/Mapi/?url=/pintuan/order_delete")
                                            .execute(new DialogCallback<CommonResponseBean<Void>>(getActivity(), true, new String[]{"order_id"}, new String[]{myGroupBeen.get(position).getOrder_id()}) {
                                                @Override
                                                public void onSuccess(Response<CommonResponseBean<Void>> response) {
                                                    showToast("删除订单成功");
                                                    grouplistSmartRefreshLayout.autoRefresh();
                                                }
                                            });
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    alertDialog.show();


                } else if (buttonText.equals("付款")) {
                    // "付款" (pay) loads the order's pay_list data and shows a GroupGoodsPayDialog
                    // built from it.
                    OkGo.<CommonResponseBean<ConfirmationGroupOrderBean>>post("https://shop.example/Mapi/?url=/pintuan/pay_list")
                            .execute(new DialogCallback<CommonResponseBean<ConfirmationGroupOrderBean>>(getActivity(), true, new String[]{"order_id"}, new String[]{myGroupBeen.get(position).getOrder_id()}) {
                                @Override
                                public void onSuccess(Response<CommonResponseBean<ConfirmationGroupOrderBean>> response) {

                                    final GroupGoodsPayDialog payDialog = GroupGoodsPayDialog.newInstance(response.body().getData());
                                    payDialog.show(getFragmentManager());
                                    // The dialog reports a result code. Only 1 counts as a
                                    // successful payment, which shows a toast and reloads the
                                    // list; any other value is ignored here.
                                    payDialog.setCallback(new HttpSuccessCallback<Integer>() {
                                        @Override
                                        public void successCallback(Integer integer) {
                                            if (integer == 1) {
                                                showToast("支付成功");
                                                grouplistSmartRefreshLayout.autoRefresh();
                                            }


                                        }
                                    });
                                }
                            });
                }
                break;


            default:
                break;
        }
    }

    /**
     * Tapping anywhere on a row opens that order's details, using the same request as the
     * view-details button.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        OkGo.<CommonResponseBean<OrderDetailsBean>>post("https://shop.example/Mapi/?url=/pintuan/order_details")
                .execute(new DialogCallback<CommonResponseBean<OrderDetailsBean>>(getActivity(), true, new String[]{"order_id"}, new Object[]{myGroupBeen.get(position).getOrder_id()}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<OrderDetailsBean>> response) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", response.body().getData());
                        ActivityUtils.startActivity(getActivity(), OrderDetailsActivity.class, bundle);
                    }
                });
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
