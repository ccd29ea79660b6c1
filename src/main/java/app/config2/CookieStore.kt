/*
 * Keeps cookies in memory for an OkHttp client. Responses append cookies, and requests get back
 * those that match the URL and have not expired.
 */
package app.config2

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieStore : CookieJar {
    private val cookies = mutableListOf<Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, newCookies: List<Cookie>) {
        // Appends without deduplicating by name, domain or path.
        cookies.addAll(newCookies)
    }

    /**
     * Entries whose expiresAt is past the current time are removed here, on read.
     */
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val expired = mutableListOf<Cookie>()
        val match = mutableListOf<Cookie>()
        cookies.forEach {
            //判断过期时间
            if (it.expiresAt < System.currentTimeMillis()) {
                // Expired cookies are collected and removed after the loop, because removing from
                // the list inside forEach would throw ConcurrentModificationException.
                expired.add(it)
            } else if (it.matches(url)) {
                //判断是否与url匹配
                //如果匹配就添加到返回集合
                match.add(it)
            }
        }
        //移除过期Cookie
        cookies.removeAll(expired)
        return match
    }
}
