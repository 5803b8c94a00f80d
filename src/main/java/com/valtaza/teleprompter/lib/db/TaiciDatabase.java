package com.valtaza.teleprompter.lib.db;

import androidx.annotation.Keep;

import m1.p_2;

/**
 * Room database for the "taici" table; taiciDao gives its data access object.
 */
@Keep
public abstract class TaiciDatabase extends p_2 {
    public abstract TaiciDao taiciDao();
}
