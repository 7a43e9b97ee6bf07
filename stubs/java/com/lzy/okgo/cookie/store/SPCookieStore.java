/* Stand-in for OkGo's SPCookieStore (com.lzy.okgo), which no registry serves: cookies per host, lasting ones kept in SharedPreferences. */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore {
    private final SharedPreferences sp;
    private final Map<String, List<Cookie>> hosts = new HashMap<>();

    public SPCookieStore(Context context) {
        sp = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    private List<Cookie> of(HttpUrl url) {
        List<Cookie> list = hosts.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            for (String s : sp.getStringSet(url.host(), new HashSet<String>())) {
                Cookie c = Cookie.parse(url, s);
                if (c != null) {
                    list.add(c);
                }
            }
            hosts.put(url.host(), list);
        }
        return list;
    }

    public synchronized void saveCookies(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> list = of(url);
        for (Cookie c : cookies) {
            for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) {
                    it.remove();
                }
            }
            list.add(c);
        }
        Set<String> kept = new HashSet<>();
        for (Cookie c : list) {
            if (c.persistent()) {
                kept.add(c.toString());
            }
        }
        sp.edit().putStringSet(url.host(), kept).apply();
    }

    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie c : of(url)) {
            if (c.expiresAt() > System.currentTimeMillis() && c.matches(url)) {
                result.add(c);
            }
        }
        return result;
    }
}
