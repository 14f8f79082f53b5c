/*
 * Offers one option list and one default no matter which player count or earlier settings are
 * chosen; the getters ignore both arguments.
 */
package GameEngine.Features;

/**
 * A choice among fixed options.
 */
public class FeatureStr extends Feature {
    private String[] options;
    private int defaultOption;

    public FeatureStr(String name, String[] options, int defaultOption) {
        super(name);
        this.options = options;
        this.defaultOption = defaultOption;
    }

    @Override
    public String[] getOptions(int countPlayersIndex, int[] settings) {
        return options;
    }

    @Override
    public int getDefault(int countPlayersIndex, int[] settings) {
        return defaultOption;
    }
}
