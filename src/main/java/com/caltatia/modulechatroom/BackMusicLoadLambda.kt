/*
 * Fills a shared list holder with every background-music row, sorted by ascending Id, using the
 * DAO from a second holder, and returns that DAO.
 */
package com.caltatia.modulechatroom

import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBean
import com.caltatia.businessbase.network.bean.db.backmusic.BackMusicBeanDao
import kotlin.jvm.internal.Ref

fun loadBackMusic(
    backMusicDao: Ref.ObjectRef<BackMusicBeanDao?>,
    backMusicList: Ref.ObjectRef<List<BackMusicBean>>,
): BackMusicBeanDao? {
    val backMusicBeanDao = backMusicDao.element
    // A null DAO leaves the list holder's earlier value untouched.
    if (backMusicBeanDao != null) {
        backMusicList.element =
            backMusicBeanDao.queryBuilder().orderAsc(BackMusicBeanDao.Properties.Id).list()
    }
    return backMusicBeanDao
}
