/*
 * Holds one session's BackMusicBeanDao and gives it out through getBackMusicBeanDao. The
 * constructor copies the master's DAO config and sets up its identity scope for this session.
 */
package com.caltatia.businessbase.network.bean.db.backmusic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * What greenDAO's generator makes: the session holding the DAOs of this schema.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig backMusicBeanDaoConfig;

    private final BackMusicBeanDao backMusicBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives each session its own config and identity cache; if BackMusicBeanDao was
        // never registered, get returns null and the clone call throws.
        backMusicBeanDaoConfig = daoConfigMap.get(BackMusicBeanDao.class).clone();
        backMusicBeanDaoConfig.initIdentityScope(type);
        backMusicBeanDao = new BackMusicBeanDao(backMusicBeanDaoConfig, this);
        registerDao(BackMusicBean.class, backMusicBeanDao);
    }

    public BackMusicBeanDao getBackMusicBeanDao() {
        return backMusicBeanDao;
    }
}
