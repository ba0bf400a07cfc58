/*
 * Backs the list where a buyer builds a wanted-goods request: one row per FgGoodBean shows brand
 * and model, an amount field with plus and minus buttons, no-tax and has-tax boxes, and a delete
 * icon. getView copies bean values into a recycled or new row, then attaches listeners that write
 * every edit straight back into that same bean. The bean list is the shared state: add, addList,
 * setList and the delete icon change it, and each change calls notifyDataSetChanged so the list
 * view asks getView again.
 */
package com.talrotro.yiqiquan.modules.findgood.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.common.utils.LogUtil;
import com.talrotro.yiqiquan.common.utils.TextUtil;
import com.talrotro.yiqiquan.common.utils.ToastUtil;
import com.talrotro.yiqiquan.modules.findgood.bean.FgGoodBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 说明：找货的Adapter
 */
public class FindGoodGoodAdapter extends BaseAdapter {
    /**
     * Starts as an empty list so add and addList work after the one-argument constructor; setList
     * and the two-argument constructor replace it with the caller's list object itself.
     */
    private List<FgGoodBean> list = new ArrayList<>();
    private Context context;
    public HashMap<String, String> editorValue = new HashMap<>();
    private Integer index = -1;

    public FindGoodGoodAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list, so rows added or deleted here also change that list.
     */
    public FindGoodGoodAdapter(Context context, List<FgGoodBean> list) {
        this.context = context;
        this.list = list;
        editorValue.clear();
    }

    /**
     * 说明：
     *
     * @param fgGoodBean 每一个需要求购的商品信息
     */
    public void add(FgGoodBean fgGoodBean) {
        this.list.add(fgGoodBean);
        notifyDataSetChanged();
    }

    public void setList(List<FgGoodBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<FgGoodBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, which setList can store, is reported as zero rows so the list view draws
        // nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @Bind(R.id.tv_brand)
        TextView tvBrand;//品牌
        @Bind(R.id.tv_model)
        TextView tvModel;//型号
        @Bind(R.id.ckb_item_no_tax)
        CheckBox ckbNoTax;//不含税
        @Bind(R.id.ckb_item_has_tax)
        CheckBox ckbHasTax;//含税
        @Bind(R.id.iv_del_good)
        ImageView ivDelGood;//删除商品
        @Bind(R.id.iv_item_buy_cut)
        ImageView ivItemCut;//需求数量减
        @Bind(R.id.edt_item_buy_num)
        EditText EdtItemNum;//需求数量
        @Bind(R.id.iv_item_buy_add)
        ImageView ivItemAdd;//需求数量加
        TextWatcher watcher;//需求数量的监听，换绑前取下

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated and its holder stored as the row's tag; a recycled row gets its
        // holder back from that tag, keeping the watcher of whatever item it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_find_good, null);
            holder = new ViewHolder(convertView);
            holder.EdtItemNum.setTag(position);
            convertView.setTag(holder);
        } else {
            holder = ((ViewHolder) convertView.getTag());
        }
        //使用final对象以备在增，减，textChangeListener中使用
        final FgGoodBean bean = list.get(position);
        if (bean != null) {
            holder.tvBrand.setText(bean.getBrand());
            holder.tvModel.setText(bean.getModel());
            // A recycled row's watcher comes off first, so this item's amount is not written into
            // the row's previous item.
            holder.EdtItemNum.removeTextChangedListener(holder.watcher);
            holder.EdtItemNum.setText(bean.getAmount());
            // offerType 1 checks only the no-tax box, 2 only the has-tax box and 3 both; any other
            // value leaves both boxes as they were.
            switch (bean.getOfferType()) {
                case 1:
                    holder.ckbNoTax.setChecked(true);
                    holder.ckbHasTax.setChecked(false);
                    break;
                case 2:
                    holder.ckbNoTax.setChecked(false);
                    holder.ckbHasTax.setChecked(true);
                    break;
                case 3:
                    holder.ckbNoTax.setChecked(true);
                    holder.ckbHasTax.setChecked(true);
                    break;
            }
            // Every bind replaces the row's click listeners, so each one captures this position's
            // bean and holder rather than the item the recycled row showed earlier.
            holder.ivItemAdd.setOnClickListener(new View.OnClickListener() {//需求数量添加按钮的监听
                @Override
                public void onClick(View v) {
                    // The amount is kept as a decimal string; the watcher stores an emptied field as
                    // "1", so it always parses.
                    bean.setAmount((Integer.parseInt(bean.getAmount()) + 1) + "");
                    // setText passes through the watcher, which stores the same value again; for
                    // example "3" becomes "4" in both the bean and the field.
                    holder.EdtItemNum.setText(bean.getAmount());
                }
            });
            holder.ivItemCut.setOnClickListener(new View.OnClickListener() {//需求数量减去按钮的监听
                @Override
                public void onClick(View v) {
                    // The minus button acts only above zero, so "1" goes to "0" and a further
                    // click leaves "0" unchanged.
                    if (Integer.parseInt(bean.getAmount()) > 0) {
                        bean.setAmount((Integer.parseInt(bean.getAmount()) - 1) + "");
                        holder.EdtItemNum.setText(bean.getAmount());
                    }
                }
            });
            // A CheckBox has already toggled when onClick runs, so the checks read the new state.
            // If the click cleared the last checked box, the other box is checked, so at least one
            // stays on. The pair then maps to offerType: both gives 3, no-tax alone gives 1,
            // has-tax alone gives 2. Example: only no-tax checked, the user clears it, has-tax is
            // forced on, and offerType becomes 2.
            holder.ckbNoTax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!holder.ckbNoTax.isChecked() && !holder.ckbHasTax.isChecked()) {
                        holder.ckbHasTax.setChecked(true);
                    }
                    if (holder.ckbNoTax.isChecked() && holder.ckbHasTax.isChecked()) {
                        bean.setOfferType(3);
                    } else if (holder.ckbNoTax.isChecked()) {
                        bean.setOfferType(1);
                    } else {
                        bean.setOfferType(2);
                    }
                }
            });
            // Same rule from the other side: clearing has-tax when it was the only checked box
            // turns no-tax on, giving offerType 1.
            holder.ckbHasTax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!holder.ckbNoTax.isChecked() && !holder.ckbHasTax.isChecked()) {
                        holder.ckbNoTax.setChecked(true);
                    }
                    if (holder.ckbNoTax.isChecked() && holder.ckbHasTax.isChecked()) {
                        bean.setOfferType(3);
                    } else if (holder.ckbNoTax.isChecked()) {
                        bean.setOfferType(1);
                    } else {
                        bean.setOfferType(2);
                    }
                }
            });

            holder.ivDelGood.setOnClickListener(new View.OnClickListener() {//点击删除商品按钮删除改项
                @Override
                public void onClick(View v) {
                    // Removes the first element equal to this bean, then refreshes so the rows
                    // below move up one position.
                    list.remove(bean);
                    notifyDataSetChanged();
                }
            });
            //监听需求数量的输入，限制最多4位
            holder.EdtItemNum.addTextChangedListener(holder.watcher = new TextWatcher() {

                private CharSequence temp = "";//监听前的文本
                int maxSize = 4;
                //edittext最长字数限制

                int editStart;
                //光标开始位置
                int editEnd;//光标结束位置

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                    // Keeps the whole new text, so afterTextChanged can check its length.
                    temp = s;

                }

                @Override
                public void afterTextChanged(Editable s) {

                    editStart = 0;
                    editEnd = holder.EdtItemNum.getText().toString().length();

                    // Example: typing "12345" gives length 5, above 4, so a toast is shown and
                    // characters from index 4 to the end are deleted, leaving "1234".
                    if (temp.length() > maxSize) {
                        ToastUtil.show(context, "购买数量不能超过9999");

                        s.delete(maxSize, editEnd);
                        // Setting the shortened text runs this watcher again with four characters,
                        // and the selection puts the cursor after the fourth digit.
                        holder.EdtItemNum.setText(s);
                        holder.EdtItemNum.setSelection(maxSize);
                    }
                    //向列表的bean放入值，清空时记为1
                    bean.setAmount(TextUtil.isEmpty(s) ? "1" : s + "");
                    LogUtil.e("afterTextChanged##item==", bean.toString());
                }
            });
        }
        return convertView;
    }
}
