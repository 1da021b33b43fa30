// Stand-in for androidx.core's LocaleListCompat under this fragment's name: hands on to the
// platform LocaleList.
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    private final PlatformLocales locales;

    public LocaleListWrapper(PlatformLocales locales) {
        this.locales = locales;
    }

    public int size() {
        return locales.list.size();
    }

    public Locale get(int index) {
        return locales.list.get(index);
    }
}
