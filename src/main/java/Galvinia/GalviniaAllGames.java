package Galvinia;

import GameEngine.Features.Feature;
import GameEngine.Features.FeatureBoardType;
import GameEngine.Features.FeatureBoardTypeDepndCountPlayer;
import GameEngine.Features.FeatureStr;
import GameEngine.Features.FeatureStrDependentFeatureAndPlayerCount;
import GameEngine.GeneralTools.TypeInfo;

import java.util.Vector;

/**
 * One game holding Galvinia, Ataxx and Penntagon. The first choice picks the game by its position
 * in the list: 0 Galvinia, 1 Ataxx, 2 Penntagon. The order of the adds must match getFeatures.
 */
public class GalviniaAllGames<GuiData> extends HexxagonnBasicGame<GuiData> {
    private Vector<HexxagonnBasicGame<GuiData>> games = new Vector<>();
    private GalviniaGame<GuiData> galviniaGame;
    private AtaxxGame<GuiData> ataxxGame;
    private PenntagonGame<GuiData> penntagonGame;

    public GalviniaAllGames() {
        super("Galvinia / Ataxx");
        galviniaGame = new GalviniaGame<>();
        games.add(galviniaGame);
        ataxxGame = new AtaxxGame<>();
        games.add(ataxxGame);
        penntagonGame = new PenntagonGame<>();
        games.add(penntagonGame);
    }

    /**
     * Passes on only the second choice, as the chosen game's single board-size choice.
     */
    @Override
    protected GalviniaType getGalviniaType(int countPlayer, int[] featureValues, int index) {
        return games.get(featureValues[0]).getGalviniaType(countPlayer,new int[]{featureValues[1]},index);
    }

    @Override
    protected TypeInfo[] getTypeArr(int countPlayer, int[] featureValues) {
        return games.get(featureValues[0]).getTypeArr(countPlayer,new int[]{featureValues[1]});
    }

    /**
     * The first choice lists the game indices allowed for each player count. The board size list
     * depends on it, and only Galvinia's size is offered in the second row.
     */
    @Override
    public Feature[] getFeatures() {
        FeatureBoardType[] typess = new FeatureBoardType[]{
                new FeatureBoardType(new int[]{1,0,3},0),
                new FeatureBoardType(new int[]{1},0)};

        FeatureBoardTypeDepndCountPlayer feature0 = new FeatureBoardTypeDepndCountPlayer(typess);


        FeatureStr feature = (FeatureStr)(galviniaGame.getFeatures()[0]);

        FeatureStrDependentFeatureAndPlayerCount feature1 = new FeatureStrDependentFeatureAndPlayerCount("BoardSize",new FeatureStr[][]{
                {feature,
                (FeatureStr)(ataxxGame.getFeatures()[0]),
                (FeatureStr) (penntagonGame.getFeatures()[0])},
        {
                feature
        }
        });

        return new Feature[]{
                feature0,
                feature1
        };
    }

    /**
     * The player counts come from Galvinia alone.
     */
    @Override
    public int[] getCountPlayers() {

        return galviniaGame.getCountPlayers();
    }

}
