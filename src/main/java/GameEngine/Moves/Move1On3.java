package GameEngine.Moves;

/**
 * A cell and a value: for a flipped cell, the value is its former owner.
 */
public class Move1On3 extends Move1On2 {
    /**
     * equals and hashCode come from Move1On2, so z plays no part in them.
     */
    private int z;

    public Move1On3(int x, int y, int z) {
        super(x, y);
        this.z = z;
    }

    public int getZ() {
        return z;
    }
}
