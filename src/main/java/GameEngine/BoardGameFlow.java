package GameEngine;

import GameEngine.Boards.Board;
import GameEngine.Games.GameBasic;
import GameEngine.Moves.Move;

/**
 * The turn loop of a board game played by its rules.
 */
public abstract class BoardGameFlow<B extends Board, R extends BoardGameRules<B>, GuiData> extends BasicGameFlow<B, GuiData> {
    protected R rules;

    public BoardGameFlow(GameBasic<GuiData> game, Player[] players, R rules, PrinterFactory<GuiData> printerFactory, String id) {
        super(game, players, printerFactory, id);
        this.rules = rules;
    }

    @Override
    protected B initBoard() {
        return rules.initBoard();
    }

    public abstract class BoardGameState extends BasicGameState {

        public BoardGameState(B board, int turn, MarksBoard markBoard, GuiData guiData, EndGame endGame, boolean requestForHelp) {
            super(board, turn, markBoard, guiData, endGame, requestForHelp);
        }

        /**
         * The players who must pass are skipped; when the game is over, or nobody can move, it
         * ends with the rules' winner.
         */
        @Override
        public void endTurn(Move move) {
            int next = turn;
            // At most players.length tries; when the game is already over for the current turn the
            // loop does not run.
            for (int i = 0; i < players.length && !rules.isEnd(board, turn); i++) {
                next = rules.nextTurn(next);
                // The first player in turn order whose canPlay is 0 moves next; after everyone
                // else has passed this can be the same player again.
                if (rules.canPlay(board, next) == 0) {
                    turn = next;
                    nextMove();
                    return;
                }
            }
            // Reached when the game is over or nobody, the mover included, can move; the winner is
            // asked with the last mover's turn.
            endGame = new EndGame(rules.winner(board, turn));
            printer.remark();
        }
    }
}
