package GameEngine.GeneralTools;

/**
 * One board layout of a game: the layout string of its cut cells, its symmetry type and its
 * start-piece type.
 */
public class TypeInfo {
    private String str;
    private int symmetryType;
    private int soldType;

    /**
     * The fields are set only here and there are no setters, so an instance never changes.
     */
    public TypeInfo(String str, int symmetryType, int soldType) {
        this.str = str;
        this.symmetryType = symmetryType;
        this.soldType = soldType;
    }

    public String getStr() {
        return str;
    }

    public int getSymmetryType() {
        return symmetryType;
    }

    public int getSoldType() {
        return soldType;
    }
}
