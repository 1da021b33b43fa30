// Stands in for the field width constant of the library behind CallIntentHelper.packFields.
package unnamed;

public final class Shifts {
    public static final int WIDTH = 15;

    private Shifts() {}
}
