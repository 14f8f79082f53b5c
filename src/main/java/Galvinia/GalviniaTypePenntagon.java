/*
 * Sets up and measures a two-player pentagon-grid board. initBoard builds the playable-cell mask
 * from the TypeInfo string and symmetry type, then places the opening pieces. The piece layout
 * depends on whether boardLen is odd or even. distance classifies the offset between two cells as
 * 1, 2 or -1, reading the source cell's direction type from the BoardTypePentagon, so the same
 * offset can score differently from different cells.
 */
package Galvinia;

import GameEngine.BoardTypes.BoardType;
import GameEngine.BoardTypes.BoardTypePentagon;
import GameEngine.Boards.Board;
import GameEngine.Boards.BoardWithSoldConter;
import GameEngine.BoardsInRange.InRangePentagon;
import GameEngine.GeneralTools.TypeInfo;

public class GalviniaTypePenntagon implements GalviniaType{
	private TypeInfo type;
	private int boardLen;
	public GalviniaTypePenntagon(int boardLen,TypeInfo type)
	{
		this.boardLen=boardLen;
		this.type=type;
	}
	@Override
	public BoardWithSoldConter initBoard() {
		// The mask and the board both use boardLen for both dimensions, and the trailing 2 matches
		// countPlayer.
		BoardWithSoldConter boardWithSoldConter=new BoardWithSoldConter(new BoardTypePentagon(boardLen,boardLen,0,true,InRangePentagon.makeMat(boardLen,boardLen,type.getStr(),type.getSymmetryType())),2);
		// Pieces can only be placed once the board object exists, so this runs after construction.
		initSold(boardWithSoldConter, type.getSoldType());
		return boardWithSoldConter;
	}
	private void initSold(Board board,int soldType)
	{
		// Odd length: only four pieces. For example, boardLen 5 gives player 0 at (0,1) and
		// (10,9), and player 1 at (10,1) and (0,9).
		if(boardLen%2==1)
		{
			board.setSold(0,1, 0);
			board.setSold(boardLen*2, 1, 1);
			board.setSold(0, 2*boardLen-1, 1);
			board.setSold(boardLen*2, boardLen*2-1, 0);
		}else
		{
			// Only lengths of 6 or more get these eight extra pieces near the corners, so length 4
			// keeps just the four pieces below.
			if(boardLen>5)
			{
				board.setSold(2, 1, 0);
				board.setSold(1,2, 0);
				board.setSold(2*boardLen-1, 2, 1);
				board.setSold(2*boardLen-2, 1, 1);
				board.setSold(1, 2*boardLen-2, 1);
				board.setSold(2, 2*boardLen-1, 1);
				board.setSold(boardLen*2-2, 2*boardLen-1, 0);
				board.setSold(boardLen*2-1, 2*boardLen-2, 0);
			}
			board.setSold(0,1, 0);
			board.setSold(2*boardLen-1, 0, 1);
			board.setSold(1, 2*boardLen, 1);
			board.setSold(boardLen*2, boardLen*2-1, 0);
		}	
	}
	
	@Override
	public int countPlayer() {
		return 2;
	}
	@Override
	public int distance(BoardType boardType, int x1,int y1,int x2,int y2) {
		
		int xs=Math.abs(x1-x2);
		int ys=Math.abs(y1-y2);
		
		// The cast fails for any BoardType that is not a BoardTypePentagon. Types 0 and 1 orient
		// vertical steps, and types 3 and 4 orient horizontal ones.
		int type=((BoardTypePentagon)boardType).getDirectionType(x1, y1);
		
		if(xs==0){
			// Direction matters here: with type 0, moving from y=5 to y=3 (y1-y2=2) costs 2, while
			// moving to y=7 costs 1; type 1 is the mirror case.
			if(type==0){
				if(y1-y2==2)
					return 2;
				if(y1-y2==-2)
					return 1;
				
			}else
				if(type==1){
					if(y1-y2==-2)
						return 2;
					if(y1-y2==2)
					return 1;
				}else{
					if(ys==2)
						return 1;
					if(ys==4)
						return 2;
				}
			
		}
		if(ys==0){
			if(type==3){
				if(x1-x2==2)
					return 2;
				if(x1-x2==-2)
					return 1;
				
			}else
				if(type==4){
					if(x1-x2==-2)
						return 2;
					if(x1-x2==2)
					return 1;
				}else{
					if(xs==2)
						return 1;
					if(xs==4)
						return 2;
				}
			
		}else
			if(xs==0){
				if(ys==2)
					return 2;
			}else
				if(ys==0){
					if(xs==2)
						return 2;
				}
		// Offsets of (1,3) or (3,1) count as distance 2.
		if((ys==1 & xs==3) | (xs==1 & ys==3))
			return 2;
		
		// Equal offsets of 1 or 2 return themselves; identical cells give 0, and every other
		// offset gives -1.
		if((xs==ys) & xs<=2)
		return xs;
		return -1;
		
	}
	
	@Override
	public String getName() {
		return "Penntagon";
	}
	
	
	
	

}
