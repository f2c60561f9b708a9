/*
 * Activity with no behavior of its own beyond the platform Activity.
 */
package com.starbaba.stepaward.module.sign;

import android.app.Activity;

public class SignActivity extends Activity {
}
