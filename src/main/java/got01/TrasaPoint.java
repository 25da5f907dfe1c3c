/*
 * A mutable map point carrying the trail colour of the segment that starts at it.
 */
package got01;

public class TrasaPoint{
	int x=0,y=0;
	String kolorSzlaku=new String("");
	
	public TrasaPoint(int x, int y, String s){
		this.x=x;
		this.y=y;
		kolorSzlaku=s;
	}
	
	public void SetXYKolor(int x, int y, String kolorSzlaku){
		this.x=x;
		this.y=y;
		this.kolorSzlaku=kolorSzlaku;
	}
}
