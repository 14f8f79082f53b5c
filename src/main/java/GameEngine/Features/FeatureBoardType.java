package GameEngine.Features;

/**
 * A choice among boards, each option shown as its board shape: 0 square, 1 hexagon, 3 pentagon.
 */
public class FeatureBoardType extends FeatureStr {
    private static final String[] SHAPES = {"Square", "Hexagon", "", "Pentagon"};

    public FeatureBoardType(int[] boardTypes, int defaultOption) {
        super("Board", shapes(boardTypes), defaultOption);
    }

    /**
     * Option i names the shape of boardTypes[i], which indexes SHAPES directly; e.g. {1, 0} gives
     * {"Hexagon", "Square"}.
     */
    private static String[] shapes(int[] boardTypes) {
        String[] options = new String[boardTypes.length];
        for (int i = 0; i < boardTypes.length; i++)
            options[i] = SHAPES[boardTypes[i]];
        return options;
    }
}
