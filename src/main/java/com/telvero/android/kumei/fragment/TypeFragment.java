/*
 * Shows a two-pane category browser. The left pane lists top-level categories, and the right pane
 * is a three-column grid with a header image, section titles and the child categories under each
 * title. Both panes are filled by one request in getData. It is called with an empty id on start
 * and with a category id when a left item is tapped, and each response rebuilds both lists from
 * scratch. The right pane's rows are flattened into TypeRightNewBean entries tagged 0, 1 or 2, and
 * only type 2 entries open search results when tapped.
 */
package com.telvero.android.kumei.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.SearchActivity;
import com.telvero.android.kumei.activity.SystemMessageActivity;
import com.telvero.android.kumei.adapter.TypeLeftAdapter;
import com.telvero.android.kumei.adapter.TypeRightAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.TypeBean;
import com.telvero.android.kumei.bean.TypeRightNewBean;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.DialogCallback;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragment {

    @BindView(R.id.type_search)
    EditText typeSearch;
    @BindView(R.id.type_message)
    ImageButton typeMessage;
    @BindView(R.id.type_leftRecyclerView)
    RecyclerView typeLeftRecyclerView;
    @BindView(R.id.type_rightRecyclerView)
    RecyclerView typeRightRecyclerView;
    private static final String ARG_PARAM1 = "param1";
    private TypeLeftAdapter mLeftAdapter;
    private TypeRightAdapter mRightAdapter;
    private List<TypeBean.LeftBean> leftBeanList = new ArrayList<>();
    /**
     * Holds the flattened right-pane rows in display order. The last constructor argument tags
     * each row as header (0), section title (1) or child category (2).
     */
    List<TypeRightNewBean> rightNewBeanList = new ArrayList<>();

    public static TypeFragment newInstance(String param1) {
        TypeFragment fragment = new TypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // TYPE_NULL keeps the soft keyboard from opening, so the field behaves like a button.
        typeSearch.setInputType(InputType.TYPE_NULL);
        typeSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN starts the search screen, so one touch gesture opens it once.
                // Returning false lets the EditText go on handling the event as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityUtils.startActivity(mContext, SearchActivity.class);
                }
                return false;
            }
        });

        typeLeftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRightRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        mLeftAdapter = new TypeLeftAdapter(mContext, leftBeanList);
        typeLeftRecyclerView.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Records the tapped row as selected, then requests that category's contents. The
                // response replaces both lists.
                mLeftAdapter.setSelectPosition(position);
                getData(leftBeanList.get(position).getCategory_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRightAdapter = new TypeRightAdapter(mContext, rightNewBeanList);
        typeRightRecyclerView.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only type 2 rows open search results, using the row's name and category id. Taps
                // on header and title rows do nothing.
                if (rightNewBeanList.get(position).getType() == 2) {
                    ActivityUtils.openSearchResultActivity(mContext, rightNewBeanList.get(position).getName(), rightNewBeanList.get(position).getCategory_id());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The first load sends an empty category_id.
        getData("");
    }

    private void getData(String category_id) {
        OkGo.<CommonResponseBean<TypeBean>>post("https://kumei-shop.example/Mapi/?url=/category/category_list")
                .execute(new DialogCallback<CommonResponseBean<TypeBean>>(getActivity(), false,
                        new String[]{"category_id"}, new String[]{category_id}) {

                    @Override
                    public void onSuccess(Response<CommonResponseBean<TypeBean>> response) {
                        // Both lists are cleared before being refilled, so repeated taps do not
                        // stack results.
                        leftBeanList.clear();
                        rightNewBeanList.clear();
                        leftBeanList.addAll(response.body().getData().getLeft());
                        mLeftAdapter.notifyDataSetChanged();

                        // The right pane is filled only when the left list is non-empty; otherwise
                        // it stays empty after the clear above.
                        if (leftBeanList.size() > 0) {
                            //头图
                            rightNewBeanList.add(new TypeRightNewBean(
                                    response.body().getData().getRight().getTop_info().getUrl(),
                                    response.body().getData().getRight().getTop_info().getCover_pic(),
                                    response.body().getData().getRight().getTop_info().getTid(),
                                    0));

                            //目录
                            List<TypeBean.RightBean.CategoryInfoBean> titleList = response.body().getData().getRight().getCategory_info();
                            // Each section's title row (type 1) is followed at once by its
                            // children (type 2). For example, section A with 2 children and
                            // section B with 1 give six rows: header, A, a1, a2, B, b1.
                            for (int i = 0; i < titleList.size(); i++) {
                                rightNewBeanList.add(new TypeRightNewBean(
                                        titleList.get(i).getCategory_id(),
                                        titleList.get(i).getName(),
                                        titleList.get(i).getPid(),
                                        1));

                                //目录下的内容
                                List<TypeBean.RightBean.CategoryInfoBean.Child> contentList = response.body().getData().getRight().getCategory_info().get(i).get_child();
                                for (TypeBean.RightBean.CategoryInfoBean.Child child : contentList) {
                                    rightNewBeanList.add(new TypeRightNewBean(
                                            child.getCategory_id(),
                                            child.getName(),
                                            child.getPid(),
                                            2));
                                }
                            }
                        }
                        // Called on every successful response, so an empty response also empties
                        // the grid.
                        mRightAdapter.notifyDataSetChanged();
                    }
                });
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
     * The message button is the only view bound here; it opens the system message screen.
     */
    @OnClick(R.id.type_message)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_message:
                ActivityUtils.startActivity(mContext, SystemMessageActivity.class);
                break;
            default:
                break;
        }
    }


}
