// Stand-in for expo-localization's region helpers (library fragment): the locale's region code
// and the regions that measure temperature in Fahrenheit.
package unnamed;

import java.util.Locale;
import java.util.Set;

public final class LocaleRegions {
    public static final Set<String> FAHRENHEIT_REGIONS = Set.of("BS", "BZ", "KY", "PR", "PW", "US");

    private LocaleRegions() {
    }

    public static String regionCode(Locale locale) {
        String country = locale.getCountry();
        return country.isEmpty() ? null : country;
    }

    // The region of the language tag itself, e.g. "PT" for pt-PT.
    public static String languageRegionCode(Locale locale) {
        String country = Locale.forLanguageTag(locale.toLanguageTag()).getCountry();
        return country.isEmpty() ? null : country;
    }
}
