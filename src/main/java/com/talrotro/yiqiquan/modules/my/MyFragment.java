/*
 * Fragment that only forwards onActivityCreated to the framework and adds no views, state or
 * behaviour of its own.
 */
package com.talrotro.yiqiquan.modules.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class MyFragment extends Fragment {
        @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
