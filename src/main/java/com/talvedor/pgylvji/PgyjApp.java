/*
 * As the Application subclass, its onCreate runs before any activity, so screens calling getStore
 * find the store set.
 */
package com.talvedor.pgylvji;

import android.app.Application;

import com.mm.pp.vv.ui.utils.KvStoreManager;

/**
 * Sets up the app's key-value store before any screen reads it.
 */
public class PgyjApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        KvStoreManager.init(this);
    }
}
