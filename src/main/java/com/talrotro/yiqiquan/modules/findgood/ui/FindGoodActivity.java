/*
 * Screen for building a list of goods to search for, where each entry has a brand, a model, a
 * quantity and an offer type chosen with two checkboxes. Entries live in Datas and are shown
 * through mAdapters in mLvGood. They come from the form (setGoodInfo, on the add button), from a
 * list in the launching Intent when Constants.ISFROMLEFT is set, and from FgReBuyListActivity's
 * result, which onActivityResult puts at the top. The next button runs doNext, which checks any
 * partly filled form, then goToNext, which packs the entries (plus a valid form entry not yet
 * added) into nextDatas and starts SubmitGoodActivity. Each list row edits its own bean in place,
 * so quantity and offer-type changes made in rows reach the next screen.
 */
package com.talrotro.yiqiquan.modules.findgood.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrotro.yiqiquan.Base.app.BaseActivity;
import com.talrotro.yiqiquan.Base.app.Constants;
import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.TextWatcherUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.common.views.DeletableEditText;
import com.talrotro.yiqiquan.common.views.TitleBar;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;
import com.talrotro.yiqiquan.views.ListViewForScrollView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 找货-找货界面
 */
public class FindGoodActivity extends BaseActivity {


    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.btn_next)
    Button mBtnNext;
    @Bind(R.id.btn_add_good)
    Button mBtnAddGood;
    @Bind(R.id.lv_good)
    ListViewForScrollView mLvGood;
    @Bind(R.id.edt_brand)
    DeletableEditText mEdtBrand;
    @Bind(R.id.edt_model)
    DeletableEditText mEdtModel;
    @Bind(R.id.iv_buy_cut)
    ImageView mIvBuyCut;
    @Bind(R.id.edt_buy_num)
    EditText mEdtBuyNum;
    @Bind(R.id.iv_buy_add)
    ImageView mIvBuyAdd;
    @Bind(R.id.ckb_tax)
    CheckBox mCkbTax;
    @Bind(R.id.ckb_no_tax)
    CheckBox mCkbNoTax;

    /**
     * Quantity of the form's pending entry, never below 1. Only the plus and minus buttons and the
     * reset after adding change it, so text typed into mEdtBuyNum does not update it.
     */
    private int byNum = 1;
    private QuickAdapter<FgGoodBean> mAdapters;
    /**
     * Entries shown in the list. Every add, prepend and delete is applied here and to mAdapters at
     * the same position, which keeps the two in step.
     */
    private List<FgGoodBean> Datas = new ArrayList<FgGoodBean>();
    /**
     * Reused buffer for what is sent to SubmitGoodActivity.
     */
    private List<FgGoodBean> nextDatas = new ArrayList<FgGoodBean>();
    private List<FgGoodBean> orderedDatas = new ArrayList<FgGoodBean>();
    private List<FgGoodBean> leftOrderedDatas = new ArrayList<FgGoodBean>();
    private FgGoodBean nextFgGoodBean;
    /**
     * Pending entry that the form writes into; after it is added to the list a fresh bean replaces
     * it, so later form edits do not change the listed entry.
     */
    private FgGoodBean mFgGoodBean = new FgGoodBean();
    /**
     * Delete icon of the most recently bound row; each row's listener captures its own item, not
     * this field.
     */
    ImageView mIvDel;
    /**
     * Offer-type codes: either checkbox alone gives its own code, and both together give BOTH_TAX.
     */
    private static final int NO_TAX = 1;
    private static final int HAS_TAX = 2;
    private static final int BOTH_TAX = 3;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_good);
        // Binding must come before initTitle and initData, which use the bound views, and initData
        // must run before the block below because it creates mAdapters.
        ButterKnife.bind(this);
        initTitle();
        initData();

        if (Constants.ISFROMLEFT) {
            // The shared static flag is reset here so that only this creation loads the passed
            // list; a null extra adds nothing.
            Constants.ISFROMLEFT = false;
            leftOrderedDatas = (List<FgGoodBean>) getIntent().getSerializableExtra("LeftOrderedDatas");
            if (leftOrderedDatas != null) {
                Datas.addAll(leftOrderedDatas);
                mAdapters.addAll(leftOrderedDatas);
            }
        }
    }

    private void initTitle() {
        mTitleBar.setTitle(0, "", "找货", 0, "常购清单", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 1; the chosen items come back through onActivityResult.
                        startActivityForResult(new Intent(FindGoodActivity.this, FgReBuyListActivity.class), 1);
                    }
                });
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setLeftImageResource(com.talrotro.yiqiquan.R.mipmap.nav_back2);
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * One handler for the four clickable views, dispatching on the clicked view's ID.
     */
    @OnClick({R.id.iv_buy_cut, R.id.iv_buy_add, R.id.btn_add_good, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_buy_cut:
                // Lower bound of 1: from byNum 2 a press gives 1 and the field shows "1"; at 1 the
                // press does nothing.
                if (byNum > 1) {
                    byNum -= 1;
                    mFgGoodBean.setAmount("" + byNum);
                    mEdtBuyNum.setText(mFgGoodBean.getAmount());
                    LogUtil.d("AfterCut--byNum==", byNum);
                }
                break;
            case R.id.iv_buy_add:
                // No upper bound here: byNum 5 becomes 6 and is written to the pending bean and
                // then shown in the field.
                byNum += 1;
                mFgGoodBean.setAmount("" + byNum);
                mEdtBuyNum.setText(mFgGoodBean.getAmount());
                LogUtil.d("AfterAdd--amount==", byNum);
                break;
            case R.id.btn_add_good:
                setGoodInfo();
                break;
            case R.id.btn_next:
                doNext();
                break;
        }
    }

    /**
     * 进行下一步操作
     */
    private void doNext() {
        // When brand, model and both checkboxes are all empty, the form is ignored and goToNext
        // decides from Datas alone. If any of them is filled, the whole form must pass
        // checkEditTextInput; on failure its toast is shown and the screen stays put.
        if (mEdtBrand.getText().toString().trim().equals("") &&
                mEdtModel.getText().toString().trim().equals("") &&
                !mCkbNoTax.isChecked() && !mCkbTax.isChecked()) {
            //自定义输入框为空，且checkBox都没有点击情况
            goToNext();
        } else {
            //自定义输入框不为空，且checkBox任意选择情况
            if (!checkEditTextInput()) {
                //自定义输入框不为空，且checkBox任意选择情况，且输入框正确
                goToNext();
            }
        }
    }

    /**
     * 检查输入自定义对象值是否正确
     *
     * @return true 表示有输入错误；
     * false 无输入错误
     */
    private boolean checkEditTextInput() {
        // Checks brand, then model, then that at least one box is ticked, and shows a toast only
        // for the first check that fails; a true result means an error was found.
        boolean hasError = true;
        if (mEdtBrand.getText().toString().trim().equals("")) {
            ToastUtil.show(FindGoodActivity.this, "产品品牌");
        } else if (mEdtModel.getText().toString().trim().equals("")) {
            ToastUtil.show(FindGoodActivity.this, "产品型号不能为空");
        } else if ((!mCkbNoTax.isChecked() && !mCkbTax.isChecked())) {
            ToastUtil.show(FindGoodActivity.this, "单价&含票价至少需勾选一项");
        } else {
            hasError = false;
        }
        return hasError;
    }

    /**
     * 执行跳转"下一步"操作
     */
    private void goToNext() {
        // With no listed entries, a complete form is sent as the only entry, and anything less
        // shows the "add at least one product" toast.
        if (Datas.size() <= 0) {
            if (!mEdtBrand.getText().toString().trim().equals("") &&
                    !mEdtModel.getText().toString().trim().equals("") &&
                    (mCkbNoTax.isChecked() || mCkbTax.isChecked())) {
                LogUtil.e("下一步", "//产品List为空&&输入框，checkBox都有填写操作");
                mFgGoodBean.setBrand(mEdtBrand.getText().toString().trim());
                mFgGoodBean.setModel(mEdtModel.getText().toString().trim());
                // The amount is taken from the field as typed, without the "1" default that
                // setGoodInfo applies to an empty field.
                mFgGoodBean.setAmount(mEdtBuyNum.getText().toString().trim());
                // The three ifs run in order, so the last match wins: only no-tax gives NO_TAX
                // (1), only tax gives HAS_TAX (2), and both give NO_TAX, then HAS_TAX, then
                // finally BOTH_TAX (3).
                if (mCkbNoTax.isChecked()) {
                    //只选了无票单价
                    mFgGoodBean.setOfferType(NO_TAX);
                }
                if (mCkbTax.isChecked()) {
                    //只选了含票单价
                    mFgGoodBean.setOfferType(HAS_TAX);
                }
                if (mCkbNoTax.isChecked() && mCkbTax.isChecked()) {
                    mFgGoodBean.setOfferType(BOTH_TAX);
                }
                LogUtil.e("GoodOfferType", mFgGoodBean.getOfferType());
                LogUtil.e("mFgGoodBean", mFgGoodBean.toString());
                nextDatas.clear();
                // Clearing first keeps entries from an earlier press out of the list. The pending
                // bean itself is sent but is not added to Datas or the list.
                nextDatas.add(mFgGoodBean);
                Intent intent = new Intent(FindGoodActivity.this, SubmitGoodActivity.class);
                intent.putExtra("FindGoodSubmit", (Serializable) nextDatas);
                startActivity(intent);
            } else {
                LogUtil.e("下一步", "//产品List为空&&输入框，checkBox都无填写操作");
                //产品List为空&&输入框，checkBox都无填写操作
                ToastUtil.show(FindGoodActivity.this, "请至少添加一个产品");
            }
        } else {
            // With listed entries and an untouched form, the listed entries are sent as they are.
            if ((mEdtBrand.getText().toString().trim().equals("") &&
                    mEdtModel.getText().toString().trim().equals("") &&
                    !mCkbNoTax.isChecked() && !mCkbTax.isChecked())) {
                LogUtil.e("下一步", "//产品List不为空&&输入框，输入框，checkBox任意一个都无填写操作");
                //产品List不为空&&输入框，输入框，checkBox任意一个都无填写操作  ,直接跳转，传值
                nextDatas.clear();
                nextDatas.addAll(Datas);
                LogUtil.e("nextDatas", nextDatas.toString());
                Intent intent = new Intent(FindGoodActivity.this, SubmitGoodActivity.class);
                intent.putExtra("FindGoodSubmit", (Serializable) nextDatas);
                startActivity(intent);
            } else {
                LogUtil.e("下一步", "//产品List不为空&&输入框，checkBox任意一个有填写操作");
                //产品List不为空&&输入框，checkBox任意一个有填写操作    //输入框非空检查
                if (!checkEditTextInput()) {
                    //非空状态
                    nextFgGoodBean = new FgGoodBean();
                    // A fresh bean is built so that mFgGoodBean is left unchanged. It goes first
                    // in nextDatas, ahead of the listed entries, and is not added to Datas or the
                    // list.
                    nextFgGoodBean.setBrand(mEdtBrand.getText().toString().trim());
                    nextFgGoodBean.setModel(mEdtModel.getText().toString().trim());
                    nextFgGoodBean.setAmount(mEdtBuyNum.getText().toString().trim());
                    if (mCkbNoTax.isChecked()) {
                        //只选了无票单价
                        nextFgGoodBean.setOfferType(NO_TAX);
                    }
                    if (mCkbTax.isChecked()) {
                        //只选了含票单价
                        nextFgGoodBean.setOfferType(HAS_TAX);
                    }
                    if (mCkbNoTax.isChecked() && mCkbTax.isChecked()) {
                        nextFgGoodBean.setOfferType(BOTH_TAX);
                    }
                    nextDatas.clear();
                    nextDatas.add(nextFgGoodBean);
                    //提交自定义的bean对象与Datas集合
                    nextDatas.addAll(Datas);
                    LogUtil.e("nextDatas---", nextDatas.toString());
                    Intent intent = new Intent(FindGoodActivity.this, SubmitGoodActivity.class);
                    intent.putExtra("FindGoodSubmit", (Serializable) nextDatas);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 设置将要添加的产品对象的物品信息
     */
    private void setGoodInfo() {
        // Runs only when checkEditTextInput finds no error; otherwise the toast is the only
        // effect.
        if (!checkEditTextInput()) {
            mFgGoodBean.setBrand(mEdtBrand.getText().toString().trim());
            mFgGoodBean.setModel(mEdtModel.getText().toString().trim());
            // An empty quantity field is stored as "1".
            if (TextUtil.isEmpty(mEdtBuyNum.getText().toString().trim())) {
                mFgGoodBean.setAmount("1");
            } else {
                mFgGoodBean.setAmount(mEdtBuyNum.getText().toString().trim());
            }
            if (mCkbNoTax.isChecked()) {
                //只选了无票单价
                mFgGoodBean.setOfferType(NO_TAX);
            }
            if (mCkbTax.isChecked()) {
                //只选了含票单价
                mFgGoodBean.setOfferType(HAS_TAX);
            }
            if (mCkbNoTax.isChecked() && mCkbTax.isChecked()) {
                mFgGoodBean.setOfferType(BOTH_TAX);
            }
            LogUtil.e("GoodOfferType", mFgGoodBean.getOfferType());
            LogUtil.e("mFgGoodBean", mFgGoodBean.toString());
            //添加物品对象mFgGoodBean
            if (Datas != null && Datas.size() != 0) {
                mAdapters.add(0, mFgGoodBean);
                Datas.add(0, mFgGoodBean);
            } else {
                mAdapters.add(mFgGoodBean);
                Datas.add(mFgGoodBean);
            }
            // The pending bean is replaced before the form is reset so the listed object is not
            // changed. The form then returns to empty fields, no box ticked, focus on brand and
            // quantity 1 in both byNum and the new bean.
            mFgGoodBean = new FgGoodBean();
            mEdtModel.setText("");
            mEdtBrand.setText("");
            mEdtBrand.requestFocus();
            mCkbTax.setChecked(false);
            mCkbNoTax.setChecked(false);
            byNum = 1;
            mFgGoodBean.setAmount("" + byNum);
            mEdtBuyNum.setText(mFgGoodBean.getAmount());
            LogUtil.e("SaveGooodDatas==", Datas.toString());
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {

        //初始化mFgGoodBean的amount值为1
        mFgGoodBean.setAmount("" + byNum);

        mEdtBrand.addTextChangedListener(new TextWatcherUtil(this, mEdtBrand, 30));
        mEdtModel.addTextChangedListener(new TextWatcherUtil(this, mEdtModel, 30));
        mEdtBuyNum.addTextChangedListener(new TextWatcherUtil(this, mEdtBuyNum, 4));
        // Built over Datas with one item_list_find_good row per entry. convert runs each time a
        // row is shown, so every listener below is set again on reused row views and closes over
        // that row's current item.
        mAdapters = new QuickAdapter<FgGoodBean>(this, R.layout.item_list_find_good, Datas) {

            List<TextWatcher> mListeners;

            public void addTextChangedListener(TextWatcher watcher) {
                if (mListeners == null) {
                    mListeners = new ArrayList<TextWatcher>();
                }
                mListeners.add(watcher);
            }

            public void removeTextChangedListener(TextWatcher watcher) {
                if (mListeners != null) {
                    int i = mListeners.indexOf(watcher);
                    if (i >= 0) {
                        mListeners.remove(i);
                    }
                }
            }

            @Override
            protected void convert(final BaseAdapterHelper helper, final FgGoodBean item) {
                final ImageView itemCut = (ImageView) helper.getView().findViewById(R.id.iv_item_buy_cut);
                final ImageView itemAdd = (ImageView) helper.getView().findViewById(R.id.iv_item_buy_add);
                final EditText edtItemBuyNum = (EditText) helper.getView().findViewById(R.id.edt_item_buy_num);
                final CheckBox ckbNoTax = (CheckBox) helper.getView().findViewById(R.id.ckb_item_no_tax);
                final CheckBox ckbHasTax = (CheckBox) helper.getView().findViewById(R.id.ckb_item_has_tax);
                // Ticks the row's boxes from the item's offer type; any other value leaves both
                // boxes as the reused row had them.
                switch (item.getOfferType()) {
                    case NO_TAX:
                        ckbNoTax.setChecked(true);
                        ckbHasTax.setChecked(false);
                        break;
                    case HAS_TAX:
                        ckbNoTax.setChecked(false);
                        ckbHasTax.setChecked(true);
                        break;
                    case BOTH_TAX:
                        ckbNoTax.setChecked(true);
                        ckbHasTax.setChecked(true);
                        break;
                }
                // Row-local watcher that keeps the quantity to at most maxSize (4) characters and
                // copies the field text into the item after each change.
                class MyTextWatcher implements TextWatcher {
                    private int position;

                    public MyTextWatcher(int pos) {
                        this.position = pos;
                    }


                    /**
                     * Always equal: TextView.removeTextChangedListener finds its argument with
                     * indexOf, so a fresh instance matches the first watcher already on the field
                     * and removes it. This drops the watcher left by the reused row's previous
                     * item.
                     */
                    @Override
                    public boolean equals(Object o) {
                        return true;
                    }


                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        temp = s;
                    }

                    CharSequence temp = "";
                    int maxSize = 4;
                    int editStart, editEnd;

                    @Override
                    public void afterTextChanged(Editable s) {
                        editStart = 0;
                        editEnd = edtItemBuyNum.getText().toString().length();

                        // Longer input is cut back: typing to "12345" deletes from index 4 to the
                        // end, leaving "1234", and puts the cursor at 4. The setText call runs
                        // this watcher again, which then sees 4 characters and does not cut.
                        if (temp.length() > maxSize) {
                            ToastUtil.show(context, "购买数量不能超过9999");
                            s.delete(maxSize,
                                    editEnd);
                            edtItemBuyNum.setText(s);
                            edtItemBuyNum.setSelection(maxSize);
                        }
                        // An emptied field stores "1" in the item while the field itself stays
                        // empty.
                        if (TextUtil.isEmpty(edtItemBuyNum.getText().toString())) {
                            item.setAmount("1");
                        } else {
                            item.setAmount(edtItemBuyNum.getText().toString());
                        }
                        LogUtil.e("afterTextChanged##bean==", item.toString());
                    }
                }

                // The order matters. The old watcher is removed before setText so that filling in
                // this item's amount does not write into the previous item, and the new watcher is
                // added after so that the fill does not trigger it.
                MyTextWatcher myTextWatcher = new MyTextWatcher(helper.getPosition());
                edtItemBuyNum.removeTextChangedListener(myTextWatcher);
                edtItemBuyNum.setText(item.getAmount());
                edtItemBuyNum.addTextChangedListener(myTextWatcher);

                //保存在item
                ckbNoTax.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Keeps at least one box ticked: unticking no-tax while has-tax is off
                        // ticks has-tax again, so the item becomes HAS_TAX. The item's type is
                        // then rebuilt from both boxes.
                        if (!ckbNoTax.isChecked() && !ckbHasTax.isChecked()) {
                            ckbHasTax.setChecked(true);
                        }
                        if (ckbNoTax.isChecked() && ckbHasTax.isChecked()) {
                            item.setOfferType(BOTH_TAX);
                        } else if (ckbNoTax.isChecked()) {
                            //只选了无票单价
                            item.setOfferType(NO_TAX);
                        } else {
                            //只选了含票单价
                            item.setOfferType(HAS_TAX);
                        }
                    }
                });
                ckbHasTax.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same rule from the other side: unticking has-tax when no-tax is off
                        // ticks no-tax, giving NO_TAX.
                        if (!ckbHasTax.isChecked() && !ckbNoTax.isChecked()) {
                            ckbNoTax.setChecked(true);
                        }
                        if (ckbNoTax.isChecked() && ckbHasTax.isChecked()) {
                            item.setOfferType(BOTH_TAX);
                        } else if (ckbNoTax.isChecked()) {
                            //只选了无票单价
                            item.setOfferType(NO_TAX);
                        } else {
                            //只选了含票单价
                            item.setOfferType(HAS_TAX);
                        }
                    }
                });
                helper.setText(R.id.tv_brand, item.getBrand());
                helper.setText(R.id.tv_model, item.getModel());

                mIvDel = (ImageView) helper.getView().findViewById(R.id.iv_del_good);
                mIvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row's item from both Datas and the adapter, so the list and
                        // the next screen lose it together.
                        ToastUtil.show(FindGoodActivity.this, "删除" + item.getBrand());
                        Datas.remove(item);
                        mAdapters.remove(item);
                        LogUtil.e("Datas", Datas.toString());
                    }
                });

                itemCut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works from the stored amount, not the field: "3" becomes "2" in both the
                        // field and the item, and at "1" the press does nothing.
                        int itemBuyNum = Integer.parseInt(item.getAmount());
                        if (itemBuyNum > 1) {
                            itemBuyNum -= 1;
                            helper.setText(R.id.edt_item_buy_num, "" + itemBuyNum);
                            item.setAmount("" + itemBuyNum);
                        }
                    }
                });
                // No upper bound here. At 9999 a press gives 10000, which the watcher on this
                // field cuts to 1000; the item keeps what the field shows.
                itemAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int itemBuyNum = Integer.parseInt(item.getAmount());
                        itemBuyNum += 1;
                        helper.setText(R.id.edt_item_buy_num, "" + itemBuyNum);
                        item.setAmount(edtItemBuyNum.getText().toString());
                    }
                });
            }


        };
        // Set only after the adapter exists.
        mLvGood.setAdapter(mAdapters);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode alone, so any request that ends with RESULT_OK is handled here.
        // The list under "OrderedData" goes above the existing entries: at index 0 when entries
        // exist, or appended when Datas is empty.
        switch (resultCode) {
            case RESULT_OK:
                // Clearing empties the previously returned list before the field is pointed at the
                // new one.
                orderedDatas.clear();
                orderedDatas = (List<FgGoodBean>) data.getSerializableExtra("OrderedData");
                LogUtil.e("##FromOrderedDatas==", orderedDatas.toString());
                if (orderedDatas != null) {
                    if (Datas != null && Datas.size() != 0) {
                        mAdapters.addAll(0, orderedDatas);
                        Datas.addAll(0, orderedDatas);
                    } else {
                        mAdapters.addAll(orderedDatas);
                        Datas.addAll(orderedDatas);
                    }
                }
                break;
            default:
                break;
        }
    }
}
