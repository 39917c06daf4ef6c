/*
 * Shows the merchant's score balance with a paged list of entries, and lets the merchant look up a
 * user by phone and transfer an amount to them. onCreate sets the title, adds a header holding the
 * balance, search and transfer controls to the sticky list, attaches the adapter, and then loads
 * page one. Search, transfer and page loads each send a "biz_score" RequestModel through
 * InterfaceServer and show a progress dialog while the request runs. A successful search stores
 * the found user's id, which the transfer request later sends. mPageModel is shared by all loads:
 * pull-down and a completed transfer reset it and replace the list, while pull-up advances it and
 * appends.
 */
package com.raltedex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.elbebex.business.R;

import com.raltedex.adapter.IntegralManagementAdapter;
import com.raltedex.customview.SDPullToRefreshStickyListView;
import com.raltedex.http.InterfaceServer;
import com.raltedex.http.listener.SDRequestCallBack;
import com.raltedex.library.customview.ClearEditText;
import com.raltedex.library.customview.StickyListView;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.utils.SDToast;
import com.raltedex.library.utils.SDViewBinder;
import com.raltedex.library.utils.SDViewUtil;
import com.raltedex.model.IntegralManagementModel;
import com.raltedex.model.PageModel;
import com.raltedex.model.RequestModel;
import com.raltedex.model.ScoreIndexModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分管理
 * 
 */
public class IntegralManagementActivity extends TitleBaseActivity 
{

	@ViewInject(R.id.ptrlv_content)
	private SDPullToRefreshStickyListView mPtrlv_content;
	/**
	 * Page cursor for the list; after each successful load, update copies the server's paging data
	 * into it, and increment later uses that data to decide whether another page exists.
	 */
	private PageModel mPageModel = new PageModel();
	/**
	 * Backing list handed to the adapter once; loads change it in place, so the adapter is never
	 * rebuilt.
	 */
	private List<IntegralManagementModel> mListModel = new ArrayList<IntegralManagementModel>();
	private IntegralManagementAdapter mAdapter;
	/**
	 * Most recent successful page response; bindData reads the score from it.
	 */
	private ScoreIndexModel mActModel;
	private TextView mTv_score;
	private TextView mTv_name;
	private TextView mTv_search;
	private TextView mTv_confirm_turn_out;
	private ClearEditText mCet_mobile;
	private ClearEditText mCet_integra;
	/**
	 * Input text captured at click time; the request methods read these fields rather than the
	 * edit texts.
	 */
	private String mobile;
	private String integra;
	/**
	 * Id of the last user found by search; it keeps its value when a later search fails, but the
	 * exchange panel is hidden then.
	 */
	private int user_id;
	
	private LinearLayout mLl_integra_exchange;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_integralmanagement);
		init();
	}

	/**
	 * Order matters: the header views and the adapter must exist before the first load, because
	 * its callback writes to mTv_score and mAdapter.
	 */
	private void init() {
		initTitle();
		addHeaderView();
		bindDefaultData();
		initPullToRefreshListView();
	}
	
	private void addHeaderView()
    {
        View headerView = LayoutInflater.from(this).inflate(R.layout.include_integralmanagement_header, null);
        mPtrlv_content.getRefreshableView().addHeaderView(headerView);
        
        mTv_score = headerView.findViewById(R.id.tv_score);
        mTv_name = headerView.findViewById(R.id.tv_name);
        mTv_search = headerView.findViewById(R.id.tv_search);
        // The activity itself is the listener, so onClick below dispatches both header buttons by
        // view id.
        mTv_search.setOnClickListener(this);
        mTv_confirm_turn_out = headerView.findViewById(R.id.tv_confirm_turn_out);
        mTv_confirm_turn_out.setOnClickListener(this);
        mCet_mobile = headerView.findViewById(R.id.et_mobile);
        mCet_integra = headerView.findViewById(R.id.et_integra);
        mLl_integra_exchange = headerView.findViewById(R.id.ll_integra_exchange);
        // The exchange panel starts hidden, and only bindSearchData shows it.
        SDViewUtil.hide(mLl_integra_exchange);
    }
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_search:
			clickSearch();		
			break;
		case R.id.tv_confirm_turn_out:
			clickConfirm_turn_out();
		default:
			break;
		}
	}
	
	private void clickSearch() {
		
		// An empty phone number sends no request; it hides the panel, refreshes the list and shows
		// a toast instead.
		mobile = mCet_mobile.getText().toString();
		
		if(!TextUtils.isEmpty(mobile))
		{
			requestSearch();
		}
		else
		{
			SDViewUtil.hide(mLl_integra_exchange);
			mAdapter.notifyDataSetChanged();
			SDToast.showToast("亲,输入的手机号不能为空");
		}
		
	}
	
	private void clickConfirm_turn_out() {
		
		// Only null or zero length is rejected, so any other text, spaces included, is sent
		// unchanged as "score".
		integra = mCet_integra.getText().toString();
		
		if(!TextUtils.isEmpty(integra))
		{
			requestConfirm_turn_out();
		}
		else
		{
			SDToast.showToast("亲,输入的盘缠不能为空");
		}
		
	}

	/**
	 * 搜索
	 */
	private void requestSearch() 
	{
		// Asks "biz_score/search_user" for the user with this phone; status > 0 binds the result,
		// and any other status hides the panel again.
		RequestModel model = new RequestModel();
		model.putCtl("biz_score");
		model.putAct("search_user");
		model.put("user_phone", mobile);
		InterfaceServer.getInstance().requestInterface(model,
				new SDRequestCallBack<ScoreIndexModel>() {

					@Override
					public void onStart() {
						SDDialogManager.showProgressDialog("");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if (actModel.getStatus() > 0) {
							bindSearchData(actModel);
						}
						else
						{
							SDViewUtil.hide(mLl_integra_exchange);
							mAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onFinish() {
						SDDialogManager.dismissProgressDialog();
					}
				});
	}
	
	private void bindSearchData(final ScoreIndexModel actModel) {
		
		// Showing the panel and storing user_id together ties the transfer to the user whose name
		// is displayed.
		SDViewUtil.show(mLl_integra_exchange);
		
		SDViewBinder.setTextView(mTv_name, actModel.getSearch_user_name());
		
		user_id = actModel.getSearch_user_id();
		
		mAdapter.notifyDataSetChanged();
	}
	
	
	
	/**
	 * 确定转账
	 */
	private void requestConfirm_turn_out() 
	{
		// Sends the entered score text together with the user_id saved by the last successful
		// search.
		RequestModel model = new RequestModel();
		model.putCtl("biz_score");
		model.putAct("do_score");
		model.put("score", integra);
		model.put("user_id", user_id);
		InterfaceServer.getInstance().requestInterface(model,
				new SDRequestCallBack<ScoreIndexModel>() {

					@Override
					public void onStart() {
						SDDialogManager.showProgressDialog("");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if (actModel.getStatus() > 0) 
						{
							// After a transfer, the first page is reloaded with isLoadMore false
							// so the list and score show the new balance instead of appending to
							// them.
							mPageModel.resetPage();
							requestData(false);
							mCet_integra.setText("");
							SDViewUtil.hide(mLl_integra_exchange);
						}
						
					}

					@Override
					public void onFinish() {
						SDDialogManager.dismissProgressDialog();
					}
				});
		
	}
	

	private void initPullToRefreshListView() {
		// BOTH enables pull-down to reload page one and pull-up to load the next page.
		mPtrlv_content.setMode(PullToRefreshBase.Mode.BOTH);

		mPtrlv_content
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<StickyListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<StickyListView> refreshView) {
						mPageModel.resetPage();
						requestData(false);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<StickyListView> refreshView) {
						// When increment reports no further page, no request runs, so no onFinish
						// will stop the pull indicator and it must be stopped here.
						if (mPageModel.increment()) 
						{
							requestData(true);
						} 
						else 
						{
							mPtrlv_content.onRefreshComplete();
							SDToast.showToast("未找到更多数据");
						}
					}
				});

		// setRefreshing() only shows the refresh indicator and calls no listener, so the first page
		// is requested here, as a pull-down would.
		mPtrlv_content.setRefreshing();
		requestData(false);
	}

	private void bindDefaultData() {
		mAdapter = new IntegralManagementAdapter(mListModel, this);
		mPtrlv_content.getRefreshableView().setAdapter(mAdapter);
	}

	/**
	 * 获取页面数据
	 * 
	 * @param isLoadMore
	 *            true 加载更多
	 */
	private void requestData(final boolean isLoadMore)
	{

		// Only ctl and page are set, with no act, unlike the search and transfer requests.
		RequestModel model = new RequestModel();
		model.putCtl("biz_score");
		model.put("page", mPageModel.getPage());
		InterfaceServer.getInstance().requestInterface(model,
				new SDRequestCallBack<ScoreIndexModel>() {

					@Override
					public void onStart() {
						SDDialogManager.showProgressDialog("");
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if (actModel.getStatus() > 0) {

							mActModel = actModel;

							// Paging data is updated before the list, so the next pull-up works
							// from the page just received.
							mPageModel.update(mActModel.getPage()); // 更新page数据
							// isLoadMore selects appending the new items or replacing the current
							// ones.
							SDViewUtil.updateAdapterByList(mListModel,
									mActModel.getItem(), mAdapter, isLoadMore);
							bindData(); //绑定数据

						}
					}

					@Override
					public void onFinish() {
						// Runs whatever the outcome, so the pull indicator and the dialog never
						// stay on screen.
						mPtrlv_content.onRefreshComplete();
						SDDialogManager.dismissProgressDialog();
					}
				});
	}
	
	private void bindData() 
	{
		// Shows the balance from the latest page response.
		SDViewBinder.setTextView(mTv_score, mActModel.getScore());
	}

	private void initTitle() {
		mTitle.setText("商户盘缠转账");
	}
}
