package com.joanzapata.android;

/**
 * Stand-in for base-adapter-helper's MultiItemTypeSupport: tells a QuickAdapter which layout and
 * which view type each row uses.
 */
public interface MultiItemTypeSupport<T> {

    int getLayoutId(int position, T t);

    int getViewTypeCount();

    int getItemViewType(int position, T t);
}
