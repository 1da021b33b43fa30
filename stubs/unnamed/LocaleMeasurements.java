// Stand-in for expo-localization's measurement and currency helpers (library fragment).
package unnamed;

import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class LocaleMeasurements {
    private LocaleMeasurements() {
    }

    public static String measurementSystem(Locale locale) {
        String country = locale.getCountry();
        if (country.equals("US") || country.equals("LR") || country.equals("MM")) {
            return "us";
        }
        return country.equals("GB") ? "uk" : "metric";
    }

    // Currency code and symbol where the locale names a region that has a currency.
    public static Map<String, Object> extras(Locale locale) {
        Map<String, Object> map = new LinkedHashMap<>();
        Currency currency = null;
        try {
            currency = Currency.getInstance(locale);
        } catch (IllegalArgumentException ignored) {
        }
        map.put("currencyCode", currency != null ? currency.getCurrencyCode() : null);
        map.put("currencySymbol", currency != null ? currency.getSymbol(locale) : null);
        return map;
    }
}
