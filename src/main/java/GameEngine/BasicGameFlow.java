package GameEngine;

import GameEngine.AI.BoardGameAI;
import GameEngine.Boards.Board;
import GameEngine.Games.GameBasic;
import GameEngine.Moves.Move;

/**
 * The turn loop of one game: the state that it runs is made by getState; clicks reach the state
 * while a human on this device is to move.
 */
public abstract class BasicGameFlow<B extends Board, GuiData> {
    protected GameBasic<GuiData> game;
    protected Player[] players;
    protected PrinterFactory<GuiData> printerFactory;
    protected String id;
    protected PrinterFactory.Printer printer;
    /**
     * Replaced, not edited, when help mode is switched on or off; board, turn, marks and endGame
     * carry over into the new state.
     */
    protected BasicGameState state;

    public BasicGameFlow(GameBasic<GuiData> game, Player[] players, PrinterFactory<GuiData> printerFactory, String id) {
        this.game = game;
        this.players = players;
        this.printerFactory = printerFactory;
        this.id = id;
    }

    public abstract BasicGameState getState(B b, int turn, MarksBoard markBoard, GuiData guiData, EndGame endGame, boolean requestForHelp);

    protected abstract B initBoard();

    public String getId() {
        return id;
    }

    public B getBoard() {
        return state.board;
    }

    public int getTurn() {
        return state.turn;
    }

    public EndGame getEndGame() {
        return state.endGame;
    }

    /**
     * Lays the start board and plays until a human on this device is to move.
     */
    public void start(GuiData guiData) {
        B b = initBoard();
        MarksBoard markBoard = new MarksBoard(b.getBoardType());
        // The printer must exist before getState, because BasicGameState copies it in its
        // constructor.
        printer = printerFactory.getPrinter(guiData, b, markBoard);
        // Turn 0 moves first; a null endGame means that the game is running.
        state = getState(b, 0, markBoard, guiData, null, false);
        state.beginGame(true);
        // A computer that moves first plays at once; endTurn then passes the turn on.
        if (!state.isPlayer())
            state.nextMove();
    }

    public void onClick(int x, int y) {
        if (!state.isPlayer())
            return;
        // The first click after a hint leaves help mode: a new state without requestForHelp, the
        // marks cleared and the turn restarted before the click is handled.
        if (state.requestForHelp) {
            state = getState(state.board, state.turn, state.markBoard, state.guiData, state.endGame, false);
            state.markBoard.clearAllMark();
            state.startTurn(state.turn);
        }
        state.innerOnClick(x, y);
    }

    /**
     * Shows the human who is to move the move that its AI would play, without playing it.
     */
    @SuppressWarnings("unchecked")
    public void requestForHelp() {
        if (!state.isPlayer())
            return;
        state = getState(state.board, state.turn, state.markBoard, state.guiData, state.endGame, true);
        state.markBoard.clearAllMark();
        // The human's own AI computes the hint; the move is only marked, never played.
        Move move = ((BoardGameAI<B>) players[state.turn].getAI()).getMove(state.board, state.turn);
        state.markMove(state.turn, move);
        // Redraws so that the hint mark shows.
        state.printer.remark();
    }

    public abstract class BasicGameState {
        protected B board;
        protected int turn;
        protected MarksBoard markBoard;
        protected PrinterFactory.Printer printer;
        protected GuiData guiData;
        protected EndGame endGame;
        protected boolean requestForHelp;

        public BasicGameState(B board, int turn, MarksBoard markBoard, GuiData guiData, EndGame endGame, boolean requestForHelp) {
            this.board = board;
            this.turn = turn;
            this.markBoard = markBoard;
            this.guiData = guiData;
            this.endGame = endGame;
            this.requestForHelp = requestForHelp;
            // Takes the printer that the flow holds now, so start sets printer before the first
            // getState.
            printer = BasicGameFlow.this.printer;
        }

        public abstract void beginGame(boolean firstTime);

        public abstract void startTurn(int player);

        protected abstract void innerOnClick(int x, int y);

        public abstract void playMove(int player, Move move);

        public abstract void markMove(int player, Move move);

        /**
         * Gives the turn to the next player who can move, or ends the game.
         */
        public abstract void endTurn(Move move);

        /**
         * @return whether a human on this device is to move
         */
        public boolean isPlayer() {
            // False once the game has ended, so clicks and help requests are ignored from then on.
            return endGame == null && players[turn].getType() == PlayerType.HUMAN;
        }

        /**
         * Starts the turn of the player to move: a human's pieces are marked, a computer plays its
         * AI's move.
         */
        @SuppressWarnings("unchecked")
        protected void nextMove() {
            if (isPlayer()) {
                startTurn(turn);
                return;
            }
            // A null move from an AI that has no action goes on to playMove and endTurn as it is.
            Move move = ((BoardGameAI<B>) players[turn].getAI()).getMove(board, turn);
            playMove(turn, move);
            endTurn(move);
        }
    }
}
