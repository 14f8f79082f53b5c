package GameEngine.Features;

/**
 * A named choice of a game or of its look; the index of the chosen option lands in settings[i],
 * where i is the feature's place in its list. The options may depend on the entry of the game's
 * player counts that is chosen and on the settings before this one.
 */
public abstract class Feature {
    private String name;

    protected Feature(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * In getDefaults only settings before this feature's place hold chosen values; the entries
     * after it are still zero.
     */
    public abstract String[] getOptions(int countPlayersIndex, int[] settings);

    public abstract int getDefault(int countPlayersIndex, int[] settings);
}
