/*
 * Activity with no behavior of its own beyond the platform Activity.
 */
package com.starbaba.stepaward.module.main;

import android.app.Activity;

public class MainActivity extends Activity {
}
