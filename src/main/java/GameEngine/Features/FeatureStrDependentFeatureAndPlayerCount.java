package GameEngine.Features;

/**
 * A choice whose options depend on the player-count entry (row) and on the value of feature 0
 * (column).
 */
public class FeatureStrDependentFeatureAndPlayerCount extends Feature {
    private FeatureStr[][] features;

    public FeatureStrDependentFeatureAndPlayerCount(String name, FeatureStr[][] features) {
        super(name);
        this.features = features;
    }

    @Override
    public String[] getOptions(int countPlayersIndex, int[] settings) {
        // settings[0] must already be a valid column, so this feature must not be feature 0
        // itself; e.g. row 1 with settings[0] = 2 reads features[1][2].
        return features[countPlayersIndex][settings[0]].getOptions(countPlayersIndex, settings);
    }

    @Override
    public int getDefault(int countPlayersIndex, int[] settings) {
        return features[countPlayersIndex][settings[0]].getDefault(countPlayersIndex, settings);
    }
}
