package GameEngine;

/**
 * How one step of an animation shows a piece.
 */
public enum MoveOption {
    /**
     * BoardPrinter fades a CREATE piece in; for the other two options the drawing depends only on
     * newPlayer.
     */
    FULL_MOVE, NON, CREATE;

    /**
     * A piece slides from a cell to another.
     */
    public static MoveOption fullMove() {
        return FULL_MOVE;
    }

    /**
     * A piece changes colour in place.
     */
    public static MoveOption non() {
        return NON;
    }

    /**
     * A piece appears.
     */
    public static MoveOption create() {
        return CREATE;
    }
}
