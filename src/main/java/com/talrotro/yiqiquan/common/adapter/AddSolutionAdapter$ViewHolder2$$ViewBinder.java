/*
 * Fills and clears the four view fields of AddSolutionAdapter.ViewHolder2 for ButterKnife. bind
 * looks up each id in the source row through the Finder and casts the view to the field's declared
 * type. unbind nulls the same four fields so the holder drops its references to the row's views.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class AddSolutionAdapter$ViewHolder2$$ViewBinder<T extends AddSolutionAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the row has no tv_delete, findRequiredView fails with a message naming the field;
    // castView fails if the view found is not a TextView.
    view = (View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = (TextView) finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = (View) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = (EditText) finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = (View) finder.findRequiredView(source, R.id.edt_name_a, "field 'edtNameA'");
    target.edtNameA = (EditText) finder.castView(view, R.id.edt_name_a, "field 'edtNameA'");
    view = (View) finder.findRequiredView(source, R.id.edt_name_b, "field 'edtNameB'");
    target.edtNameB = (EditText) finder.castView(view, R.id.edt_name_b, "field 'edtNameB'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind; afterwards any use of these fields throws
    // NullPointerException.
    target.tvDelete = null;
    target.edtName = null;
    target.edtNameA = null;
    target.edtNameB = null;
  }
}
