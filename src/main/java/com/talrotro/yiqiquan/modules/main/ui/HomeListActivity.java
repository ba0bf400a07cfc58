/*
 * Declares an empty class with no members or behavior.
 */
package com.talrotro.yiqiquan.modules.main.ui;

public class HomeListActivity {
}
