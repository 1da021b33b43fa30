// Stand-in for androidx.core's platform LocaleList wrapper under this fragment's name.
package unnamed;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList list;

    public PlatformLocales(LocaleList list) {
        this.list = list;
    }
}
