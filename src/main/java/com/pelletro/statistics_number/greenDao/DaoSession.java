/*
 * A greenDAO session that holds the DAO for the Numbers entity. The constructor clones the shared
 * NumbersDao config so this session gets its own identity scope, builds the DAO on that config,
 * and registers it so the session's generic entity calls reach NumbersDao.
 */
package com.pelletro.statistics_number.greenDao;

import com.pelletro.statistics_number.Enity.Numbers;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig numbersDaoConfig;

    private final NumbersDao numbersDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        numbersDaoConfig = daoConfigMap.get(NumbersDao.class).clone();
        numbersDaoConfig.initIdentityScope(type);

        numbersDao = new NumbersDao(numbersDaoConfig, this);

        registerDao(Numbers.class, numbersDao);
    }

    /**
     * Empties this session's identity-scope cache of Numbers objects, so later loads read the rows
     * again instead of returning cached instances.
     */
    public void clear() {
        numbersDaoConfig.clearIdentityScope();
    }

    public NumbersDao getNumbersDao() {
        return numbersDao;
    }

}
