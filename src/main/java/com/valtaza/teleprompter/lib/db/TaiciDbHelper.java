/*
 * Static facade over the taici DAO. Each call gets the DAO through a shared TaiciDbProvider that
 * is created on first use, then forwards its argument and returns the DAO's result unchanged.
 */
package com.valtaza.teleprompter.lib.db;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import java.util.List;

import taicidb.TaiciDbProvider;

/**
 * 台词数据库操作
 */
@Keep
public class TaiciDbHelper {

    private static TaiciDao dao() {
        TaiciDbProvider provider;
        // Locks on the provider class so that concurrent first calls create only one provider.
        synchronized (TaiciDbProvider.class) {
            if (TaiciDbProvider.instance == null) {
                TaiciDbProvider.instance = new TaiciDbProvider();
            }
            provider = TaiciDbProvider.instance;
        }
        return provider.database.taiciDao();
    }

    public static int delete(List<TaiciBean> taiciBeans) {
        return dao().delete(taiciBeans);
    }

    public static LiveData<List<TaiciBean>> getTaiciBeans() {
        // Returns the DAO's LiveData directly.
        return dao().getTaiciBeans();
    }

    public static void insert(TaiciBean taiciBean) {
        dao().insert(taiciBean);
    }

    public static void update(TaiciBean taiciBean) {
        dao().update(taiciBean);
    }
}
