/*
 * Chooses between two AIs by how full the board is. condition adds countSold for players 0 to
 * countPlayers-1 and compares the total with countSolds, whatever aiPlayer is. The constructor
 * hands both AIs to the base class; the copies kept here are read only by toString.
 */
package Galvinia;

import GameEngine.AI.BoardGameAI;
import GameEngine.AI.BoardGameAICondition;
import GameEngine.Boards.Board;

public class HaveMoreSoldsThenAICond<B extends Board> extends BoardGameAICondition<B> {
    private int countSolds;
    private BoardGameAI<B> aiInFalse;
    private BoardGameAI<B> aiTrue;
    private int countPlayers;

    public HaveMoreSoldsThenAICond(int countSolds, int countPlayers, BoardGameAI<B> aiTrue, BoardGameAI<B> aiInFalse) {
        super(aiTrue,aiInFalse);
        this.countSolds = countSolds;
        this.countPlayers=countPlayers;
        this.aiInFalse = aiInFalse;
        this.aiTrue = aiTrue;
    }

    @Override
    protected boolean condition(Board board, int aiPlayer) {
        int countAllPlayers=0;
        for (int i=0;i<countPlayers;i++)
            countAllPlayers += board.countSold(i);
        // Strictly greater: with countSolds 20, a total of exactly 20 gives false and 21 gives
        // true.
        return countAllPlayers>countSolds;
    }

    @Override
    public String toString() {
        return "HaveMoreSoldsThenAICond("+countSolds+","+countPlayers+","+aiTrue+","+aiInFalse+")";
    }
}
