/*
 * Callback for a click on a view inside a list row.
 */
package com.talrotro.yiqiquan.common.adapter;

import android.view.View;

public interface ListItemClickHelp {
		void onClick(View item,View widget,int position,int which);

	}
