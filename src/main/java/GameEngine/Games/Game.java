/*
 * Adds to the basic game a factory for the AI that plays, or gives hints for, a player at a chosen
 * level.
 */
package GameEngine.Games;

import GameEngine.AI.BoardGameAI;
import GameEngine.Boards.Board;
import GameEngine.Player;
import GameEngine.PlayerType;

/**
 * A game with computer players.
 */
public abstract class Game<GuiData> extends GameBasic<GuiData> {

    public Game(String name) {
        super(name);
    }

    public abstract BoardGameAI<? extends Board> getAI(Player[] players, int[] settings, int boardIndex, PlayerType playerType);
}
