/*
 * Adapts a list of AddSolutionBean entries for a list widget, one row per entry inflated from
 * item_list_add_solution. getView reuses recycled rows through a ViewHolder2 stored in each row's
 * tag, with its fields filled by ButterKnife. A click on a row's delete view calls the
 * ListItemClickHelp from the constructor with the row, its parent, the position and that view's
 * id.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;
import com.talrotro.yiqiquan.bean.AddSolutionBean;

import java.util.List;

public class AddSolutionAdapter extends android.widget.BaseAdapter {


    private Context context;
    private List<AddSolutionBean> listDatas;
    public LayoutInflater inflater;
    private ListItemClickHelp callback;

    /**
     * Stores the caller's list reference, not a copy; count and items are read from it on each
     * call.
     */
    public AddSolutionAdapter(Context context, List<AddSolutionBean> listFiles, ListItemClickHelp callback) {
        this.context = context;
        this.listDatas = listFiles;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.listDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list makes get throw IndexOutOfBoundsException.
        return this.listDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to entries when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final int p = position;
        getItemViewType(position);
        ViewHolder2 holder;
        // With no recycled row, inflate with attachToRoot false so the parent supplies layout
        // params, and keep the new holder in the tag. A recycled row already carries its holder
        // there.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_list_add_solution, parent, false);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final View view = convertView;
        final int one = holder.tvDelete.getId();
        // The listener is replaced on every call, so a recycled row reports its current position
        // p. For example, a row first shown at 0 and reused at 5 passes 5, not 0.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(view, parent, p, one);
            }
        });
        return convertView;
    }

    static class ViewHolder2 {
        @Bind(R.id.edt_name)
        EditText edtName;
        @Bind(R.id.edt_name_a)
        EditText edtNameA;
        @Bind(R.id.edt_name_b)
        EditText edtNameB;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
