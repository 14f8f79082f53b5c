/*
 * Passes every options and default query to the board feature at the chosen player-count index, so
 * each player count can offer its own boards under one shared feature.
 */
package GameEngine.Features;

/**
 * A board choice for each entry of the game's player counts.
 */
public class FeatureBoardTypeDepndCountPlayer extends Feature {
    private FeatureBoardType[] features;

    public FeatureBoardTypeDepndCountPlayer(FeatureBoardType[] features) {
        // The name is taken from the first entry, so the array needs at least one board feature.
        super(features[0].getName());
        this.features = features;
    }

    @Override
    public String[] getOptions(int countPlayersIndex, int[] settings) {
        return features[countPlayersIndex].getOptions(countPlayersIndex, settings);
    }

    @Override
    public int getDefault(int countPlayersIndex, int[] settings) {
        return features[countPlayersIndex].getDefault(countPlayersIndex, settings);
    }
}
