/*
 * Maps HttpMethod ordinals to switch case numbers, Get 1 and Post 2, others 0; each
 * NoSuchFieldError is caught, so a constant missing at runtime just leaves its slot 0.
 */
package app.http;

import com.apollographql.apollo3.api.http.HttpMethod;

public abstract class HttpMethodSwitchMap {
    public static final int[] $SwitchMap$com$apollographql$apollo3$api$http$HttpMethod;

    static {
        int[] map = new int[HttpMethod.values().length];
        try {
            map[HttpMethod.Get.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo3$api$http$HttpMethod = map;
    }
}
