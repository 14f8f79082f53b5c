package GameEngine.Features;

/**
 * A choice among boards, each option shown as its board shape: 0 square, 1 hexagon, 3 pentagon.
 */
public class FeatureBoardType extends Feature {
    private static final String[] SHAPES = {"Square", "Hexagon", "", "Pentagon"};
    private String[] options;
    private int defaultOption;

    public FeatureBoardType(int[] boardTypes, int defaultOption) {
        super("Board");
        options = new String[boardTypes.length];
        for (int i = 0; i < boardTypes.length; i++)
            options[i] = SHAPES[boardTypes[i]];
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
