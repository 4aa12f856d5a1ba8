/*
 * Opens a VIP account for a customer passed in through the intent. initView reads the parcelable
 * "bean" extra, shows the customer's avatar, nickname and rank, and lists their up_info levels
 * through CreateVipAdapter, with this activity as the item listener. Tapping an item only redraws
 * the list, and the checked position is read back from the adapter. The OK button calls createVip.
 * With nothing checked it shows a toast and stops. Otherwise it posts the user id and the chosen
 * level id, and on success shows the server's message, starts the success screen and finishes.
 */
package com.telvero.android.kumei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.adapter.CreateVipAdapter;
import com.telvero.android.kumei.base.BaseActivity;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.CreateVipSuccessBean;
import com.telvero.android.kumei.bean.SearchAgentUserBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.BaseUtils;
import com.telvero.android.kumei.utils.ImageLoader;

/**
 * 开通VIP账户：为查到的客户选择等级并开通
 */
public class CreateVipActivity extends BaseActivity implements BaseAdapterItemOnClickListener {

    @BindView(R.id.CreateVipRecyclerView)
    RecyclerView mRecyclerView;
    private SearchAgentUserBean bean;
    private CreateVipAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_vip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        setTitleBar("开通VIP账户", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both getExtras() and the "bean" entry must be present. If the extras are null,
        // getParcelable throws; if "bean" is missing, bean is null and the next line fails.
        bean = getIntent().getExtras().getParcelable("bean");
        ImageLoader.getInstance().loadCircleUserIcon(mContext, bean.getHeadimg(), (ImageView) findViewById(R.id.create_vip_head));
        ((TextView) findViewById(R.id.create_vip_name)).setText(bean.getNickname());
        // Integer.parseInt throws NumberFormatException if user_rank is not a decimal integer
        // string.
        BaseUtils.setUserRank((TextView) findViewById(R.id.create_vip_rank), bean.getRank_name(), Integer.parseInt(bean.getUser_rank()), mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CreateVipAdapter(mContext, bean.getUp_info(), this);
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.create_vip_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createVip();
            }
        });
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void ItemClickKListener(View view, int position) {
        // Redraws every row so both the previously checked row and the new one update; view and
        // position are not used here.
        mAdapter.notifyDataSetChanged();
    }

    private void createVip() {
        // A value of -1 means no level is chosen. Any other value indexes up_info directly; for
        // example, a checked position of 1 sends up_info.get(1)'s up_rank_id.
        if (mAdapter.getCheckPosition() == -1) {
            showToast("请选择开通等级");
            return;
        }
        // Keys and values pair by index: account_id gets up_user_id, and up_rank_id gets the
        // chosen level's id.
        OkGo.<CommonResponseBean<CreateVipSuccessBean>>post("https://shop.example/Mapi/?url=/agency/allot_account")
                .execute(new DialogCallback<CommonResponseBean<CreateVipSuccessBean>>(this, true, new String[]{"account_id", "up_rank_id"},
                        new Object[]{bean.getUp_user_id(), bean.getUp_info().get(mAdapter.getCheckPosition()).getUp_rank_id()}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<CreateVipSuccessBean>> response) {
                        showToast(response.body().getMessage().getMsg_desc());
                        // Finishing right after starting the success screen removes this form from
                        // the back stack, so Back from there does not return to it.
                        ActivityUtils.startActivity(mContext, CreateVipSuccessActivity.class);
                        finish();
                    }
                });
    }
}
