package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

/**
 * Stand-in for LitePal's set-up class: remembers the application context, from which DataSupport
 * opens the app's SQLite database "litepal.db".
 */
public class LitePal {

    public static void initialize(Context context) {
        DataSupport.useContext(context.getApplicationContext());
    }
}
