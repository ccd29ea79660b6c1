package app.config2

import o0ooOO.Oooo0_2
import o0ooOO.o000oOoO_2
import o0ooOO.o0OOO0o_2

class CookieStore : o000oOoO_2 {
    private val cookies = mutableListOf<Oooo0_2>()

    override fun OooO00o(url: o0OOO0o_2, newCookies: List<Oooo0_2>) {
        // Appends without replacing, so a cookie saved twice is stored and returned twice.
        cookies.addAll(newCookies)
    }

    /**
     * Entries whose OooO0o0() is past the current time are removed here, on read.
     */
    override fun OooO0O0(url: o0OOO0o_2): List<Oooo0_2> {
        val expired = mutableListOf<Oooo0_2>()
        val match = mutableListOf<Oooo0_2>()
        cookies.forEach {
            //判断过期时间
            if (it.OooO0o0() < System.currentTimeMillis()) {
                expired.add(it)
            } else if (it.OooO0o(url)) {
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
