// Stands in for androidx.core's Person (name, important) where CallNotifications uses it; toPerson()
// gives the real one. The Compose fragments use this name only as a type (Compose's Modifier as they
// pass it on).
package unnamed;

import androidx.core.app.Person;

public class ConfigHolder {
    public CharSequence name;
    public boolean flagged;

    Person toPerson() {
        return new Person.Builder().setName(name).setImportant(flagged).build();
    }
}
