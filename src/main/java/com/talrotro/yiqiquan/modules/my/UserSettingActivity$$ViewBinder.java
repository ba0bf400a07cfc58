/*
 * Connects UserSettingActivity's seven view fields to the views in its layout and routes clicks on
 * four of them to the activity's onClick. bind looks each id up in the source, fails if a view is
 * absent, casts it to the field's type and assigns it; unbind later clears the same seven fields.
 * bind can only succeed once the layout holding these ids is in place, and the fields set here
 * must match the @Bind fields the activity declares.
 */
package com.talrotro.yiqiquan.modules.my;

import android.view.View;

import butterknife.ButterKnife;

import com.talrotro.yiqiquan.R;

public class UserSettingActivity$$ViewBinder<T extends UserSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, and the method where one is wired, so a missing view can be
    // reported by name.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.profile_image, "field 'mProfileImage' and method 'onClick'");
    target.mProfileImage = finder.castView(view, R.id.profile_image, "field 'mProfileImage'");
    // A debouncing listener drops clicks that arrive too soon after an earlier one, then hands the
    // view to the activity, which tells the four sources apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_username, "field 'mRlUsername' and method 'onClick'");
    target.mRlUsername = finder.castView(view, R.id.rl_username, "field 'mRlUsername'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_userphone, "field 'mRlUserphone' and method 'onClick'");
    target.mRlUserphone = finder.castView(view, R.id.rl_userphone, "field 'mRlUserphone'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_modify_pwd, "field 'mRlModifyPwd' and method 'onClick'");
    target.mRlModifyPwd = finder.castView(view, R.id.rl_modify_pwd, "field 'mRlModifyPwd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_userphone, "field 'mTvUserphone'");
    target.mTvUserphone = finder.castView(view, R.id.tv_userphone, "field 'mTvUserphone'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'");
    target.mTvUsername = finder.castView(view, R.id.tv_username, "field 'mTvUsername'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mProfileImage = null;
    target.mRlUsername = null;
    target.mRlUserphone = null;
    target.mRlModifyPwd = null;
    target.mTvUserphone = null;
    target.mTvUsername = null;
  }
}
