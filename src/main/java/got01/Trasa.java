/*
 * Describes one route leaving a node: its target node's name and number, trail colour, times and
 * GOT points.
 */
package got01;

public class Trasa {
	String wezelDocelowyNazwa=null;
	int wezelDocelowyNr=0;
	String kolorSzlaku=null;
	int czas,czasB,got,gotB;
	
	Trasa(String nazwa, int nr, String kolor, int c, int cB, int g, int gB){
		wezelDocelowyNazwa=nazwa;
		wezelDocelowyNr=nr;
		kolorSzlaku=kolor;
		czas=c;
		czasB=cB;
		got=g;
		gotB=gB;
	}
	
	/**
	 * JTree shows this string as the row label.
	 */
	public String toString(){
		return wezelDocelowyNazwa;
	}	
}
