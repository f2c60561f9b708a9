/*
 * Decides whether today is the register day: the first call stores today's local date, and every
 * call compares today with the stored day.
 */
package com.starbaba.stepaward.module.lauch;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.obraren.step_obraren.application.StepApplication;

import java.util.Date;

public final class RegisterDayHelper {

    public static final RegisterDayHelper INSTANCE = new RegisterDayHelper();

    public boolean isRegisterDay() {
        SharedPreferences prefs = StepApplication.getInstance().getSharedPreferences("register_day", Context.MODE_PRIVATE);
        // The pattern gives a local calendar-day string, so equal strings mean the same day
        // whatever the time.
        String today = DateFormat.format("yyyy-MM-dd", new Date()).toString();
        // Only a call that finds no stored day writes one, so the day never moves afterwards; that
        // first call returns true because apply updates memory immediately.
        if (!prefs.contains("day")) {
            prefs.edit().putString("day", today).apply();
        }
        return today.equals(prefs.getString("day", null));
    }
}
