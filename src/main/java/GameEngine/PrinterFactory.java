package GameEngine;

import GameEngine.Boards.Board;
import GameEngine.Moves.Move1On2;

/**
 * Makes the printer that a flow draws its board, marks, animations and sounds through.
 */
public interface PrinterFactory<GuiData> {

    /**
     * The Android factory also adds the new view to guiData's container, and MainActivity reads it
     * back as that container's first child.
     */
    Printer getPrinter(GuiData guiData, Board board, MarksBoard markBoard);

    interface Printer {
        /**
         * Redraws the marks and the pieces.
         */
        void remark();

        /**
         * The sound of a click on the cell (x,y).
         */
        void click(int x, int y);

        /**
         * Queues one step of an animation: the piece of player goes from a cell to another (to is
         * null when it stays), and shows newPlayer's colour at the end (-1 = unchanged), after
         * delay steps.
         */
        void makeMove(Move1On2 from, Move1On2 to, int player, int newPlayer, int delay, MoveOption moveOption);

        /**
         * Plays the queued steps over that time, without blocking.
         */
        void startMovie(double seconds);

        /**
         * BoardPrinter holds the sound back and plays it when the next movie starts, unlike click,
         * which plays at once.
         */
        void sound(String name);
    }
}
