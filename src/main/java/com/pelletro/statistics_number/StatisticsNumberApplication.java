/*
 * Holds the app-wide state. onCreate stores the instance, the application context and the screen
 * size in statics, sets up the toast helper and opens a greenDAO session over numbers.db. The
 * query, insert and delete helpers all go through that session, so they work only after onCreate
 * has run, and other code reaches them through getInstance(). startInit is separate from onCreate
 * and starts the ad SDK holder. Strings live in one private SharedPreferences file, and the
 * activity list lets exit() finish every screen that registered itself.
 */
package com.pelletro.statistics_number;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.pelletro.statistics_number.AD.TouTiao.TTAdManagerHolder;
import com.pelletro.statistics_number.greenDao.DaoSession;
import com.pelletro.statistics_number.greenDao.NumbersDao;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Application class: opens the records database, keeps the stored strings and the open activities,
 * and starts what has to wait for the user's consent.
 */
public class StatisticsNumberApplication extends Application {
    /**
     * Set in onCreate; it is null until the process's Application has been created.
     */
    private static StatisticsNumberApplication instance;
    private static Context mContext;
    /**
     * Pixel size of the display, read only once in onCreate, so a later change of display size is
     * not reflected here.
     */
    public static int mWidth;
    public static int mHeight;

    /**
     * BaseActivity.onCreate adds to this list and BaseActivity.onDestroy removes from it, so
     * exit() reaches only screens that registered through addActivity.
     */
    private final List<Activity> activityList = new ArrayList<>();
    /**
     * Set by initDataBase; every data helper below dereferences it.
     */
    private DaoSession mDaoSession;

    public static StatisticsNumberApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        ToastUtil.init(mContext);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
        // The database is opened synchronously here, so the session exists before any activity
        // queries it.
        initDataBase();
    }

    private void initDataBase() {
        // Version 1 with only onCreate overridden: the table is created when the file is first
        // made, and passing true to createTable adds IF NOT EXISTS.
        Database db = new DatabaseOpenHelper(this, "numbers.db", 1) {
            @Override
            public void onCreate(Database db) {
                NumbersDao.createTable(db, true);
            }
        }.getWritableDb();
        // NumbersDao is the only DAO registered in the map, so Numbers is the entity the session
        // is set up for.
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(NumbersDao.class, new DaoConfig(db, NumbersDao.class));
        // IdentityScopeType.None turns off greenDAO's entity cache, so each load builds fresh
        // objects and two queries never return the same instance.
        mDaoSession = new DaoSession(db, IdentityScopeType.None, daoConfigMap);
    }

    /**
     * Runs only after the user agreed to the privacy policy.
     */
    public void startInit() {
        // Called only after consent, not from onCreate, so the ad SDK is not started before the
        // user agrees.
        TTAdManagerHolder.init(this);
    }

    public <T> List<T> queryAll(Class<T> cls) {
        return mDaoSession.loadAll(cls);
    }

    /**
     * type 0 orders ascending by the property, 1 descending.
     */
    public <T> List<T> queryAll(Class<T> cls, Property property, int type) {
        // Any type other than 0, not only 1, gives descending order; for example, type 1 on a time
        // property lists the newest rows first.
        QueryBuilder<T> builder = mDaoSession.queryBuilder(cls);
        return (type == 0 ? builder.orderAsc(property) : builder.orderDesc(property)).list();
    }

    public <T> void insertData(T entity) {
        // insertOrReplace overwrites the row when the entity's key already exists, which is how an
        // edited record is written back.
        mDaoSession.insertOrReplace(entity);
    }

    public <T> void deleteData(T entity) {
        mDaoSession.delete(entity);
    }

    public void deleteById(Set<Long> ids) {
        // Always deletes from the Numbers table, whatever the ids came from, and does it in one
        // transaction; ids with no matching row delete nothing.
        mDaoSession.getNumbersDao().deleteByKeyInTx(ids);
    }

    public String getStringData(String key) {
        // A missing key returns the default passed here instead of null.
        return getSharedPreferences("statistics_number", MODE_PRIVATE).getString(key, "");
    }

    public void setStringData(String key, String value) {
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // a getStringData right after sees the new value.
        getSharedPreferences("statistics_number", MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void CopyToClipboard(final String text) {
        // Posting to the main looper lets worker threads call this; the clip is set later, not
        // before this method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            }
        });
    }

    public void Share_txt(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser is shown each time instead of a default app, and it starts from the caller's
        // context.
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Closes the app by finishing every open activity.
     */
    public void exit() {
        // Iterates over a copy because finishing an activity leads to removeActivity on this list,
        // which would otherwise change it during the loop.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }
}
