package GameEngine.Games;

import GameEngine.BasicGameFlow;
import GameEngine.Features.Feature;
import GameEngine.Player;
import GameEngine.PlayerType;
import GameEngine.PrinterFactory;

import java.util.Arrays;

/**
 * A game as the app offers it: its name, player counts, features and boards, and the flow that
 * plays one choice of them.
 */
public abstract class GameBasic<GuiData> {
    private String name;

    public GameBasic(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Settings and features are looked up by an index into this array, not by the count itself.
     */
    public abstract int[] getCountPlayers();

    public abstract Feature[] getFeatures();

    public abstract PlayerType[] getPlayerTypes();

    public abstract BasicGameFlow<?, GuiData> getFlow(Player[] players, int[] settings, int boardIndex, PrinterFactory<GuiData> pf);

    /**
     * When false, MainActivity skips the board choice and always plays board 0.
     */
    public abstract boolean isHaveMultiBoards();

    /**
     * @return how many boards there are to choose from
     */
    public abstract int getCountFlow(int countPlayers, int[] settings);

    /**
     * @return the board chosen beforehand, -1 when the user must pick one
     */
    public abstract int getDefultBoardIndex(int countPlayers, int[] settings);

    /**
     * @return the id string of this choice of players, settings and board
     */
    public String typeToStr(Player[] players, int[] settings, int boardIndex) {
        // E.g. game "Ataxx", 2 players, settings {0, 1}, board 3 gives "Ataxx 2P [0, 1] #3".
        return getName() + " " + players.length + "P " + Arrays.toString(settings) + " #" + boardIndex;
    }
}
