/*
 * Returns a version label made of the text before the first hyphen of "1.1.4-release" plus "-292",
 * giving "1.1.4-292".
 */
package app.di;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class VersionInfo {
    public String getVersion() {
        return CollectionsKt.first(StringsKt.split("1.1.4-release", new String[]{"-"}, false, 0)) + "-292";
    }
}
