package GameEngine.Boards;

import GameEngine.BoardTypes.BoardType;

/**
 * A board that keeps the count of each player's pieces, and of the empty cells, up to date on
 * every write, so that countSold takes constant time.
 */
public class BoardWithSoldConter extends Board {
    private int[] counts;

    public BoardWithSoldConter(BoardType boardType, int countPlayers) {
        super(boardType);
        // Slot player+1, so the empty value -1 uses slot 0 and player p uses slot p+1.
        counts = new int[countPlayers + 1];
        // The super constructor fills the array without calling set, so counts is not used before
        // it exists; at the start every playable cell is empty.
        counts[0] = super.countSold(-1);
    }

    public BoardWithSoldConter(BoardWithSoldConter board) {
        super(board);
        // A copy of its own, so the two boards keep separate counts.
        counts = board.counts.clone();
    }

    @Override
    protected void set(int x, int y, int player) {
        if (inRange(x, y)) {
            // Only in-range writes are counted, matching super.set, which drops the rest.
            counts[getPlayer(x, y) + 1]--;
            counts[player + 1]++;
        }
        super.set(x, y, player);
    }

    @Override
    public int countSold(int player) {
        return counts[player + 1];
    }
}
