/*
 * Shows a searchable, letter-indexed list of clients and returns the one the user picks to the
 * calling activity, as a ClientEntity extra named "clientEntity" with RESULT_OK. onCreate binds
 * the views, styles the title and search box, then asks the presenter for the client list. The
 * presenter answers through setClientList, which filters and copies entries into mDatas and builds
 * the adapter, or shows an empty view with a tappable phone line. A dialog collects the name,
 * mobile and company of a new client and sends them through the presenter, and onAddClientSuccess
 * returns that client the same way a picked one is returned.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseApplication;
import com.talrotro.yiqiquan.Base.app.BaseMvpActivity;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.http.CommonSingleHttpResult;
import com.talrotro.yiqiquan.common.utils.DialogUtils;
import com.talrotro.yiqiquan.common.utils.InputMethodUtils;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TextWatcherUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.IndexableListView.IndexEntity;
import com.talrotro.yiqiquan.common.views.IndexableListView.IndexableStickyListView;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.adapter.ClientSingleAdapter;
import com.talrotro.yiqiquan.modules.findgood.bean.ClientEntity;
import com.talrotro.yiqiquan.modules.findgood.presenter.ClientInfoPresenterImpl;
import com.talrotro.yiqiquan.modules.findgood.view.ClientInfoView;

import java.util.ArrayList;
import java.util.List;

public class ClientInfoActivity extends BaseMvpActivity<ClientInfoView, ClientInfoPresenterImpl> implements ClientInfoView {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.searchview)
    SearchView mSearchView;
    @Bind(R.id.indexListView)
    IndexableStickyListView mIndexListView;
    @Bind(R.id.ll_client_info_view)
    LinearLayout mClientInfoView;
    @Bind(R.id.rl_client_empty_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.tv_client_empty_tel)
    TextView tvYQQTel;

    private ClientSingleAdapter adapter;
    private EditText searchEdit;

    /**
     * page and count are sent as strings in the single list request made in onCreate; neither
     * changes afterwards, so only this one page is ever fetched.
     */
    private int page = 0;
    private int count = 10000;
    /**
     * Backing list handed to the index view in initView; setClientList clears and refills it on
     * every response.
     */
    private List<ClientEntity> mDatas = new ArrayList<>();
    /**
     * Only setClientList writes this, holding the entry most recently copied in its loop.
     */
    ClientEntity mClientEntity;

    private Dialog mAddDialog;
    private DeletableEditText mEtClientName, mEtClientMobile, mEtClientCompany;
    private TextView tvCancle, tvConfirm;
    /**
     * The name, mobile and company are filled from the dialog on confirm and read again in
     * onAddClientSuccess, so the returned entity carries what was typed at submit time; clientId
     * comes from the server result.
     */
    private String clientId, clientName, clientMobile, clientCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        // Binding must happen before initTitle and initSearchView, which dereference the bound
        // fields.
        ButterKnife.bind(this);

        initTitle();
        initSearchView();

        // 初始化列表
        presenter.doGetClientListData(BaseApplication.mInstance.getToken(), "" + page, "" + count);
    }

    @Override
    public ClientInfoPresenterImpl initPresenter() {
        return new ClientInfoPresenterImpl(this);
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "企业信息", 0, "", null, null);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Underlines the empty-view phone text so it reads as tappable; this can only run here
        // because tvYQQTel is bound by now.
        tvYQQTel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 初始化视图控件
     */
    private void initView() {

        // initView is called from setClientList after each response, so a fresh adapter and fresh
        // listeners are attached each time, and bindDatas receives mDatas after it was refilled.
        adapter = new ClientSingleAdapter(this);
        mIndexListView.setAdapter(adapter);
        mIndexListView.bindDatas(mDatas);
        // The adapter is given the inner ListView of the sticky index view rather than the wrapper
        // view itself.
        adapter.setListView(mIndexListView.getListView());
        mIndexListView.setOnItemContentClickListener(new IndexableStickyListView.OnItemContentClickListener() {

            @Override
            public void onItemClick(View v, IndexEntity indexEntity) {
                // Items are the ClientEntity objects placed in mDatas by setClientList, so the
                // cast holds for every bound entry.
                ClientEntity clientEntity = (ClientEntity) indexEntity;
                Intent intent = new Intent();
                LogUtil.e("##ClientEntity", clientEntity.toString());
                intent.putExtra("clientEntity", clientEntity);
                // The caller reads the picked entity under the "clientEntity" key when this
                // activity finishes with RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already happens on each keystroke below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change re-filters the indexed list, and returning true marks the
                // change as handled.
                mIndexListView.searchTextChange(newText);
                return true;
            }
        });
    }

    private void initSearchView() {
        // Both ids are looked up by name in this app's package, and getIdentifier returns 0 when
        // no such id exists; the null checks below guard the case where no matching view is found.
        int editViewId = getResources().getIdentifier("search_src_text", "id", getPackageName());
        int closeImgId = getResources().getIdentifier("search_close_btn", "id", getPackageName());

        ImageView closeImg = (ImageView) mSearchView.findViewById(closeImgId);
        if (closeImg != null) {
            LinearLayout.LayoutParams paramsImg = (LinearLayout.LayoutParams) closeImg.getLayoutParams();
            closeImg.setImageResource(R.mipmap.edit_delete);
            closeImg.setLayoutParams(paramsImg);
        }

        // A null lookup result casts without error, so the check that follows covers a missing
        // text view.
        searchEdit = (SearchView.SearchAutoComplete) mSearchView.findViewById(editViewId);
        if (searchEdit != null) {
            searchEdit.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
            searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            searchEdit.setPadding(0, 0, 0, 0);
        }

        // These ids are resolved at compile time, unlike the two above, and their lookups have no
        // null checks, so the SearchView layout must contain all four of these views.
        LinearLayout searchBar = ((LinearLayout) mSearchView.findViewById(R.id.search_bar));
        searchBar.setClickable(true);

        LinearLayout editLayout = (LinearLayout) mSearchView.findViewById(R.id.search_plate);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editLayout.getLayoutParams();

        LinearLayout tipLayout = (LinearLayout) mSearchView.findViewById(R.id.search_edit_frame);
        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) tipLayout.getLayoutParams();
        // Zeroing every margin of the edit frame, and the top and bottom margins of the search
        // plate below, removes the default spacing around the text field.
        tipParams.leftMargin = 0;
        tipParams.rightMargin = 0;
        tipParams.topMargin = 0;
        tipParams.bottomMargin = 0;
        tipLayout.setLayoutParams(tipParams);

        ImageView iconImg = (ImageView) mSearchView.findViewById(R.id.search_mag_icon);
        iconImg.setImageResource(R.mipmap.icon_search);

        params.topMargin = 0;
        params.bottomMargin = 0;
        editLayout.setLayoutParams(params);
        // With no submit button, only typing drives the list, through onQueryTextChange.
        mSearchView.setSubmitButtonEnabled(false);
    }

    @Override
    public void setClientList(List<ClientEntity> clientEntities) {
        // Cleared first so each response replaces the list rather than appending to it; on a null
        // or empty response mDatas stays empty.
        mDatas.clear();
        // A null or empty result swaps the list area for the empty view with its call link, and
        // initView still runs below with the empty mDatas.
        if (clientEntities == null || clientEntities.size() == 0) {
            mClientInfoView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mClientInfoView.setVisibility(View.VISIBLE);
        for (int i = 0; i < clientEntities.size(); i++) {
            ClientEntity clientBean = clientEntities.get(i);
                // Entries with a null true name are dropped, so mDatas can be shorter than the
                // response: for 5 entries with 1 null name, 4 are shown.
                if (clientBean.getMemberTruename() != null) {
                    // Only these nine fields are copied into the new entity, so nothing else on
                    // the response bean reaches mDatas or the returned result.
                    mClientEntity = new ClientEntity(clientBean.getMemberId(), clientBean.getMemberTruename(), clientBean.getMemberCompany(),
                            clientBean.getMemberMobile(), clientBean.getAddressInfo(), clientBean.getMemberProvinceid(), clientBean.getMemberCityid(),
                            clientBean.getMemberAreaid(), clientBean.getMemberAreainfo());
                mDatas.add(mClientEntity);
            }
        }
        }

        // Runs in both branches, so the adapter, item click handler and search listener exist only
        // after the first response arrives.
        initView();
    }

    /**
     * The add-client layout is wired by initAddDialog before the dialog is built, and the dialog
     * is kept in mAddDialog so the button handlers can dismiss it.
     */
    private void showAddClientDialog() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_client, null);
        initAddDialog(contentView);
        mAddDialog = DialogUtils.getCommentDialog(this, contentView);
        mAddDialog.show();
    }

    /**
     * 初始化添加客户的dialog
     */
    public void initAddDialog(View contentView) {
        mEtClientName = (DeletableEditText) contentView.findViewById(R.id.et_add_client_name);
        mEtClientMobile = (DeletableEditText) contentView.findViewById(R.id.et_add_client_mobile);
        mEtClientCompany = (DeletableEditText) contentView.findViewById(R.id.et_add_client_company);
        // 限制长度
        mEtClientName.addTextChangedListener(new TextWatcherUtil(ClientInfoActivity.this, mEtClientName, 10));
        mEtClientMobile.addTextChangedListener(new TextWatcherUtil(ClientInfoActivity.this, mEtClientMobile, 11));
        mEtClientCompany.addTextChangedListener(new TextWatcherUtil(ClientInfoActivity.this, mEtClientCompany, 15));

        tvCancle = (TextView) contentView.findViewById(R.id.tv_cancel_add);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_save_add);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftInput(v);
                mAddDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values go into fields rather than locals because onAddClientSuccess builds
                // the returned entity from them after the server replies.
                clientName = mEtClientName.getText().toString().trim();
                clientMobile = mEtClientMobile.getText().toString().trim();
                clientCompany = mEtClientCompany.getText().toString().trim();
                // 姓名不能为空
                if (TextUtil.isEmpty(clientName)) {
                    ToastUtil.show(ClientInfoActivity.this, "请输入客户姓名");
                } else if (TextUtil.isEmpty(clientMobile)) {
                    // 电话不能为空
                    ToastUtil.show(ClientInfoActivity.this, "请输入客户电话");
                } else if (TextUtil.isEmpty(clientCompany)) {
                    // 公司不能为空
                    ToastUtil.show(ClientInfoActivity.this, "请输入客户所属公司");
                } else {
                    InputMethodUtils.hideSoftInput(v);
                    // The dialog closes at once, but the activity finishes only when
                    // onAddClientSuccess is called; until then it stays open on the list.
                    presenter.doAddClient(BaseApplication.mInstance.getToken(), clientMobile, clientName, clientCompany);
                    mAddDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading dialog is dismissed before either branch, so every error ends the loading
        // indicator.
        loadingDialog.dismiss();
        // "3" is an expired login and offers a new login; any other message is shown as a toast.
        if ("3".equals(msg)) {
            showLogin("用户登录已过期，是否重新登录?");
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void onAddClientSuccess(CommonSingleHttpResult resultBean) {

        // The id comes from the server result, while name, mobile and company are the values
        // captured when confirm was pressed; address and region fields stay unset.
        clientId = resultBean.getMemeberId();
        LogUtil.e("###clientId==", clientId);
        Intent intent = new Intent();
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setMemberId(clientId);
        clientEntity.setMemberMobile(clientMobile);
        clientEntity.setMemberTruename(clientName);
        clientEntity.setMemberCompany(clientCompany);
        // The same key and result code as an item pick are used, so the caller handles a newly
        // added client and an existing one alike.
        intent.putExtra("clientEntity", clientEntity);
        setResult(RESULT_OK, intent);
        finish();

    }

    @OnClick(R.id.tv_client_empty_tel)
    public void onClick() {

        // The call starts only when CALL_PHONE is already granted; otherwise the tap does nothing,
        // as no permission request is made here.
        if (ContextCompat.checkSelfPermission(ClientInfoActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why the
            // permission check above is required.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:01234567890");
            intent.setData(data);
            startActivity(intent);

        }
    }
}
