// Stands in for androidx.core's Person (name, important) where CallNotifications uses it; toPerson()
// gives the platform's Person. The Compose fragments and CallNotifications.borderOf also use this name
// for Compose's Modifier (EmptyConfigHolder, LayerModifiers.Layer).
package unnamed;

import android.app.Person;

public class ConfigHolder {
    public CharSequence name;
    public boolean flagged;

    Person toPerson() {
        return new Person.Builder().setName(name).setImportant(flagged).build();
    }
}
